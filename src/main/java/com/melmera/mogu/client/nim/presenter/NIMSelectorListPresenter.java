/*
 * Presenter typed on NIMSelectorListView from this package; it only passes the view to
 * BasePresenter.
 */
package com.melmera.mogu.client.nim.presenter;

import com.melmera.mogu.client.app.base.BasePresenter;

public class NIMSelectorListPresenter extends BasePresenter<NIMSelectorListView> {

    public NIMSelectorListPresenter(NIMSelectorListView mvpView) {
        super(mvpView);
    }

}
