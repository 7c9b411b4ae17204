/*
 * Receives the discovery user list from FindListPresenter, each user already carrying a one-entry
 * cover album.
 */
package com.melmera.mogu.client.module.main_find.view;

import com.melmera.mogu.client.app.base.BaseView;
import com.melmera.mogu.client.entity.FindUserEntity;

import java.util.List;

/**
 * FindListView : 探索列表view
 */
public interface FindListView extends BaseView {
    void setUserList(List<FindUserEntity> findUserEntities);
}
