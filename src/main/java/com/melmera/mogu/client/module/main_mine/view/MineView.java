/*
 * Receives a double credit amount together with a long change value.
 */
package com.melmera.mogu.client.module.main_mine.view;

import com.melmera.mogu.client.app.base.BaseView;

public interface MineView extends BaseView {
	void getCreditData(double creditCurrency, long change);
}
