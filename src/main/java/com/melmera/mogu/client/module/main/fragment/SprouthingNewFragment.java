/*
 * Shows sprouting items in a three-column grid whose adapter is held by the view model: initView
 * attaches that adapter to the RecyclerView, and initData asks the view model to load the items
 * with getSprouting. The view model comes from the hosting activity's scope, so fragments of this
 * class in one activity share it and its adapter.
 */
package com.melmera.mogu.client.module.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melmera.mogu.basic.base.BaseFragment;
import com.melmera.mogu.client.BR;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.app.AppViewModelFactory;
import com.melmera.mogu.client.databinding.FragmentSprouthingNewBinding;
import com.melmera.mogu.client.module.main.model.SprouthingNewViewModel;

public class SprouthingNewFragment extends BaseFragment<SprouthingNewViewModel, FragmentSprouthingNewBinding> {
    /**
     * The arguments bundle stays empty; nothing in this fragment reads it.
     */
    public static SprouthingNewFragment newInstance() {
        Bundle bundle = new Bundle();
        SprouthingNewFragment fragment = new SprouthingNewFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_sprouthing_new;
    }

    @Override
    public int initVariableId() {
        return BR.model;
    }

    @Override
    public void initView() {
        RecyclerView rvSprouthingNew = dataBinding.rvSprouthingNew;
        // Three columns, and each item takes one span unless a span size lookup is set.
        rvSprouthingNew.setLayoutManager(new GridLayoutManager(context, 3));
        rvSprouthingNew.setAdapter(viewModel.sprouthingNewAdapter);
    }

    @Override
    public void initData() {
        // Lets the layout's bindings observe LiveData for as long as this fragment is alive.
        dataBinding.setLifecycleOwner(this);
        viewModel.getSprouting();
    }

    @Override
    public SprouthingNewViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(getActivity(), factory).get(SprouthingNewViewModel.class);
    }

}
