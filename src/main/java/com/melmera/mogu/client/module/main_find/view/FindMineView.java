/*
 * Declares one callback that receives a list of user album entities for display.
 */
package com.melmera.mogu.client.module.main_find.view;

import com.melmera.mogu.client.app.base.BaseView;
import com.melmera.mogu.client.entity.UserAlbumEntity;

import java.util.List;

public interface FindMineView extends BaseView {

    void getHomePageData(List<UserAlbumEntity> list);

}
