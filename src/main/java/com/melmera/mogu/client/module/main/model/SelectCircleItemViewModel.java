/*
 * One row of recommended circles shown by LaunchingDynamicsViewModel; a click marks this row as
 * chosen and passes its circle id up to that parent.
 */
package com.melmera.mogu.client.module.main.model;

import androidx.databinding.ObservableInt;

import com.melmera.mogu.basic.base.adapter.ItemViewModel;
import com.melmera.mogu.basic.binding.command.BindingCommand;
import com.melmera.mogu.client.module.circle.model.LaunchingDynamicsViewModel;
import com.melmera.mogu.client.network.response.FindRecommendCircleResponse;

/**
 *@content TODO-推荐圈子条目
 */
public class SelectCircleItemViewModel extends ItemViewModel<LaunchingDynamicsViewModel> {

    /**
     * Asks the parent to request editing, marks this row as 1, then sets the parent's circleId
     * from this row's response.
     */
    public BindingCommand onItemClick = new BindingCommand(() -> {
        viewModel.uc.requestEditable.call();
        this.isEditable.set(1);
        viewModel.circleId.set(this.response.getCircleId());
    });

    public FindRecommendCircleResponse response;

    /**
     * 0 until this row is clicked, then 1.
     */
    public ObservableInt isEditable;

    public SelectCircleItemViewModel(LaunchingDynamicsViewModel viewModel, FindRecommendCircleResponse response) {
        super(viewModel);

        this.response = response;
        isEditable = new ObservableInt(0);
    }
}
