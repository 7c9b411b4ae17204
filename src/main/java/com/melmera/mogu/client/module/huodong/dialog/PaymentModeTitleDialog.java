/*
 * Shows a centered information dialog about payment modes whose only control, a confirm button,
 * closes it. The back key and a tap outside also close it, and show and dismiss simply delegate to
 * the wrapped DialogView.
 */
package com.melmera.mogu.client.module.huodong.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.lornenex.library.view.dialog.DialogView;
import com.melmera.mogu.client.R;

public class PaymentModeTitleDialog {
    private DialogView dialog_paymentmode;

    public PaymentModeTitleDialog(final Context context) {
        dialog_paymentmode =   new DialogView(context, R.layout.dialog_huodong_paymargin_paymentmode, Gravity.CENTER) {
            @Override
            public void convert(View contextView) {
                TextView textView_confirm = contextView.findViewById(R.id.textView_confirm);
                textView_confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Inside the anonymous subclass this is the DialogView's own dismiss, not
                        // the wrapper's method.
                        dismiss();

                    }
                });
            }
        };
        dialog_paymentmode.setCancelable(true);
        dialog_paymentmode.setCanceledOnTouchOutside(true);

    }
    public void show(){
        dialog_paymentmode.show();

    }
    public  void  dismiss(){

        dialog_paymentmode.dismiss();
    }

}
