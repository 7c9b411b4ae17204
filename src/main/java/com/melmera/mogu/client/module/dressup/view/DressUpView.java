/*
 * Callbacks DressUpPresenter invokes to deliver loaded albums, fetched id arrays and the
 * after-save notice to the screen.
 */
package com.melmera.mogu.client.module.dressup.view;

import com.melmera.mogu.client.app.base.BaseView;
import com.melmera.mogu.client.entity.UserAlbumEntity;

import java.util.List;

public interface DressUpView extends BaseView {
    void clearOssList();

    void setData(List<UserAlbumEntity> imageList);

    void reloadData(String[] data);

    @Override
    void finish();
}
