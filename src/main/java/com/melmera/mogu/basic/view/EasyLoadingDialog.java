/*
 * Keeps at most one loading dialog reachable through a static weak reference, so callers show and
 * hide it by static calls without holding it. showLoadingDialog reuses the tracked dialog when it
 * belongs to the same Context, otherwise dismisses it and builds a new one. The frame animation
 * starts in onCreate on first show and is stopped both by dismiss and by dismissProgressDialog.
 * The AnimationDrawable is static, so it refers to the animation of the most recently created
 * dialog.
 */
package com.melmera.mogu.basic.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.widget.ImageView;

import com.melmera.mogu.basic.R;

import java.lang.ref.WeakReference;

public class EasyLoadingDialog extends Dialog {

    /**
     * Weak, so a dialog whose Activity is gone can still be garbage-collected; getDialog then
     * yields null and a new dialog is built.
     */
    private static WeakReference<EasyLoadingDialog> loadingDialogRef;

    private ImageView iv_easy_loading_anim;

    private static AnimationDrawable animationDrawable;

    public EasyLoadingDialog(Context context) {
        super(context, R.style.Loading_style);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_mo_easy_loading);

        setCancelable(true);
        initView();
    }


    private void initView() {

        iv_easy_loading_anim = findViewById(R.id.iv_easy_loading_anim);
        // Requires the ImageView in dialog_mo_easy_loading to hold an AnimationDrawable as its
        // src; any other drawable makes this cast throw.
        animationDrawable = (AnimationDrawable) iv_easy_loading_anim.getDrawable();
        animationDrawable.start();
    }


    @Override
    public void dismiss() {
        super.dismiss();
        if (animationDrawable != null) {
            animationDrawable.stop();
        }
    }


    private static EasyLoadingDialog getDialog() {
        return loadingDialogRef == null ? null : loadingDialogRef.get();
    }

    public static EasyLoadingDialog showLoadingDialog(Context context, boolean cancelable) {
        EasyLoadingDialog dialog = getDialog();
        // Identity comparison: a dialog bound to another Activity is torn down rather than shown
        // over the wrong window.
        if (dialog != null && dialog.getContext() != context) {
            dismissProgressDialog();
            dialog = null;
        }

        if (dialog == null) {
            dialog = new EasyLoadingDialog(context);
            loadingDialogRef = new WeakReference<>(dialog);
        }

        dialog.setCancelable(cancelable);

        dialog.show();

        return dialog;
    }


    public static void dismissProgressDialog() {
        if (animationDrawable != null)
            animationDrawable.stop();
        EasyLoadingDialog dialog = getDialog();
        if (dialog == null) {
            return;
        }
        // Clearing before dismiss means later calls see no tracked dialog even if dismiss throws,
        // which the catch below swallows.
        loadingDialogRef.clear();
        if (dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (Exception e) {

            }
        }
    }
}
