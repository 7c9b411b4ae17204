/*
 * Declares a login-screen view contract with no methods beyond BaseView.
 */
package com.melmera.mogu.client.module.login.view;

import com.melmera.mogu.client.app.base.BaseView;

public interface UserLoginPwdView extends BaseView {

}
