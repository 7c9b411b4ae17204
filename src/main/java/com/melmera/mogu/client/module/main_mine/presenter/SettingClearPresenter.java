/*
 * Connects a SettingClearView to BasePresenter and adds no requests or other behaviour.
 */
package com.melmera.mogu.client.module.main_mine.presenter;

import com.melmera.mogu.client.app.base.BasePresenter;
import com.melmera.mogu.client.module.main_mine.view.SettingClearView;

public class SettingClearPresenter extends BasePresenter<SettingClearView> {
    public SettingClearPresenter(SettingClearView mvpView) {
        super(mvpView);
    }
}
