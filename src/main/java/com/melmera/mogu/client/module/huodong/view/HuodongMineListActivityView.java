/*
 * Marker view for the mine list activity; it adds no callbacks to BaseView.
 */
package com.melmera.mogu.client.module.huodong.view;

import com.melmera.mogu.client.app.base.BaseView;

public interface HuodongMineListActivityView extends BaseView {
}
