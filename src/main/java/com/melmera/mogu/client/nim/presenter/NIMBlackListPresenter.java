/*
 * Presenter for a NIMBlackListView that only hands the view to BasePresenter and adds no requests
 * of its own.
 */
package com.melmera.mogu.client.nim.presenter;

import com.melmera.mogu.client.app.base.BasePresenter;
import com.melmera.mogu.client.nim.view.NIMBlackListView;

public class NIMBlackListPresenter extends BasePresenter<NIMBlackListView> {
    public NIMBlackListPresenter(NIMBlackListView mvpView) {
        super(mvpView);
    }

}
