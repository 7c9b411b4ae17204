/*
 * Marker view interface that adds nothing to BaseView and serves as NIMSelectorListPresenter's
 * view type.
 */
package com.melmera.mogu.client.nim.presenter;

import com.melmera.mogu.client.app.base.BaseView;

public interface NIMSelectorListView extends BaseView {
}
