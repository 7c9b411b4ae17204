/*
 * Hands the created bond order back to the confirmation screen;
 * HuodongPaymentOrederPresenter.payOoder later reads its activity, order, time and user fields.
 */
package com.melmera.mogu.client.module.huodong.view;

import com.melmera.mogu.client.app.base.BaseView;
import com.melmera.mogu.client.module.huodong.entity.HuodongSubmitBondOrederModel;

public interface HuodongOrderConfirmView extends BaseView {
    void getpayOrederData(HuodongSubmitBondOrederModel huodongSubmitBondOrederModel);//保证金 生成一个保证金订单
}
