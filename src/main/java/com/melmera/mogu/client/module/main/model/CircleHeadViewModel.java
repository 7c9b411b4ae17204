/*
 * Header item of a multi-item list that holds its own nested list: data stores CircleItemViewModel
 * entries, itemBinding binds each entry to the item_circle layout through the BR.data variable,
 * and adapter is the recycler adapter for that nested list.
 */
package com.melmera.mogu.client.module.main.model;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.melmera.mogu.basic.base.adapter.MultiItemViewModel;
import com.melmera.mogu.client.BR;
import com.melmera.mogu.client.R;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class CircleHeadViewModel extends MultiItemViewModel<HotCircleViewModel> {


    public ObservableList<CircleItemViewModel> data = new ObservableArrayList<>();
    //9 为数据绑定变量的 BR 编号
    public ItemBinding<CircleItemViewModel> itemBinding = ItemBinding.of(BR.data, R.layout.item_circle);
    public BindingRecyclerViewAdapter adapter = new BindingRecyclerViewAdapter<>();

    public CircleHeadViewModel(HotCircleViewModel viewModel) {
        super(viewModel);
    }
}
