/*
 * One row of the subcategory list on the filter screen: clicking it fires the parent's
 * requestSClassEditable event, sets this row's isEditable to 1 and stores its category as the
 * parent's sclassId.
 */
package com.melmera.mogu.client.module.activities.model;

import androidx.databinding.ObservableInt;

import com.melmera.mogu.basic.base.adapter.ItemViewModel;
import com.melmera.mogu.basic.binding.command.BindingCommand;
import com.melmera.mogu.client.network.response.FindCategoryListResponse;

public class SClassItemViewModel extends ItemViewModel<ScreenViewModel> {

    public FindCategoryListResponse data;
    public ObservableInt isEditable;

    public SClassItemViewModel(ScreenViewModel viewModel, FindCategoryListResponse data) {
        super(viewModel);
        this.data = data;
        isEditable = new ObservableInt(0);
    }

    public BindingCommand onItemClick = new BindingCommand<>(() -> {
        viewModel.uc.requestSClassEditable.call();
        isEditable.set(1);
        viewModel.sclassId.set(data);
    });


}
