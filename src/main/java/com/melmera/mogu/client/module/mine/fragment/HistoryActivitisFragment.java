/*
 * Shows the history list bound to HistoryActivitisViewModel, with pull-to-refresh, load-more and a
 * tappable empty view. Pull-down and empty-view taps call refreshData, and pull-up calls loadMore.
 * The view model answers through refreshType, which switches load-more or ends the animations, and
 * through isfemptyViewActivity, which shows the no-data state. The view model is activity-scoped,
 * so another fragment of the same activity asking for this class gets the same instance and the
 * same LiveData.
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
import com.melmera.mogu.client.databinding.FragmentHistoryActivitisBinding;
import com.melmera.mogu.client.module.mine.model.HistoryActivitisViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class HistoryActivitisFragment extends BaseFragment<HistoryActivitisViewModel, FragmentHistoryActivitisBinding> {

    private FEmptyView fEmptyView;
    public static HistoryActivitisFragment newInstance() {
        Bundle args = new Bundle();
        HistoryActivitisFragment fragment = new HistoryActivitisFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void initView() {
        // The empty view is kept in a field for the isfemptyViewActivity observer, so this
        // assignment must happen before that observer can receive true.
        fEmptyView = dataBinding.femptyViewHistoryActivity;
        //点击空布局
        fEmptyView.setChildViewOnClickListener(new FEmptyView.OnChildViewOnClickListener() {
            @Override
            public void childViewOnClick(int index) {
                // Any child tap, whatever its index, reloads the same way a pull-down does.
                viewModel.refreshData();
            }
        });
        dataBinding.smartRefreshHistory.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                viewModel.loadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                viewModel.refreshData();
            }
        });
    }

    @Override
    public void initData() {
        // Setting the lifecycle owner lets LiveData in the layout's binding expressions update the
        // views while this fragment is active; loading starts right after.
        dataBinding.setLifecycleOwner(this);
        viewModel.refreshData();
    }

    @Override
    public HistoryActivitisViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(getActivity(), factory).get(HistoryActivitisViewModel.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.refreshType.observe(this, index -> {
            // Example: 1 disables load-more and 2 enables it, and both leave the animations
            // running; any other value, such as 0, finishes refresh and load-more together.
            switch (index){
                //没有数据
                case 1:
                    dataBinding.smartRefreshHistory.setEnableLoadMore(false);
                    break;
                /**
                 * 当上拉时设置当前还有更多数据
                 */
                case 2:
                    dataBinding.smartRefreshHistory.setEnableLoadMore(true);
                    break;
                /**
                 * 其他的下拉刷新都直接关闭
                 */
                default:
                    dataBinding.smartRefreshHistory.finishRefresh();
                    dataBinding.smartRefreshHistory.finishLoadMore();
                    break;
            }
        });
        viewModel.isfemptyViewActivity.observe(this,aBoolean -> {
            // false is ignored, so this observer never clears the no-data state.
            if(aBoolean){
               fEmptyView.noData();
            }
        });
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_history_activitis;
    }

    @Override
    public int initVariableId() {
        return BR.model;
    }
}
