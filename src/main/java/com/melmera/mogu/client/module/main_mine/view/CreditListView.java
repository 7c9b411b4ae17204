/*
 * Receives a page of credit entries with a flag telling whether more pages exist, or a failure
 * signal that carries no message.
 */
package com.melmera.mogu.client.module.main_mine.view;

import com.melmera.mogu.client.app.base.BaseView;
import com.melmera.mogu.client.module.main_mine.entity.MineCreditListModel;

import java.util.List;

public interface CreditListView extends BaseView {
	void getCreditListData(List<MineCreditListModel> data, boolean isHasNextPage);
	void getCreditListDataFail();
}
