/*
 * Shows a vertical list of order rows. MineOrderAdapter fills each row with item_mineorder from
 * the list that MineOrderViewModel.testList() returns when the view is created. No refresh, paging
 * or observers are set up in this fragment, so the list does not change after initView builds it.
 */
package com.melmera.mogu.client.module.mine.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melmera.mogu.basic.base.BaseFragment;
import com.melmera.mogu.client.BR;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.databinding.FragmentMineOrderBinding;
import com.melmera.mogu.client.module.mine.adapter.MineOrderAdapter;
import com.melmera.mogu.client.module.mine.model.MineOrderViewModel;

/**
 *  商品订单的fragment
 */
public class MineOrderFragment extends BaseFragment<MineOrderViewModel, FragmentMineOrderBinding> {


    public static MineOrderFragment newInstance() {

        Bundle args = new Bundle();

        MineOrderFragment fragment = new MineOrderFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void initView() {
        // viewModel is read directly here rather than in a callback, so it must already be set
        // when initView runs; each call builds a new adapter from a fresh testList() result.
        RecyclerView rvOrder = dataBinding.rvOrder;
        LinearLayoutManager manager = new LinearLayoutManager(context);
        MineOrderAdapter mineOrderAdapter = new MineOrderAdapter(R.layout.item_mineorder,viewModel.testList());
        rvOrder.setLayoutManager(manager);
        rvOrder.setAdapter(mineOrderAdapter);
    }

    @Override
    public void initData() {
        // Lets LiveData expressions in fragment_mine_order update with this fragment's lifecycle.
        dataBinding.setLifecycleOwner(this);
    }

    @Override
    public MineOrderViewModel initViewModel() {
        // No factory is passed, so the default factory must be able to construct
        // MineOrderViewModel; the instance is shared across fragments of the same activity.
        return ViewModelProviders.of(getActivity()).get(MineOrderViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_mine_order;
    }

    @Override
    public int initVariableId() {
        return BR.model;
    }
}
