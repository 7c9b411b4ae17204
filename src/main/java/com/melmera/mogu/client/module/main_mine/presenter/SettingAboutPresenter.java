/*
 * Binds a SettingAboutView to BasePresenter and declares no requests or logic of its own.
 */
package com.melmera.mogu.client.module.main_mine.presenter;

import com.melmera.mogu.client.app.base.BasePresenter;
import com.melmera.mogu.client.module.main_mine.view.SettingAboutView;

public class SettingAboutPresenter extends BasePresenter<SettingAboutView> {
    public SettingAboutPresenter(SettingAboutView mvpView) {
        super(mvpView);
    }
}
