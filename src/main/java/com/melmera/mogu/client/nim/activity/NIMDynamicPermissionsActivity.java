/*
 * Edits the not-see-dynamic setting for the user named in the userId extra. init reads userId and
 * the current flag from the intent and shows the flag on the switch. Each later toggle sends
 * userId and the new state to the presenter, and a success callback closes the screen.
 */
package com.melmera.mogu.client.nim.activity;

import android.content.Intent;

import butterknife.BindView;

import com.lornenex.library.view.widget.LabelSwitchView;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.app.base.BaseActivity;
import com.melmera.mogu.client.nim.presenter.NIMDynamicPermissionsPresenter;
import com.melmera.mogu.client.nim.view.NIMDynamicPermissionsView;

/**
 * 动态权限设置
 */
public class NIMDynamicPermissionsActivity extends BaseActivity<NIMDynamicPermissionsPresenter> implements NIMDynamicPermissionsView {

    @BindView(R.id.switchViewPermissions)
    LabelSwitchView switchViewPermissions;
    /**
     * Stays false when the intent lacks the extra, so the switch starts unchecked.
     */
    private boolean isNotSeeDynamic = false;
    private String userId;

    @Override
    protected NIMDynamicPermissionsPresenter createPresenter() {
        return new NIMDynamicPermissionsPresenter(this);
    }

    @Override
    protected int initLayoutID() {
        return R.layout.nim_activity_dynamic_permissions;
    }

    @Override
    protected void init() {
        mToolbar.setTitle("动态权限");

        Intent intent = getIntent();
        if (intent.hasExtra("userId")) userId = intent.getStringExtra("userId");
        if (intent.hasExtra("isNotSeeDynamic"))
            isNotSeeDynamic = intent.getBooleanExtra("isNotSeeDynamic", false);

        // The initial state is set before the listener is attached, so showing it never sends a
        // request.
        switchViewPermissions.setChecked(isNotSeeDynamic);

        switchViewPermissions.setOnSwitchListener(new LabelSwitchView.OnSwitchListener() {
            @Override
            public void onSwitch(boolean isChecked) {
                // Each toggle sends its own request with the new checked state.
                mvpPresenter.toNotSeeDynamic(userId, isChecked);
            }
        });
    }

    @Override
    public void toNotSeeDynamicSuccess() {
        // A successful update ends the screen.
        finish();
    }

    @Override
    public void toNotSeeDynamicError() {

    }
}
