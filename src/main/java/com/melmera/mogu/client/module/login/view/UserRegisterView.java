/*
 * Registration screen contract: one callback when the SMS code has been sent, and one carrying the
 * UserLoginModel after registering.
 */
package com.melmera.mogu.client.module.login.view;

import com.melmera.mogu.client.app.base.BaseView;
import com.melmera.mogu.client.module.login.entity.UserLoginModel;

public interface UserRegisterView extends BaseView {

    void getLoginBySMSSuccess();

    void getLoginByRegisterSuccess(UserLoginModel userLoginModel);
}
