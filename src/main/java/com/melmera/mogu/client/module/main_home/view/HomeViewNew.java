/*
 * Defines the callbacks HomePresenterNew invokes with parsed results. The banner, top-three and
 * activity-list requests also have argument-less error methods. showLoading, hideLoading and
 * showMessage come from BaseView.
 */
package com.melmera.mogu.client.module.main_home.view;

import com.melmera.mogu.client.app.base.BaseView;
import com.melmera.mogu.client.entity.BannerEntity;
import com.melmera.mogu.client.entity.HomeDataListEntity;
import com.melmera.mogu.client.entity.HomeOnlineCityListEntity;
import com.melmera.mogu.client.entity.MagicGooStarEntity;

import java.util.List;

public interface HomeViewNew extends BaseView {

    void getBannerListSuccess(List<BannerEntity> banners);

    void getBannerListError();

    void getMagicGooStarListSuccess(List<MagicGooStarEntity> magicGooStarList);

    void getMagicGooStarListError();

    /**
     * hasNextPage comes from the same PageModel as the list.
     */
    void getHuodongListSuccess(List<HomeDataListEntity> list, boolean hasNextPage);

    void getHuodongListError();

    void getOnlineCityList(List<HomeOnlineCityListEntity> cityListEntities);

    /**
     * Receives only the credit value that getUserCredit extracts, not the user entity.
     */
    void getCredit(double credit);

    void getMushroom(long mushroom);

}
