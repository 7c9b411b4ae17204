/*
 * Shows a confirm dialog from dialog_finish_party. The close icon and the cancel text dismiss it,
 * while the confirm text calls the CallBackListener set through setCallBackListener and does not
 * close the dialog itself.
 */
package com.melmera.mogu.client.module.activities.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.melmera.mogu.basic.base.BaseDialogFragment;
import com.melmera.mogu.client.R;

public class FinishPartyDialog extends BaseDialogFragment {
    private CallBackListener callBackListener;
    public interface CallBackListener{
        void callBack();
    }
    private ImageView icClose;
    private TextView tvConfirm,tvCancel;

    @Override
    protected void init(View view) {
        icClose = view.findViewById(R.id.ivCloseDialog);
        tvConfirm = view.findViewById(R.id.tvConfirm);
        tvCancel = view.findViewById(R.id.tvCancel);
    }

    public void setCallBackListener(CallBackListener callBackListener) {
        this.callBackListener = callBackListener;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        icClose.setOnClickListener(view1 -> dismiss());
        tvCancel.setOnClickListener(view13 -> dismiss());

        // The listener must be set before the user can tap, because this click calls it without a
        // null check.
        tvConfirm.setOnClickListener(view12 -> callBackListener.callBack());
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_finish_party;
    }
}
