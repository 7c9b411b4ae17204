/*
 * Shows a paged list backed by MogudetailViewModel inside a SmartRefreshLayout, with an empty view
 * that doubles as a retry button. Pulling to refresh and tapping the empty view both call
 * refreshData, and reaching the end calls loadMoreData. autoRefresh starts the first load when the
 * screen opens. The view model then drives the layout back through isListEmpty and refreshType.
 */
package com.melmera.mogu.client.module.mine.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;

import com.melmera.mogu.basic.base.BaseActivity;
import com.melmera.mogu.basic.view.FEmptyView;
import com.melmera.mogu.client.BR;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.app.AppViewModelFactory;
import com.melmera.mogu.client.databinding.ActivityMugodetailBinding;
import com.melmera.mogu.client.module.mine.model.MogudetailViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class MogudetailActivity extends BaseActivity<MogudetailViewModel, ActivityMugodetailBinding> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_mugodetail;
    }

    @Override
    public int initVariableId() {
        return BR.model;
    }

    @Override
    public MogudetailViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建MogudetailViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(MogudetailViewModel.class);
    }

    @Override
    public void initParam() {
    }

    @Override
    public void initView() {

        setSupportActionBar(dataBinding.includeTitle.toolbar);

        // Any child click in the empty view, whatever its id, retries by refreshing.
        dataBinding.fEmptyViewMoguDetaile.setChildViewOnClickListener(new FEmptyView.OnChildViewOnClickListener() {
            @Override
            public void childViewOnClick(int id) {
                viewModel.refreshData();
            }
        });

        //初始化刷新
        dataBinding.smartRefreshMoguDetaile.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                viewModel.loadMoreData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                viewModel.refreshData();
            }
        });
        //自动刷新
        dataBinding.smartRefreshMoguDetaile.autoRefresh();
    }

    @Override
    public void initData() {
        dataBinding.setModel(viewModel);
    }

    @Override
    public void initViewObservable() {

        //监听是否显示空业面
        viewModel.isListEmpty.observe(this, isEmpty -> {
            // Only true is acted on; false leaves the empty view's state unchanged.
            if (isEmpty) {
                dataBinding.fEmptyViewMoguDetaile.noData();
            }
        });

        viewModel.refreshType.observe(this, type -> {
            // 1 enables load more and 2 disables it. 3, or any other value, ends both the
            // load-more and refresh animations.
            switch (type) {
                case 1:
                    dataBinding.smartRefreshMoguDetaile.setEnableLoadMore(true);
                    break;
                case 2:
                    dataBinding.smartRefreshMoguDetaile.setEnableLoadMore(false);
                    break;
                case 3:
                default:
                    dataBinding.smartRefreshMoguDetaile.finishLoadMore();
                    dataBinding.smartRefreshMoguDetaile.finishRefresh();
                    break;
            }
        });
    }
}
