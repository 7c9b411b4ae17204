/*
 * Shows a mushroom count prefixed with "+", plus one button. The number is stored and drawn when
 * the view exists, either in onViewCreated or at once in setMoguNumber. The optional listener
 * replaces the default dismiss on the button.
 */
package com.melmera.mogu.client.module.main.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.melmera.mogu.basic.base.BaseDialogFragment;
import com.melmera.mogu.client.R;

/**
 * "You received N mushrooms" after a claim or a check-in. The number may be set before or while
 * it shows. The button calls the listener, which decides what follows; without one it dismisses.
 */
public class NewPepoReceiveDialog extends BaseDialogFragment {

    private TextView tvMoguNumber;
    private String moguNumber;
    private OnClickListener onClickListener;

    @Override
    protected void init(View view) {
        tvMoguNumber = view.findViewById(R.id.tvMoguNumber);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showMoguNumber();
        // When a listener is set, the dialog does not dismiss itself; the listener must close it
        // if it should close.
        view.findViewById(R.id.tvConfirm).setOnClickListener(v -> {
            if (onClickListener != null) {
                onClickListener.onClick();
            } else {
                dismiss();
            }
        });
    }

    /**
     * Safe to call before the dialog shows: the value is kept and drawn by onViewCreated. Once the
     * view exists, it updates the text immediately.
     */
    public void setMoguNumber(String moguNumber) {
        this.moguNumber = moguNumber;
        if (tvMoguNumber != null) {
            showMoguNumber();
        }
    }

    private void showMoguNumber() {
        // For example, moguNumber "5" shows as "+5蘑菇"; the text is used as given, with no number
        // formatting.
        tvMoguNumber.setText("+" + moguNumber + "蘑菇");
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onClick();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_new_pepo_receive;
    }
}
