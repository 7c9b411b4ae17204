/*
 * Attaches a SettingView to BasePresenter and adds no requests or behaviour.
 */
package com.melmera.mogu.client.module.main_mine.presenter;

import com.melmera.mogu.client.app.base.BasePresenter;
import com.melmera.mogu.client.module.main_mine.view.SettingView;

public class SettingPresenter extends BasePresenter<SettingView> {
    public SettingPresenter(SettingView mvpView) {
        super(mvpView);
    }
}
