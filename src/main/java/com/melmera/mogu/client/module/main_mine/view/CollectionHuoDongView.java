/*
 * Receives one page of collected activity details with a has-next-page flag, or an error signal
 * that carries no details.
 */
package com.melmera.mogu.client.module.main_mine.view;

import com.melmera.mogu.client.app.base.BaseView;
import com.melmera.mogu.client.module.huodong.entity.HuodongDetailesModel;

import java.util.List;

public interface CollectionHuoDongView extends BaseView {
	void getHuoDongListSuccess(List<HuodongDetailesModel> result, boolean hasNextPage);

	void getHuoDongListError();
}
