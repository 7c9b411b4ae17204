/*
 * One row of the top-level category list on the filter screen. Clicking it fires requestEditable,
 * sets this row's isEditable to 1, makes its category the parent's id, uses the category name as
 * the subcategory heading and loads that category's subcategories.
 */
package com.melmera.mogu.client.module.activities.model;

import androidx.databinding.ObservableInt;

import com.melmera.mogu.basic.base.adapter.ItemViewModel;
import com.melmera.mogu.basic.binding.command.BindingCommand;
import com.melmera.mogu.client.network.response.FindCategoryListResponse;

public class ScreenItemViewModel extends ItemViewModel<ScreenViewModel> {

    public FindCategoryListResponse data;
    public ObservableInt isEditable;

    public ScreenItemViewModel(ScreenViewModel viewModel, FindCategoryListResponse data) {
        super(viewModel);
        this.data = data;
        isEditable = new ObservableInt(0);
    }

    public BindingCommand onItemClick = new BindingCommand<>(() -> {
        viewModel.uc.requestEditable.call();
        isEditable.set(1);
        viewModel.id.set(data);
        // A subcategory picked under the previous category no longer applies.
        viewModel.sclassId.set(null);
        viewModel.SClassTitle.set(data.getCategoryName());
        // Must come after id is set, because findSCategoryList reads id to build its request.
        viewModel.findSCategoryList();
    });


}
