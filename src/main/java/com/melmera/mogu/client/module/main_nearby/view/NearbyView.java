/*
 * Callback contract for NearbyPresenter: one success method per request, error methods only for
 * the label and nearby-list requests, and the nearby-list success also carries whether another
 * page exists.
 */
package com.melmera.mogu.client.module.main_nearby.view;

import com.melmera.mogu.client.app.base.BaseView;
import com.melmera.mogu.client.entity.BannerEntity;
import com.melmera.mogu.client.entity.GoodsCategoryAllEntity;
import com.melmera.mogu.client.entity.NearbyEntity;

import java.util.List;

public interface NearbyView extends BaseView {

    void getBannerListSucceed(List<BannerEntity> model);

    void getLabelListSucceed(List<GoodsCategoryAllEntity> models);

    void getLabelListError();

    void getDataListSucceed(List<NearbyEntity> models, boolean hasNextPage);

    void getDataListError();
}
