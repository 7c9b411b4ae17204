/*
 * Wraps one recommended-circle response for the nested circle list; its click command asks the
 * parent HotCircleViewModel to open CircleActivity, passing the circle id under the "circleId"
 * extra key.
 */
package com.melmera.mogu.client.module.main.model;

import com.melmera.mogu.basic.base.adapter.ItemViewModel;
import com.melmera.mogu.basic.binding.command.BindingCommand;
import com.melmera.mogu.client.module.circle.activity.CircleActivity;
import com.melmera.mogu.client.network.response.FindRecommendCircleResponse;

public class CircleItemViewModel extends ItemViewModel<HotCircleViewModel> {


    public FindRecommendCircleResponse data;

    public CircleItemViewModel(HotCircleViewModel viewModel, FindRecommendCircleResponse data) {
        super(viewModel);
        this.data = data;
    }

    /**
     * Field initializers run before the constructor body assigns data, which works here because
     * the lambda reads data only when the command fires.
     */
    public BindingCommand onToCircleCommand = new BindingCommand<>(() -> viewModel.startActivity(CircleActivity.class, "circleId", data.getCircleId()));

}
