/*
 * Shows a list of the account's gifts. `initData` attaches the view model's adapter to the
 * recycler view and asks the view model to load the list. When the base class signals an empty
 * result, an `EmptyView` is placed in the adapter before the base class's own empty handling runs.
 */
package com.melmera.mogu.client.module.gift.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.melmera.mogu.basic.base.BaseActivity;
import com.melmera.mogu.basic.view.EmptyView;
import com.melmera.mogu.client.BR;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.app.AppViewModelFactory;
import com.melmera.mogu.client.databinding.ActivityGiftDetailListBinding;
import com.melmera.mogu.client.module.gift.model.GiftDetailListViewModel;

public class GiftDetailListActivity extends BaseActivity<GiftDetailListViewModel, ActivityGiftDetailListBinding> {
    @Override
    public void initView() {

    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public GiftDetailListViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(GiftDetailListViewModel.class);
    }

    @Override
    public void initData() {
        // Attached before the load starts, so results are delivered into an adapter that is
        // already on screen.
        dataBinding.recyclerView.setAdapter(viewModel.adapter);
        viewModel.findAccountGiftList();
    }

    @Override
    protected void showEmptyListView() {
        // A new `EmptyView` is created on each call and set on the adapter before the base class's
        // handling.
        viewModel.adapter.setEmptyView(new EmptyView(this));
        super.showEmptyListView();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_gift_detail_list;
    }

    @Override
    public int initVariableId() {
        return BR.model;
    }
}
