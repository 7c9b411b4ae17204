/*
 * Receives the whole list of found users in one call, with no paging flag.
 */
package com.melmera.mogu.client.module.main_mine.view;

import com.melmera.mogu.client.app.base.BaseView;
import com.melmera.mogu.client.entity.FindUserEntity;

import java.util.List;

public interface FollowListView extends BaseView {
	void setData(List<FindUserEntity> list);
}
