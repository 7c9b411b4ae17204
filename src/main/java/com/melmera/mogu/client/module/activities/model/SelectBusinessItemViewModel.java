/*
 * One seller row on the business-selection screen with two actions. toBusinessDetailesClick opens
 * the details screen and passes the seller id under the key circleId. backActivity hands the whole
 * seller object back to the parent through its backActivityEvent.
 */
package com.melmera.mogu.client.module.activities.model;

import com.melmera.mogu.basic.base.adapter.ItemViewModel;
import com.melmera.mogu.basic.binding.command.BindingCommand;
import com.melmera.mogu.client.module.activities.activity.BusinessDetailesActivity;
import com.melmera.mogu.client.network.response.FindSellerListResponse;

public class SelectBusinessItemViewModel extends ItemViewModel<SelectBusinessViewModel> {
    public FindSellerListResponse data;

    public SelectBusinessItemViewModel(SelectBusinessViewModel viewModel, FindSellerListResponse bean) {
        super(viewModel);
        data = bean;
    }

    public BindingCommand toBusinessDetailesClick =
            new BindingCommand<>(() -> viewModel.startActivity(BusinessDetailesActivity.class,"circleId",data.getSellerId()));

    public BindingCommand backActivity =
            new BindingCommand<>(() -> viewModel.uc.backActivityEvent.setValue(data));
}
