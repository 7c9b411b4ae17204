/*
 * Callback a home-page screen implements to receive a list of user album entries.
 */
package com.melmera.mogu.client.nim.view;

import com.melmera.mogu.client.app.base.BaseView;
import com.melmera.mogu.client.entity.UserAlbumEntity;

import java.util.List;

/**
 * 主页最新动态回调接口
 */
public interface NIMHomePageView extends BaseView {
    void getHomePageData(List<UserAlbumEntity> entities);
}
