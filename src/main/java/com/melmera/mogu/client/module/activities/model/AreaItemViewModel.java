/*
 * Item view model for one area entry under the screen view model; a click tells the parent to show
 * the editable area list, marks this item with 1 and records its area as the parent's chosen one.
 */
package com.melmera.mogu.client.module.activities.model;

import androidx.databinding.ObservableInt;

import com.melmera.mogu.basic.base.adapter.ItemViewModel;
import com.melmera.mogu.basic.binding.command.BindingCommand;
import com.melmera.mogu.client.module.activities.bean.AreaBean;

public class AreaItemViewModel extends ItemViewModel<ScreenViewModel> {
    public AreaBean data;
    public ObservableInt isEditable;
    public AreaItemViewModel(ScreenViewModel viewModel, AreaBean data) {
        super(viewModel);
        this.data = data;
        isEditable = new ObservableInt(0);
    }

    public BindingCommand onItemClick = new BindingCommand(() -> {
        //展开area列表,标记选中的城市
        viewModel.uc.requestAreaEditable.call();
        isEditable.set(1);
        viewModel.areaCode.set(data);
    });
}
