/*
 * Shows a confirmation with delete, cancel and close controls. Views are looked up in init and
 * wired in onViewCreated, so init must have run by then. The listener may be set at any time
 * before the tap, because it is read only when delete is pressed.
 */
package com.melmera.mogu.client.module.main.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.melmera.mogu.basic.base.BaseDialogFragment;
import com.melmera.mogu.client.R;

/**
 * Delete confirmation. Cancel and the close icon dismiss it; delete calls the listener, which
 * does the deleting and closes the dialog.
 */
public class DeleteDialog extends BaseDialogFragment {
    private TextView tvDelete, tvCancel;
    private ImageView ivClose;

    private OnDeleteListener onDeleteListener;

    @Override
    protected void init(View view) {
        // onViewCreated relies on these three fields being set here, or its setOnClickListener
        // calls hit null views.
        tvDelete = view.findViewById(R.id.tvDelete);
        tvCancel = view.findViewById(R.id.tvCancel);
        ivClose = view.findViewById(R.id.ivCloseDialog);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ivClose.setOnClickListener(v -> dismiss());
        tvCancel.setOnClickListener(v -> dismiss());
        // A delete tap does not dismiss by itself: the listener must close the dialog. With no
        // listener set, the tap does nothing and the dialog stays open.
        tvDelete.setOnClickListener(v -> {
            if (onDeleteListener != null) {
                onDeleteListener.deleteListener();
            }
        });
    }

    public void setOnDeleteListener(OnDeleteListener onDeleteListener) {
        this.onDeleteListener = onDeleteListener;
    }

    public interface OnDeleteListener {
        void deleteListener();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_delete;
    }
}
