/*
 * Runs a pull-to-refresh, paged screen whose data and paging live in the activity-scoped
 * HoldActivitisViewModel. The fragment only forwards user actions to the view model: pull to
 * refresh, load more and taps on the empty view all call refreshData or loadMoreData. Results come
 * back through two LiveData streams. refreshType sets and finishes the SmartRefreshLayout state,
 * and isfemptyViewActivity switches the empty view to its no-data state.
 */
package com.melmera.mogu.client.module.mine.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.melmera.mogu.basic.base.BaseFragment;
import com.melmera.mogu.basic.view.FEmptyView;
import com.melmera.mogu.client.BR;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.app.AppViewModelFactory;
import com.melmera.mogu.client.databinding.FragmentHoldActivitisBinding;
import com.melmera.mogu.client.module.mine.model.HoldActivitisViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class HoldActivitisFragment extends BaseFragment<HoldActivitisViewModel, FragmentHoldActivitisBinding> {


    /**
     * Assigned from the binding in initView and used by the isfemptyViewActivity observer, so it
     * must be set before that observer first receives true.
     */
    private FEmptyView fEmptyViewJoin;


    /**
     * The Bundle is empty, so the fragment carries no arguments and looks the same whether created
     * here or recreated by the framework.
     */
    public static HoldActivitisFragment newInstance() {

        Bundle args = new Bundle();

        HoldActivitisFragment fragment = new HoldActivitisFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void initView() {
        fEmptyViewJoin = dataBinding.femptyViewHoldActivity;
        // Any child tap on the empty view, whatever its id, starts again from the first page via
        // refreshData.
        fEmptyViewJoin.setChildViewOnClickListener(new FEmptyView.OnChildViewOnClickListener() {
            @Override
            public void childViewOnClick(int id) {
                viewModel.refreshData();
            }
        });

        // The gesture callbacks never stop the spinners themselves; that happens only when
        // refreshType later emits a value other than 1 or 2.
        dataBinding.smartRefreshHold.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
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
        super.initData();
        // Requests the first page after the base class has done its own data setup.
        viewModel.refreshData();
    }

    @Override
    public HoldActivitisViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        // Scoping to getActivity() hands every fragment of that activity the same
        // HoldActivitisViewModel instance; getActivity() must be non-null, so the fragment must
        // already be attached.
        return ViewModelProviders.of(getActivity(), factory).get(HoldActivitisViewModel.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.refreshType.observe(this, type -> {
            // For example, an emission of 2 re-enables load-more but leaves a running animation
            // spinning until a later value outside 1 and 2 finishes both.
            switch (type) {
                case 1://刷新
                    dataBinding.smartRefreshHold.setEnableLoadMore(false);
                    break;
                case 2://加载更多
                    dataBinding.smartRefreshHold.setEnableLoadMore(true);
                    break;
                default:
                    dataBinding.smartRefreshHold.finishRefresh();
                    dataBinding.smartRefreshHold.finishLoadMore();
                    break;
            }

        });
        viewModel.isfemptyViewActivity.observe(this, aBoolean -> {
            // Only true triggers noData; false makes no call here.
            if (aBoolean) {
                fEmptyViewJoin.noData();
            }
        });
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_hold_activitis;
    }

    @Override
    public int initVariableId() {
        // Returns the id of the layout's binding variable named model to the base class.
        return BR.model;
    }
}
