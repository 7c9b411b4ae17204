/*
 * Receives BusinessPresenter's banner, category and paged business results, plus an error callback
 * for each of the latter two.
 */
package com.melmera.mogu.client.module.business.view;

import com.melmera.mogu.client.app.base.BaseView;
import com.melmera.mogu.client.entity.BannerEntity;
import com.melmera.mogu.client.entity.GoodsCategoryAllEntity;
import com.melmera.mogu.client.module.business.entity.BusinessListModel;

import java.util.List;

/**
 * 商家界面
 */

public interface BusinessView extends BaseView {
    /**
     * Called only when the banner response data is non-null.
     */
    void getBannerListSucceed(List<BannerEntity> bannerList);

    /**
     * BusinessPresenter passes the server's hasNextPage flag here.
     */
    void getDataListSucceed(List<BusinessListModel> listModels, boolean hasNextPage);

    void getDataListError();

    /**
     * BusinessPresenter passes only categories whose parentId is "-1", which may be an empty list.
     */
    void getLabelListSucceed(List<GoodsCategoryAllEntity> goodsCategoryAllEntities);

    void getLabelListError();
}
