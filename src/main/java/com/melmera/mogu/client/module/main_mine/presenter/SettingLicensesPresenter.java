/*
 * Couples a SettingLicensesView to BasePresenter and declares no requests or other logic of its
 * own.
 */
package com.melmera.mogu.client.module.main_mine.presenter;

import com.melmera.mogu.client.app.base.BasePresenter;
import com.melmera.mogu.client.module.main_mine.view.SettingLicensesView;

public class SettingLicensesPresenter extends BasePresenter<SettingLicensesView> {
    public SettingLicensesPresenter(SettingLicensesView mvpView) {
        super(mvpView);
    }
}
