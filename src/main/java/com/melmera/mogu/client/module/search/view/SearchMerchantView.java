/*
 * Callbacks for merchant search: a page of BusinessListModel items with a next-page flag, or a
 * failure signal.
 */
package com.melmera.mogu.client.module.search.view;

import com.melmera.mogu.client.app.base.BaseView;
import com.melmera.mogu.client.module.business.entity.BusinessListModel;

import java.util.List;

public interface SearchMerchantView extends BaseView {
    /**
     * 获取商户列表成功
     */
    void getListSuccess(List<BusinessListModel> listData, boolean hasNextPage);
    void getListError();
}
