/*
 * Dialog with a close icon and a confirm text; the close icon dismisses it, and the confirm text
 * only forwards to the onClickRelevance callback, which callers supply through the setter or the
 * public field.
 */
package com.melmera.mogu.client.module.mine.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.melmera.mogu.basic.base.BaseDialogFragment;
import com.melmera.mogu.client.R;

public class RelationDialog extends BaseDialogFragment {
    private ImageView icClose;
    private TextView tvRelevance;

    public onClickRelevance onClickRelevance;

    @Override
    protected void init(View view) {
        icClose = view.findViewById(R.id.ivCloseDialog);
        tvRelevance = view.findViewById(R.id.tvRelevance);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // icClose and tvRelevance must already be set by init, or these calls fail; a confirm
        // click does not dismiss the dialog, so the callback has to do that if wanted.
        icClose.setOnClickListener(v -> dismiss());
        //确认绑定
        tvRelevance.setOnClickListener(v -> {
            // With no callback set, a confirm click is ignored.
            if (onClickRelevance != null){
                onClickRelevance.onClick();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_relation;
    }

    public void setOnClickRelevance(com.melmera.mogu.client.module.mine.dialog.RelationDialog.onClickRelevance onClickRelevance) {
        this.onClickRelevance = onClickRelevance;
    }

    public interface onClickRelevance {
        void onClick();
    }
}
