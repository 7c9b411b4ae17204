/*
 * A centered message dialog in one of two forms, chosen by the constructor: a prompt with one
 * confirm view, or a choice with cancel and confirm views. The constructor stores its single
 * listener and then calls initView, which builds the layout that matches the listener that is set.
 * The buttons are not wired here; the listener receives them in convert and adds any click
 * handling, including dismissing.
 */
package com.lornenex.library.view.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lornenex.library.R;

public class DialogShowView {
    private DialogView dialogView;


    /**
     * Set only by the two-button constructor.
     */
    private OnDialogDoubleListener onDialogDoubleListener;

    public DialogShowView(Context context, final String msg, final OnDialogDoubleListener onDialogDoubleListener) {
        this.onDialogDoubleListener = onDialogDoubleListener;

        initView(msg, context);

    }

    /**
     * Set only by the one-button constructor.
     */
    private OnDialogSingleListener onDialogSingleListener;

    public DialogShowView(Context context, final String msg, final OnDialogSingleListener onDialogSingleListener) {
        this.onDialogSingleListener = onDialogSingleListener;

        initView(msg, context);

    }

    private void initView(final String msg, Context context) {
        // Each constructor sets just one listener field before calling initView, so at most one of
        // these two branches builds the dialog.
        if (onDialogSingleListener != null) {
            dialogView = new DialogView(context, R.layout.liquor_dialog_showview_prompt, DialogView.CENTER) {
                @Override
                public void convert(View contextView) {
                    TextView textView_message = contextView.findViewById(R.id.textView_message);
                    TextView textView_confirm = contextView.findViewById(R.id.textView_confirm);

                    textView_message.setText(msg);


                    // The confirm view is handed over with no listener attached; clicks do nothing
                    // unless onDialogShow adds a handler.
                    onDialogSingleListener.onDialogShow(textView_confirm);
                }
            };
        }

        if (onDialogDoubleListener != null) {
            dialogView = new DialogView(context, R.layout.liquor_dialog_showview_choose, DialogView.CENTER) {
                @Override
                public void convert(View contextView) {
                    TextView textView_message = contextView.findViewById(R.id.textView_message);
                    TextView textView_cancel = contextView.findViewById(R.id.textView_cancel);
                    TextView textView_confirm = contextView.findViewById(R.id.textView_confirm);


                    textView_message.setText(msg);

                    // Both views arrive unwired, so the listener decides what each does and when
                    // to dismiss.
                    onDialogDoubleListener.onDialogShow(textView_cancel, textView_confirm);
                }
            };
        }
    }


    /**
     * Passes through to the dialog; set before show, it replaces the touch-outside default from
     * the DialogView constructor.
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

    public interface OnDialogDoubleListener {
        void onDialogShow(TextView cancel, TextView confirm);
    }

    public interface OnDialogSingleListener {
        void onDialogShow(TextView confirm);
    }
}
