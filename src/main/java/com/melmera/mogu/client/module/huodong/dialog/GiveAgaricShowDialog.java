/*
 * Shows a centered, cancelable dialog where the user types an amount to give, next to the total
 * passed in as allNum. The add icon opens a recharge page in a mini program and leaves the dialog
 * open. Confirm hands the typed text to the listener and then closes the dialog.
 */
package com.melmera.mogu.client.module.huodong.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lornenex.library.view.dialog.DialogView;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.wxapi.WeChatLaunchBuilder;
import com.melmera.mogu.client.wxapi.WeChatUtils;

public class GiveAgaricShowDialog {
    private DialogView dialogView;

    public GiveAgaricShowDialog(Context mContext, String allNum, OnGiveAgaricListener listener) {
        dialogView = new DialogView(mContext, R.layout.dialog_huodong_paymargin_giveagaric_show, Gravity.CENTER) {
            @Override
            public void convert(View contextView) {
                EditText editText_num = contextView.findViewById(R.id.editText_num);
                TextView textView_num = contextView.findViewById(R.id.textView_num);
                ImageView imageView_add = contextView.findViewById(R.id.imageView_add);
                TextView textView_confirm = contextView.findViewById(R.id.textView_confirm);

                // allNum is displayed exactly as given, with no parsing or formatting.
                textView_num.setText(allNum);

                imageView_add.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Targets the recharge page of the mini program identified by the user
                        // name, and launches it through WeChatUtils.getInstance.
                        WeChatLaunchBuilder launchBuilder = new WeChatLaunchBuilder()
                                .setUserName("YOUR_MINI_PROGRAM_ID")
                                .setPath("/pages/mine/recharge/recharge")
                                .build();
                        WeChatUtils.getInstance(mContext).launch(launchBuilder);
                    }
                });

                textView_confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The raw text goes out unchecked, so it may be empty or non-numeric, and
                        // the listener must parse it; the dialog closes after the callback
                        // returns.
                        listener.onGiveAgaric(editText_num.getText().toString());
                        dismiss();
                    }
                });
            }
        };
        dialogView.setCanceledOnTouchOutside(true);
        dialogView.setCancelable(true);
    }

    public void show() {
        dialogView.show();
    }

    public void dismiss(){
        dialogView.dismiss();
    }

    public interface OnGiveAgaricListener {
        void onGiveAgaric(String num);
    }
}
