/*
 * Offers a single action that starts the newcomer activity, then closes. The launch goes through
 * the parent fragment when there is one, so the result comes back to that fragment under the
 * public request code.
 */
package com.melmera.mogu.client.module.main.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.melmera.mogu.basic.base.BaseDialogFragment;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.module.main.activity.SevenNewPeopActivityActivity;

/**
 * The seven-day newcomer gift invitation the home tab shows while today's gift is unclaimed.
 * "Claim" opens the newcomer page for result 1002 from the fragment that shows this dialog, which
 * asks the server again on return; the close icon only dismisses.
 */
public class NewComerDialog extends BaseDialogFragment {

    /**
     * Public so the hosting fragment can match this code in onActivityResult.
     */
    public static final int REQUEST_SEVEN_DAY = 1002;

    @Override
    protected void init(View view) {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.ivCloseDialog).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.tvReceive).setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), SevenNewPeopActivityActivity.class);
            // With a parent fragment, its startActivityForResult makes the result arrive there.
            // Without one, a plain startActivity is used and no result is delivered to anyone.
            Fragment host = getParentFragment();
            if (host != null) {
                host.startActivityForResult(intent, REQUEST_SEVEN_DAY);
            } else {
                startActivity(intent);
            }
            // The dialog closes in both branches, after the launch has been requested.
            dismiss();
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_new_comer;
    }
}
