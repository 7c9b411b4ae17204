/*
 * Builds a centered, cancelable dialog that explains a bond rule. Inside the second paragraph, the
 * agreement title is turned into a red, non-underlined link that opens the agreement in
 * WebViewActivity. The views are wired in convert, and the confirm button only closes the dialog.
 */
package com.melmera.mogu.client.module.huodong.dialog;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.lornenex.library.view.dialog.DialogView;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.web.activity.WebViewActivity;

public class BondTitleDialog {

    /**
     * Created once in the constructor; show() and dismiss() both act on this same instance.
     */
    private DialogView dialog_giveagaric;

    public BondTitleDialog(Context mContext) {
        dialog_giveagaric = new DialogView(mContext, R.layout.dialog_huodong_paymargin_giveagaric, Gravity.CENTER) {
            @Override
            public void convert(View contextView) {
                TextView textView_confirm = contextView.findViewById(R.id.textView_confirm);
                TextView textView_bond_two = contextView.findViewById(R.id.textView_bond_two);

                String bond_two = "\t\t2.因双方违反相关聚会要求、内容违规及造成恶性影响的时候，其中部分或全部将作为相应违约惩罚进行扣除，赔付与其他参与者及发起者，扣除及分配额度依据《活动参与协议》进行执行；";
                SpannableString spannableString = new SpannableString(bond_two);
                // 74..82 covers the agreement title including its brackets
                spannableString.setSpan(new MyClickText(mContext), 74, 82, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                textView_bond_two.setText(spannableString);
                // Without LinkMovementMethod the TextView would not pass touches to the
                // ClickableSpan, so the agreement link would not respond.
                textView_bond_two.setMovementMethod(LinkMovementMethod.getInstance());

                textView_confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Inside the anonymous subclass this resolves to DialogView's own
                        // dismiss(), which closes this dialog.
                        dismiss();
                    }
                });
            }
        };
        dialog_giveagaric.setCanceledOnTouchOutside(true);
        dialog_giveagaric.setCancelable(true);
    }

    public void show() {
        dialog_giveagaric.show();
    }

    public void dismiss(){
        dialog_giveagaric.dismiss();
    }

    /**
     * Link span for the agreement title; keeps the dialog's Context so a click can start an
     * activity.
     */
    class MyClickText extends ClickableSpan {
        private Context context;

        public MyClickText(Context context) {
            this.context = context;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Default link styling is applied first, so the color and underline set after it take
            // precedence.
            super.updateDrawState(ds);
            ds.setColor(Color.RED);
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(View widget) {
            // The URL and title travel in a nested Bundle under the extra key "bundle", not as
            // top-level extras.
            Intent intent = new Intent(context, WebViewActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("web_url", "https://api.partyapp.example/common/agreement/participationAgreement");
            bundle.putString("web_title", "活动参与协议");
            intent.putExtra("bundle", bundle);
            context.startActivity(intent);
        }
    }

}
