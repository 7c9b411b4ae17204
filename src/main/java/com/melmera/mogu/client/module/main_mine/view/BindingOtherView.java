/*
 * Callback contract for a screen notified when a user-info update succeeds.
 */
package com.melmera.mogu.client.module.main_mine.view;

import com.melmera.mogu.client.app.base.BaseView;

public interface BindingOtherView extends BaseView {
	void updateUserInfoSuccess();
}
