/*
 * Receives one user fetched by id from FindUserPresenter, with its album list already holding the
 * homepage cover.
 */
package com.melmera.mogu.client.module.main_find.view;

import com.melmera.mogu.client.app.base.BaseView;
import com.melmera.mogu.client.entity.FindUserEntity;

/**
 * FindUserView : 探索页 接收按userId获取的用户
 */
public interface FindUserView extends BaseView {
    void setUserList(FindUserEntity user);
}
