/*
 * Shows a paged gift list in a RecyclerView inside a SmartRefreshLayout. Pull-to-refresh and
 * load-more gestures are forwarded to the view model. The view model owns the adapter and reports
 * results through the refershType LiveData, which turns load-more on or off or ends the spinners.
 * The back key is handed to the view model instead of closing the activity directly.
 */
package com.melmera.mogu.client.module.main.activity;

import android.os.Bundle;
import android.view.KeyEvent;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melmera.mogu.basic.base.BaseActivity;
import com.melmera.mogu.client.BR;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.app.AppViewModelFactory;
import com.melmera.mogu.client.databinding.ActivityHomeGiftListBinding;
import com.melmera.mogu.client.module.main.adapter.HomeGiftListAdapter;
import com.melmera.mogu.client.module.main.model.HomeGiftListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * @description 首页礼物列表界面
 */
public class HomeGiftListActivity extends BaseActivity<HomeGiftListViewModel, ActivityHomeGiftListBinding> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_home_gift_list;
    }

    @Override
    public int initVariableId() {
        return BR.model;
    }

    @Override
    public HomeGiftListViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(this.getApplication());
        return ViewModelProviders.of(this, factory).get(HomeGiftListViewModel.class);
    }

    @Override
    public void initView() {

        // The toolbar comes from an included title layout in the binding.
        setSupportActionBar(dataBinding.includeTitle.toolbar);

        RecyclerView rvGiftList = dataBinding.rvGiftList;
        SmartRefreshLayout smartRefreshGift = dataBinding.smartRefreshGift;

        // The adapter belongs to the view model, so the data it holds lives with the view model
        // rather than the view.
        HomeGiftListAdapter homeGiftListAdapter = viewModel.homeGiftListAdapter;
        rvGiftList.setLayoutManager(new LinearLayoutManager(this));
        rvGiftList.setAdapter(homeGiftListAdapter);

        smartRefreshGift.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                viewModel.LoadMoreData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                viewModel.RefreshData();
            }
        });

        // Triggers an immediate refresh, which calls onRefresh and so RefreshData, to load the
        // first page on entry.
        smartRefreshGift.autoRefresh();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uiChangeObservable.refershType.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // 1 turns load-more off and 2 turns it on. Any other value, such as 0, stops both
                // the refresh and load-more animations.
                switch (integer) {
                    case 1:
                        dataBinding.smartRefreshGift.setEnableLoadMore(false);
                        break;
                    case 2:
                        dataBinding.smartRefreshGift.setEnableLoadMore(true);
                        break;
                    default:
                        dataBinding.smartRefreshGift.finishRefresh();
                        dataBinding.smartRefreshGift.finishLoadMore();
                        break;
                }
            }
        });
    }


    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Returning true consumes the back release, so closing the screen is left entirely to
        // viewModel.backOnClick.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            viewModel.backOnClick();
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }
}
