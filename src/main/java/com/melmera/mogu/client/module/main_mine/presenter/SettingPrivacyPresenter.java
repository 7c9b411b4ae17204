/*
 * Joins a SettingPrivacyView to BasePresenter and declares no requests or other behaviour of its
 * own.
 */
package com.melmera.mogu.client.module.main_mine.presenter;

import com.melmera.mogu.client.app.base.BasePresenter;
import com.melmera.mogu.client.module.main_mine.view.SettingPrivacyView;

public class SettingPrivacyPresenter extends BasePresenter<SettingPrivacyView> {
    public SettingPrivacyPresenter(SettingPrivacyView mvpView) {
        super(mvpView);
    }
}
