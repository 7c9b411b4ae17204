package com.melmera.mogu.client.module.business.view;

import com.melmera.mogu.client.app.base.BaseView;
import com.melmera.mogu.client.module.business.entity.BusinessListModel;

import java.util.List;

/**
 * 全部商家界面
 */

public interface BusinessListView extends BaseView {

    /**
     * Delivers one page of businesses together with the paging flag hasNextPage.
     */
    void getBusinessListSuccess(List<BusinessListModel> listModels, boolean hasNextPage);
    /**
     * Called when a page fails to load.
     */
    void getBusinessListError();
}
