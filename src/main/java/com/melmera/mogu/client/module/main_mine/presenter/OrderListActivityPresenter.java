/*
 * Couples an OrderListActivityView to BasePresenter and adds no requests or other behaviour.
 */
package com.melmera.mogu.client.module.main_mine.presenter;

import com.melmera.mogu.client.app.base.BasePresenter;
import com.melmera.mogu.client.module.main_mine.view.OrderListActivityView;

public class OrderListActivityPresenter extends BasePresenter<OrderListActivityView> {
    public OrderListActivityPresenter(OrderListActivityView mvpView) {
        super(mvpView);
    }
}
