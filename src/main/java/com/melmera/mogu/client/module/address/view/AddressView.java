/*
 * Callbacks through which AddressPresenter hands back the hot city list or reports that fetching
 * it failed.
 */
package com.melmera.mogu.client.module.address.view;

import com.melmera.mogu.client.app.base.BaseView;
import com.melmera.mogu.client.module.address.entity.AreaCityOnlineHotModel;

import java.util.List;

public interface AddressView extends BaseView {

    void getOnlineHotCityListSucceed(List<AreaCityOnlineHotModel> list);
    void getOnlineHotCityListError();
}
