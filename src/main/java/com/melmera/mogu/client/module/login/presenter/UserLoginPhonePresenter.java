/*
 * Presenter for a UserLoginPhoneView. Its constructor passes the view to BasePresenter, and it
 * defines no requests.
 */
package com.melmera.mogu.client.module.login.presenter;

import com.melmera.mogu.client.app.base.BasePresenter;
import com.melmera.mogu.client.module.login.view.UserLoginPhoneView;

public class UserLoginPhonePresenter extends BasePresenter<UserLoginPhoneView> {
    public UserLoginPhonePresenter(UserLoginPhoneView view) {
        super(view);
    }
}
