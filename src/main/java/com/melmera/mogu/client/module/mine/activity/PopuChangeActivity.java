/*
 * Shows a list through an adapter that the view model owns. initView attaches the adapter and
 * routes taps on an item's avatar or gift button, and initData starts the first load. A click
 * guard drops taps that come too quickly, and the empty-list hook puts an EmptyView on the adapter
 * before the base class handles the empty state.
 */
package com.melmera.mogu.client.module.mine.activity;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.melmera.mogu.basic.base.BaseActivity;
import com.melmera.mogu.basic.view.EmptyView;
import com.melmera.mogu.client.BR;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.app.AppViewModelFactory;
import com.melmera.mogu.client.databinding.ActivityPopuChangeBinding;
import com.melmera.mogu.client.module.mine.model.PopuChangeViewModel;
import com.melmera.mogu.client.util.MoCommonUtil;

public class PopuChangeActivity extends BaseActivity<PopuChangeViewModel, ActivityPopuChangeBinding> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_popu_change;
    }

    @Override
    public int initVariableId() {
        return BR.model;
    }

    @Override
    public void initParam() {

    }

    @Override
    public PopuChangeViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(PopuChangeViewModel.class);
    }

    @Override
    public void initView() {
        // The adapter lives in the view model, so it and its items outlast the activity when the
        // activity is recreated.
        dataBinding.recyclerView.setAdapter(viewModel.adapter);
        viewModel.adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps the guard rejects are dropped, so a double tap opens only one page or
                // dialog.
                if (MoCommonUtil.isNoFastClick()) {
                    switch (view.getId()) {
                        case R.id.ivHead://查看个人信息
                            // The item's account id picks whose page opens. tvGive opens the gift
                            // dialog for that same account.
                            MoCommonUtil.toPersonalPage(viewModel.adapter.getItem(position).getAccountId());
                            break;
                        case R.id.tvGive://给他送礼物
                            MoCommonUtil.showGiftDialog(viewModel.adapter.getItem(position).getAccountId(), getSupportFragmentManager());
                            break;
                    }
                }
            }
        });
    }

    @Override
    public void initData() {
        // The load starts before the model is bound, so the list fills through the adapter, not
        // through the binding.
        viewModel.onRefresh();
        dataBinding.setModel(viewModel);
    }

    @Override
    public void initViewObservable() {

    }

    @Override
    protected void showEmptyListView() {
        // The empty view is placed on the adapter first, then the base class shows its own empty
        // state.
        viewModel.adapter.setEmptyView(new EmptyView(this));
        super.showEmptyListView();
    }
}
