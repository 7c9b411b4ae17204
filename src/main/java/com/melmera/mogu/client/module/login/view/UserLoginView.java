/*
 * Declares the success callbacks a login screen implements, one per step. They cover the phone
 * lookup for a forgotten password, setting the new password, and phone, password or registration
 * logins that return a UserLoginModel. They also cover SMS code sending, token retrieval and user
 * info loading.
 */
package com.melmera.mogu.client.module.login.view;

import com.melmera.mogu.client.app.base.BaseView;
import com.melmera.mogu.client.entity.TokenInfoEntity;
import com.melmera.mogu.client.entity.UserInfoEntity;
import com.melmera.mogu.client.module.login.entity.UserForgetByPhoneModel;
import com.melmera.mogu.client.module.login.entity.UserLoginModel;

public interface UserLoginView extends BaseView {

    void getLoginByForgetSuccess(UserForgetByPhoneModel userForgetByPhoneModel);
    
    void getLoginByForgetToPasswordSuccess();

    void getLoginByPhoneSuccess(UserLoginModel userLoginModel);

    void getLoginBySMSSuccess();

    void getLoginByPasswordSuccess(UserLoginModel userLoginModel);

    void getLoginByRegisterSuccess(UserLoginModel userLoginModel);

    void getTokenSuccess(TokenInfoEntity tokenInfoEntity);

    void getLoginSuccess(UserInfoEntity userInfoEntity);
}
