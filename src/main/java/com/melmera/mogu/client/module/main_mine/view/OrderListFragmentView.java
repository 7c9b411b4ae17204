/*
 * Receives one page of orders with a has-next-page flag, or an error signal that carries no
 * details.
 */
package com.melmera.mogu.client.module.main_mine.view;

import com.melmera.mogu.client.app.base.BaseView;
import com.melmera.mogu.client.module.main_mine.entity.MineOrderListNewModel;

import java.util.List;

public interface OrderListFragmentView  extends BaseView {
	void getListError();

	void getListSucceed(List<MineOrderListNewModel> result, boolean hasNextPage);
}
