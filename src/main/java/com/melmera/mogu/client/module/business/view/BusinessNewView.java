/*
 * Banner, paged business list and top-level category callbacks, like BusinessView except that list
 * results arrive through getBusinessListSuccess and getBusinessListError; BusinessPresenter
 * targets BusinessView, not this interface.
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

public interface BusinessNewView extends BaseView {
    void getBannerListSucceed(List<BannerEntity> bannerList);
    void getBusinessListSuccess(List<BusinessListModel> listModels, boolean hasNextPage);
    void getBusinessListError();
    void getLabelListSucceed(List<GoodsCategoryAllEntity> goodsCategoryAllEntities);
    void getLabelListError();
}
