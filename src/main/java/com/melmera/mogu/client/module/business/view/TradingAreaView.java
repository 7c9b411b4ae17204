/*
 * Receives TradingAreaPresenter's seller circle pages; failures arrive only through BaseView's
 * showMessage.
 */
package com.melmera.mogu.client.module.business.view;

import com.melmera.mogu.client.app.base.BaseView;
import com.melmera.mogu.client.module.business.entity.SellerCircleModel;

import java.util.List;

public interface TradingAreaView extends BaseView {
    void getSellerCircleData(List<SellerCircleModel> list, boolean hasNextPage);
}
