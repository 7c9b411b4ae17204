/*
 * Runs the license information screen. It supplies its presenter and layout to BaseActivity, and
 * init only sets the toolbar title.
 */
package com.melmera.mogu.client.module.main_mine.activity;

import com.melmera.mogu.client.R;
import com.melmera.mogu.client.app.base.BaseActivity;
import com.melmera.mogu.client.module.main_mine.presenter.SettingLicensesPresenter;
import com.melmera.mogu.client.module.main_mine.view.SettingLicensesView;

public class SettingLicensesActivity extends BaseActivity<SettingLicensesPresenter> implements SettingLicensesView {

    @Override
    protected SettingLicensesPresenter createPresenter() {
        // The presenter receives this activity as its view.
        return new SettingLicensesPresenter(this);
    }

    @Override
    protected int initLayoutID() {
        return R.layout.activity_mine_setting_licenses;
    }


    @Override
    protected void init() {
        mToolbar.setTitle("证照信息");


    }
}
