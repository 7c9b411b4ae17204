/*
 * Shows the list of fans through data binding, with pull-to-refresh and load-more driving
 * FansListViewModel. The adapter belongs to the view model; this fragment only passes it to the
 * layout. Results come back through refreshType, which toggles load-more or ends the animations,
 * and through isfemptyViewFans, which shows the no-data state. The view model is activity-scoped,
 * so it is shared with any other fragment in the same activity that asks for FansListViewModel.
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
import com.melmera.mogu.client.databinding.FragmentFansListBinding;
import com.melmera.mogu.client.module.mine.adapter.FansListAdapter;
import com.melmera.mogu.client.module.mine.model.FansListViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * describe: 粉丝
 */
public class FansListFragment extends BaseFragment<FansListViewModel,FragmentFansListBinding> {
    private FEmptyView femptyViewFans;
    private FansListAdapter adapter;

    public static FansListFragment newInstance() {
        Bundle args = new Bundle();
        FansListFragment fragment = new FansListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView() {
        // Reads the adapter from the view model, so viewModel must already exist when this runs;
        // the same instance is bound to the layout in initData.
        adapter = viewModel.fansListAdapter;
        femptyViewFans = dataBinding.femptyViewFans;
        dataBinding.smartRefreshFans.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                viewModel.loadMoreData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                viewModel.refershData();
            }
        });
    }

    @Override
    public void initData() {
        // Unlike the other lists here, the empty view gets no tap listener, so a pull-down is the
        // only way to retry.
        viewModel.refershData();
        dataBinding.setLifecycleOwner(this);
        dataBinding.setAdapter(adapter);
    }

    @Override
    public FansListViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(getActivity(), factory).get(FansListViewModel.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.refreshType.observe(this, index -> {
            // Here 1 turns load-more on and 2 turns it off, and neither ends a running animation;
            // only other values, such as 0, finish both refresh and load-more.
            switch (index){
                case 1:
                    dataBinding.smartRefreshFans.setEnableLoadMore(true);
                    break;
                case 2:
                    dataBinding.smartRefreshFans.setEnableLoadMore(false);
                    break;
                /**
                 * 其他的下拉刷新都直接关闭
                 */
                default:
                    dataBinding.smartRefreshFans.finishRefresh();
                    dataBinding.smartRefreshFans.finishLoadMore();
                    break;
            }
        });
        viewModel.isfemptyViewFans.observe(this,aBoolean -> {
            // true shows the no-data view; false changes nothing.
            if(aBoolean){
                femptyViewFans.noData();
            }
        });
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_fans_list;
    }

    @Override
    public int initVariableId() {
        return BR.model;
    }
}
