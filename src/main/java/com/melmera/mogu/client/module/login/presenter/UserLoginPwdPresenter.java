/*
 * Presenter for a UserLoginPwdView. Its constructor passes the view to BasePresenter, and it
 * defines no requests.
 */
package com.melmera.mogu.client.module.login.presenter;

import com.melmera.mogu.client.app.base.BasePresenter;
import com.melmera.mogu.client.module.login.view.UserLoginPwdView;

public class UserLoginPwdPresenter extends BasePresenter<UserLoginPwdView> {
    public UserLoginPwdPresenter(UserLoginPwdView view) {
        super(view);
    }
}
