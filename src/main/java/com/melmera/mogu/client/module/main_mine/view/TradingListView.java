/*
 * Receives one page of trade records with a has-next-page flag, or a failure signal that carries
 * no details.
 */
package com.melmera.mogu.client.module.main_mine.view;

import com.melmera.mogu.client.app.base.BaseView;
import com.melmera.mogu.client.module.main_mine.entity.TradingModel;

import java.util.List;

public interface TradingListView extends BaseView {
	void getTradingListData(List<TradingModel> element, boolean hasNextPage);

	void getTradingListDataFail();
}
