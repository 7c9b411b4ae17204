/*
 * Callback contract notified when an SMS is sent and when an information change succeeds.
 */
package com.melmera.mogu.client.module.main_mine.view;

import com.melmera.mogu.client.app.base.BaseView;

public interface BindingPhoneView extends BaseView {
	void sendSMSSuccess();
	void informationChangeSuccess();
}
