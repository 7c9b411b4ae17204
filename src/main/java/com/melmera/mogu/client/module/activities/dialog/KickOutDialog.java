/*
 * Shows a confirm dialog from dialog_kickout. Its close icon and cancel text dismiss it, and its
 * delete text forwards the tap to a listener of type DeleteDialog.OnDeleteListener, which callers
 * pass to setOnDeleteListener. Confirming does not close the dialog; that is left to the listener.
 */
package com.melmera.mogu.client.module.activities.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.melmera.mogu.basic.base.BaseDialogFragment;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.module.main.dialog.DeleteDialog;

public class KickOutDialog extends BaseDialogFragment {
    private TextView textView,tvCancel;
    private ImageView icClose;

    private DeleteDialog.OnDeleteListener onDeleteListener;

    /**
     * Adds nothing to the base class's view creation and returns its view unchanged.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void init(View view) {
        textView = view.findViewById(R.id.tvDelete);
        tvCancel = view.findViewById(R.id.tvCancel);
        icClose = view.findViewById(R.id.ivCloseDialog);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        icClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener set, tapping delete does nothing and the dialog stays open.
                if(onDeleteListener != null) {
                    onDeleteListener.deleteListener();
                }
            }
        });
    }

    /**
     * Accepts DeleteDialog's listener type; passing null turns the delete tap into a no-op.
     */
    public void setOnDeleteListener(DeleteDialog.OnDeleteListener onDeleteListener) {
        this.onDeleteListener = onDeleteListener;
    }

    public interface OnDeleteListener {
        void deleteListener();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_kickout;
    }
}
