package com.melmera.mogu.client.module.huodong.dialog;

import android.content.Context;
import android.graphics.Paint;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.lornenex.library.view.dialog.DialogView;
import com.melmera.mogu.client.R;

/**
 * Shows a centered dialog that reports the user's commission cap and credit limit, built from
 * values passed to the constructor. A confirm button, the back key or an outside tap closes it,
 * and show and dismiss delegate to the wrapped DialogView.
 */
public class RoyaltyRateTitleDialog {

    private DialogView dialog_royaltyrate;

    public RoyaltyRateTitleDialog(Context context, double credit, int maxPushMoney) {
        dialog_royaltyrate = new DialogView(context, R.layout.dialog_huodong_paymargin_commissionratio, Gravity.CENTER) {
            @Override
            public void convert(View contextView) {
                TextView textView_confirm = contextView.findViewById(R.id.textView_confirm);
                TextView textView_credit = contextView.findViewById(R.id.textView_credit);
                TextView textView_skip = contextView.findViewById(R.id.textView_skip);

                // maxPushMoney is concatenated as a whole percentage, so 20 appears as "20%".
                textView_skip.setText("您的提成设置上限为订单的" + maxPushMoney + "%");
                // Paint.setFlags replaces all of the paint's flags, so underline becomes the only
                // flag set rather than one added to the existing ones.
                textView_skip.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                // credit is concatenated as a double, so 1500 is shown as "1500.0" with no further
                // formatting.
                textView_credit.setText("您当前的信用额度为" + credit);
                textView_credit.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                textView_confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                    }
                });
            }
        };

        dialog_royaltyrate.setCancelable(true);
        dialog_royaltyrate.setCanceledOnTouchOutside(true);
    }

    public void show() {
        dialog_royaltyrate.show();
    }

    public void dismiss() {
        dialog_royaltyrate.dismiss();

    }
}
