/*
 * Receives one page of collected merchants with a has-next-page flag, or an error signal that
 * carries no details.
 */
package com.melmera.mogu.client.module.main_mine.view;

import com.melmera.mogu.client.app.base.BaseView;
import com.melmera.mogu.client.module.business.entity.BusinessListModel;

import java.util.List;

public interface CollectionMerchantView extends BaseView {
	void getMerchantListSuccess(List<BusinessListModel> result, boolean hasNextPage);

	void getMerchantListError();
}
