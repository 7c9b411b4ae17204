/*
 * Shows the follow list through data binding, with pull-to-refresh and load-more wired to
 * FollowViewModel's refreshData and loadMoreData. The adapter is taken from the view model in
 * initView and bound to the layout in initData, before the first load. State comes back through
 * the view model's changeObservable: refreshType sets load-more and ends the animations, and
 * isListEmpty shows the no-data view. Unlike the sibling fragments, the view model is scoped to
 * this fragment, so it is not shared and is cleared when the fragment is destroyed for good.
 */
package com.melmera.mogu.client.module.mine.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import com.melmera.mogu.basic.base.BaseFragment;
import com.melmera.mogu.basic.view.FEmptyView;
import com.melmera.mogu.client.BR;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.app.AppViewModelFactory;
import com.melmera.mogu.client.databinding.FragmentFollowListBinding;
import com.melmera.mogu.client.module.mine.adapter.FollowListAdapter;
import com.melmera.mogu.client.module.mine.model.FollowViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class FollowListFragment extends BaseFragment<FollowViewModel,FragmentFollowListBinding> {

    private FEmptyView fEmptyView;
    public static FollowListFragment newInstance() {
        Bundle args = new Bundle();
        FollowListFragment fragment = new FollowListFragment();
        fragment.setArguments(args);
        return fragment;
    }
    private FollowListAdapter followListAdapter;

    @Override
    public void initView() {
        // viewModel must exist before this line; the adapter reference is kept in
        // followListAdapter for initData.
        followListAdapter = viewModel.adapter;
        fEmptyView = dataBinding.femptyViewFollow;
        //点击空布局
        fEmptyView.setChildViewOnClickListener(new FEmptyView.OnChildViewOnClickListener() {
            @Override
            public void childViewOnClick(int index) {
                // A tap on any child of the empty view reloads exactly as a pull-down does.
                viewModel.refreshData();
            }
        });
        dataBinding.smartRefreshFollow.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                viewModel.loadMoreData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                viewModel.refreshData();
            }
        });
    }

    @Override
    public void initData() {
        dataBinding.setAdapter(followListAdapter);
        dataBinding.setLifecycleOwner(this);
        viewModel.refreshData();
    }

    @Override
    public FollowViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(FollowViewModel.class);
    }

    /**
     * 观察者
     */
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.changeObservable.refreshType.observe(this, index -> {
            // Value 1 turns load-more on and returns at once, skipping the finish calls below; 2
            // turns it off and then reaches them, and any other value, such as 0, only finishes
            // both animations.
            switch (index){
                case 1:
                    dataBinding.smartRefreshFollow.setEnableLoadMore(true);
                    return;
                case 2:
                    dataBinding.smartRefreshFollow.setEnableLoadMore(false);
                    break;
                /**
                 * 其他的下拉刷新都直接关闭
                 */
                default:
                    break;
            }
            dataBinding.smartRefreshFollow.finishLoadMore();
            dataBinding.smartRefreshFollow.finishRefresh();
        });
        viewModel.changeObservable.isListEmpty.observe(this,aBoolean -> {
            // Only true switches the empty view to its no-data state; false leaves it as it is.
            if (aBoolean){
                fEmptyView.noData();
            }
        });
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_follow_list;
    }

    @Override
    public int initVariableId() {
        return BR.model;
    }
}
