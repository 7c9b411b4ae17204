/*
 * Callbacks a view implements to receive activity search results: a page of HomeListModel items
 * with a next-page flag, or an error.
 */
package com.melmera.mogu.client.module.search.view;

import com.melmera.mogu.client.app.base.BaseView;
import com.melmera.mogu.client.module.main_home.entity.HomeListModel;

import java.util.List;

public interface SearchHuoDongView extends BaseView {
    /**
     * 获取活动列表成功
     */
    void getListSuccess(List<HomeListModel> listData, boolean hasNextPage);
    void getListError();
}
