/*
 * Shows an explanation dialog from dialog_pay_explain. Both the close icon and the confirm text
 * only dismiss it, and nothing is reported back to the caller.
 */
package com.melmera.mogu.client.module.activities.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.melmera.mogu.basic.base.BaseDialogFragment;
import com.melmera.mogu.client.R;

public class PayExplainDialog extends BaseDialogFragment {
    private ImageView ivClose;
    private TextView tvConfirm;

    @Override
    protected void init(View view) {
        ivClose = view.findViewById(R.id.ivCloseDialog);
        tvConfirm = view.findViewById(R.id.tvConfirm);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ivClose.setOnClickListener(view1 -> dismiss());

        // Confirm has no listener, so acknowledging and closing behave the same.
        tvConfirm.setOnClickListener(view12 -> dismiss());
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_pay_explain;
    }
}
