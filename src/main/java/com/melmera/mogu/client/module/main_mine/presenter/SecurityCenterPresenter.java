/*
 * Attaches a SecurityCenterView to BasePresenter and adds no requests or other logic of its own.
 */
package com.melmera.mogu.client.module.main_mine.presenter;

import com.melmera.mogu.client.app.base.BasePresenter;
import com.melmera.mogu.client.module.main_mine.view.SecurityCenterView;

public class SecurityCenterPresenter extends BasePresenter<SecurityCenterView> {
    public SecurityCenterPresenter(SecurityCenterView mvpView) {
        super(mvpView);
    }
}
