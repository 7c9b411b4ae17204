/*
 * Extends the base dialog with no views, listeners or behaviour of its own: init and onViewCreated
 * add nothing, and getLayoutId returns 0.
 */
package com.melmera.mogu.client.module.activities.dialog;

import android.os.Bundle;
import android.view.View;

import com.melmera.mogu.basic.base.BaseDialogFragment;

public class SeparateAccountsDialog extends BaseDialogFragment {

    @Override
    protected void init(View view) {

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return 0;
    }
}
