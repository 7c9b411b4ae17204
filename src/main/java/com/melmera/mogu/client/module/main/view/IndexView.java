/*
 * Start-screen view contract with no methods beyond BaseView.
 */
package com.melmera.mogu.client.module.main.view;

import com.melmera.mogu.client.app.base.BaseView;

public interface IndexView extends BaseView {
}
