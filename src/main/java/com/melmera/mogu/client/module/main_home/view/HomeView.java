/*
 * Callback contract through which home-screen results reach the view: paged list items with a flag
 * for further pages, an error signal, online cities, banners, rotation items with a page count,
 * and a credit value with a balance.
 */
package com.melmera.mogu.client.module.main_home.view;

import com.melmera.mogu.client.app.base.BaseView;
import com.melmera.mogu.client.entity.BannerEntity;
import com.melmera.mogu.client.module.main_home.entity.HomeListModel;
import com.melmera.mogu.client.module.main_home.entity.HomeOnlineCityListModel;
import com.melmera.mogu.client.module.main_home.entity.HomeRotationListModel;

import java.util.List;

public interface HomeView extends BaseView {

    void getDataListSucceed(List<HomeListModel> data, boolean hasNextPage);

    void getDataListError();

    void getOnlineCityListSucceed(List<HomeOnlineCityListModel> data);

    void getBannerListSucceed(List<BannerEntity> data);

    void getRotationListSucceed(List<HomeRotationListModel> data, int pageCount);

    void getCreditData(double credit, long balance);
}
