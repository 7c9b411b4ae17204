/*
 * Links a SecurityAccountView to BasePresenter and declares no requests or other behaviour of its
 * own.
 */
package com.melmera.mogu.client.module.main_mine.presenter;

import com.melmera.mogu.client.app.base.BasePresenter;
import com.melmera.mogu.client.module.main_mine.view.SecurityAccountView;

public class SecurityAccountPresenter extends BasePresenter<SecurityAccountView> {
    public SecurityAccountPresenter(SecurityAccountView mvpView) {
        super(mvpView);
    }
}
