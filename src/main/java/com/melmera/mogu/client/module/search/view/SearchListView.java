/*
 * Callback a view implements to receive the hot search tags as a list of strings.
 */
package com.melmera.mogu.client.module.search.view;

import com.melmera.mogu.client.app.base.BaseView;

import java.util.List;

public interface SearchListView extends BaseView {

    /**
     * 获取热门搜索标签成功
     */
    void getPopularList(List<String> listData);
}
