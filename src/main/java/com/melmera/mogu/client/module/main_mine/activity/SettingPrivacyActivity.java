/*
 * Runs the privacy settings screen with two rows. One row opens the blacklist screen and the other
 * opens the not-see-dynamics list screen. Each click first calls LoginManager.toLogined, and the
 * target screen starts only when that call returns true.
 */
package com.melmera.mogu.client.module.main_mine.activity;

import android.content.Intent;
import android.view.View;

import butterknife.BindView;

import com.lornenex.library.view.widget.LabelTextView;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.app.base.BaseActivity;
import com.melmera.mogu.client.common.sp.LoginManager;
import com.melmera.mogu.client.module.main_mine.presenter.SettingPrivacyPresenter;
import com.melmera.mogu.client.module.main_mine.view.SettingPrivacyView;
import com.melmera.mogu.client.nim.activity.NIMBlackListActivity;
import com.melmera.mogu.client.nim.activity.NIMNotSeeDynamicsListActivity;

public class SettingPrivacyActivity extends BaseActivity<SettingPrivacyPresenter> implements SettingPrivacyView {

    /**
     * The row that leads to the blacklist screen.
     */
    @BindView(R.id.textShowView_blacklist)
    LabelTextView textShowViewBlacklist;
    /**
     * The row that leads to the not-see-dynamics list screen.
     */
    @BindView(R.id.textShowView_notseeList)
    LabelTextView textShowViewNotseeList;

    @Override
    protected SettingPrivacyPresenter createPresenter() {
        return new SettingPrivacyPresenter(this);
    }

    @Override
    protected int initLayoutID() {
        return R.layout.activity_mine_setting_privacy;
    }


    @Override
    protected void init() {
        mToolbar.setTitle("隐私");

        textShowViewBlacklist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The target screen opens only when toLogined returns true; on false, this
                // listener starts nothing.
                if (LoginManager.toLogined(oThis)) {
                    Intent intent = new Intent(oThis, NIMBlackListActivity.class);
                    startActivity(intent);
                }
            }
        });

        textShowViewNotseeList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same login check as the blacklist row, so neither list opens without it
                // passing.
                if (LoginManager.toLogined(oThis)) {
                    Intent intent = new Intent(oThis, NIMNotSeeDynamicsListActivity.class);
                    startActivity(intent);
                }
            }
        });

    }
}
