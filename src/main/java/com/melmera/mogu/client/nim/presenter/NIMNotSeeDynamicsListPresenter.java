/*
 * Presenter for the list of users hidden from dynamics; it only hands its view to BasePresenter.
 */
package com.melmera.mogu.client.nim.presenter;

import com.melmera.mogu.client.app.base.BasePresenter;
import com.melmera.mogu.client.nim.view.NIMNotSeeDynamicsListView;

public class NIMNotSeeDynamicsListPresenter extends BasePresenter<NIMNotSeeDynamicsListView> {

    public NIMNotSeeDynamicsListPresenter(NIMNotSeeDynamicsListView mvpView) {
        super(mvpView);
    }

}
