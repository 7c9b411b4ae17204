/*
 * Callbacks for the business detail screen: one receives the detail model, one a list of nearby
 * BusinessListModel entries, and one an integer status.
 */
package com.melmera.mogu.client.module.business.view;

import com.melmera.mogu.client.app.base.BaseView;
import com.melmera.mogu.client.module.business.entity.BusinessDetailesModel;
import com.melmera.mogu.client.module.business.entity.BusinessListModel;

import java.util.List;

/**
 * 商家详情界面
 */

public interface BusinessDetailesView extends BaseView {

    void getBusinessDatealesData(BusinessDetailesModel detailesModel);

    void getNearByGoods(List<BusinessListModel> mListModels);

    //是否允许发布
    void isAllowLaunch(int status);
}
