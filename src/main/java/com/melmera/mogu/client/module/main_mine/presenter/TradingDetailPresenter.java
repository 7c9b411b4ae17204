/*
 * Binds a TradingDetailView to BasePresenter and adds no requests of its own.
 */
package com.melmera.mogu.client.module.main_mine.presenter;

import com.melmera.mogu.client.app.base.BasePresenter;
import com.melmera.mogu.client.module.main_mine.view.TradingDetailView;

public class TradingDetailPresenter extends BasePresenter<TradingDetailView> {
    public TradingDetailPresenter(TradingDetailView mvpView) {
        super(mvpView);
    }
}
