/*
 * A bottom sheet with male, female and cancel rows. The male row reports "男" and the female row
 * reports "女" through OnSexValue, and both then close the dialog; cancel closes it without a
 * callback. The constructor calls setMaxWidth, so the sheet spans the full display width rather
 * than four fifths.
 */
package com.lornenex.library.view.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lornenex.library.R;

public class DialogSex {
    private DialogView dialogView;

    public DialogSex(Context context, final OnSexValue onSexValue) {
        dialogView = new DialogView(context, R.layout.liquor_dialog_sex_item, DialogView.BOTTOM) {
            @Override
            public void convert(View contextView) {
                TextView tvMale = contextView.findViewById(R.id.tvMale);
                TextView tvFemale = contextView.findViewById(R.id.tvFemale);
                TextView tvCancel = contextView.findViewById(R.id.tvCancel);

                tvMale.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The callback is skipped when no listener was given, but the dialog still
                        // closes.
                        if (onSexValue != null) {
                            onSexValue.onSexValue("男");
                        }
                        dialogView.dismiss();
                    }
                });

                tvFemale.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onSexValue != null) {
                            onSexValue.onSexValue("女");
                        }
                        dialogView.dismiss();
                    }
                });

                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogView.dismiss();
                    }
                });
            }
        };
        // Called before show so the flag is already set when onCreate runs initView again; this
        // call also applies the full width to the window right away.
        dialogView.setMaxWidth();
    }


    /**
     * Passes through to the dialog; set before show, it replaces the default chosen in the
     * DialogView constructor.
     */
    public void setCancelable(boolean state) {
        dialogView.setCancelable(state);
    }


    public void setCanceledOnTouchOutside(boolean state) {
        dialogView.setCanceledOnTouchOutside(state);
    }

    public void show() {
        dialogView.show();
    }

    public void dismiss() {
        dialogView.dismiss();
    }

    /**
     * Receives the fixed label of the tapped row.
     */
    public interface OnSexValue {
        void onSexValue(String sex);
    }
}
