/*
 * Declares a login-step view contract that adds nothing to BaseView.
 */
package com.melmera.mogu.client.module.login.view;

import com.melmera.mogu.client.app.base.BaseView;

public interface UserCodeView extends BaseView {
}
