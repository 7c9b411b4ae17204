/*
 * Presenter for a UserCodeView. It only hands its view to BasePresenter and makes no requests of
 * its own.
 */
package com.melmera.mogu.client.module.login.presenter;

import com.melmera.mogu.client.app.base.BasePresenter;
import com.melmera.mogu.client.module.login.view.UserCodeView;

public class UserCodePresenter extends BasePresenter<UserCodeView> {
    public UserCodePresenter(UserCodeView view) {
        super(view);
    }


}
