/*
 * Connects a MerchantsJoinView to BasePresenter and adds no requests or logic of its own.
 */
package com.melmera.mogu.client.module.main_mine.presenter;

import com.melmera.mogu.client.app.base.BasePresenter;
import com.melmera.mogu.client.module.main_mine.view.MerchantsJoinView;

public class MerchantsJoinPresenter extends BasePresenter<MerchantsJoinView> {
    public MerchantsJoinPresenter(MerchantsJoinView mvpView) {
        super(mvpView);
    }
}
