/*
 * Shows a paged list bound to CashOutViewModel through data binding, with pull-to-refresh,
 * load-more and an empty view. Pull gestures and empty-view taps call refershData or loadMoreData
 * on the view model. The view model reports back through refreshType, which switches load-more on
 * or off or ends the animations, and through isfemptyViewActivity, which shows the no-data state.
 * The view model comes from the activity scope, so any other fragment of that activity asking for
 * CashOutViewModel gets the same instance, and its state outlives this fragment's view.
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
import com.melmera.mogu.client.databinding.FragmentCashOutBinding;
import com.melmera.mogu.client.module.mine.model.CashOutViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class CashOutFragment extends BaseFragment<CashOutViewModel, FragmentCashOutBinding> {

    private FEmptyView fEmptyViewCashout;

    public static CashOutFragment newInstance() {
        Bundle args = new Bundle();
        CashOutFragment fragment = new CashOutFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView() {
        fEmptyViewCashout = dataBinding.femptyCashOut;
        //点击空布局
        fEmptyViewCashout.setChildViewOnClickListener(new FEmptyView.OnChildViewOnClickListener() {
            @Override
            public void childViewOnClick(int index) {
                // Any child tap, whatever its index, triggers the same reload as a pull-down.
                viewModel.refershData();
            }
        });
        dataBinding.smartRefreshCashout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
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
        // Setting the lifecycle owner lets LiveData used in the layout's binding expressions
        // update the views while this fragment is active.
        viewModel.refershData();
        dataBinding.setLifecycleOwner(this);
    }

    @Override
    public CashOutViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(getActivity(), factory).get(CashOutViewModel.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Example: 1 turns load-more off and 2 turns it on, and both leave any running animation
        // as it is; any other value, such as 0, ends both the refresh and the load-more animation.
        viewModel.refreshType.observe(this, index -> {
            switch (index){
                //没有数据
                case 1:
                    dataBinding.smartRefreshCashout.setEnableLoadMore(false);
                    break;
                /**
                 * 当上拉时设置当前还有更多数据
                 */
                case 2:
                    dataBinding.smartRefreshCashout.setEnableLoadMore(true);
                    break;
                /**
                 * 其他的下拉刷新都直接关闭
                 */
                default:
                    dataBinding.smartRefreshCashout.finishRefresh();
                    dataBinding.smartRefreshCashout.finishLoadMore();
                    break;
            }
        });
        viewModel.isfemptyViewActivity.observe(this,aBoolean -> {
            // Only true shows the no-data state; false leaves the empty view unchanged.
            if(aBoolean){
                fEmptyViewCashout.noData();
            }
        });
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_cash_out;
    }

    @Override
    public int initVariableId() {
        return BR.model;
    }
}
