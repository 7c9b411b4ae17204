/*
 * Package-private, so it is created only by the base screens, once each, and reused with changing
 * text.
 */
package com.melmera.mogu.client.app.base;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.melmera.mogu.client.R;

/**
 * The spinner with a line of text that BaseActivity and BaseFragment show while a request runs.
 */
class LoadingDialog extends Dialog {

    private final TextView messageView;

    LoadingDialog(Context context) {
        super(context, R.style.Loading_style);
        setContentView(R.layout.mvp_dialog_loading);
        messageView = findViewById(R.id.mvp_loading_message);
        // Only outside touches are blocked; a back press still follows the Dialog default.
        setCanceledOnTouchOutside(false);
    }

    void show(String message) {
        messageView.setText(message);
        // When it is already visible only the text changes, so repeated showLoading calls never
        // open a second window.
        if (!isShowing()) {
            show();
        }
    }
}
