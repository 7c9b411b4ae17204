/*
 * Wraps one group of a circle for its list row; a tap sends that group's IM group id through the
 * parent's joinGroup event so the view can handle joining.
 */
package com.melmera.mogu.client.module.circle.model;

import com.melmera.mogu.basic.base.adapter.ItemViewModel;
import com.melmera.mogu.basic.binding.command.BindingCommand;
import com.melmera.mogu.client.network.response.FindCircleGroupListResponse;

/**
 * 功能描述：热闹分组列表
 */
public class CircleGroupItemViewModel  extends ItemViewModel<CircleGroupViewModel> {
    public FindCircleGroupListResponse data;
    public CircleGroupItemViewModel(CircleGroupViewModel viewModel, FindCircleGroupListResponse data) {
        super(viewModel);
        this.data = data;
    }

    /** 点击参与圈热闹 **/
    public BindingCommand joinGroupClick = new BindingCommand<>(() -> {
        viewModel.uc.joinGroup.setValue(data.getImGroupId());
    });

}
