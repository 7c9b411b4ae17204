/*
 * Presenter for the publish view that only passes the view to BasePresenter and defines no
 * requests.
 */
package com.melmera.mogu.client.nim.presenter;

import com.melmera.mogu.client.app.base.BasePresenter;
import com.melmera.mogu.client.nim.view.NIMDynamicPublishView;

public class NIMDynamicPublishPresenter extends BasePresenter<NIMDynamicPublishView> {

    public NIMDynamicPublishPresenter(NIMDynamicPublishView mvpView) {
        super(mvpView);
    }
}
