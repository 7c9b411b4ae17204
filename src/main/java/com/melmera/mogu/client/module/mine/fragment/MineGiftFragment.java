/*
 * Pages gift orders with pull to refresh and load more, keeping list state in the activity-scoped
 * MineGiftViewModel. User gestures and empty-view taps are forwarded to refershData or
 * loadMoreData. The view model reports back through refreshType, which enables load-more and
 * finishes the SmartRefreshLayout animations, and isListEmpty, which puts the empty view into its
 * no-data state.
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
import com.melmera.mogu.client.databinding.FragmentMineGiftBinding;
import com.melmera.mogu.client.module.mine.model.MineGiftViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 *  礼品订单fragment
 */
public class MineGiftFragment extends BaseFragment<MineGiftViewModel,FragmentMineGiftBinding> {

    /**
     * Taken from the binding in initView; the isListEmpty observer dereferences it, so initView
     * must have assigned it before true is emitted.
     */
    private FEmptyView fEmptyViewGiftOrder;
    public static MineGiftFragment newInstance() {
        // No arguments are stored, so every instance starts the same way.
        Bundle args = new Bundle();
        MineGiftFragment fragment = new MineGiftFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void initView() {
        fEmptyViewGiftOrder = dataBinding.femptyGiftOrder;
        // Every child tap, regardless of id, reloads from the first page through refershData.
        fEmptyViewGiftOrder.setChildViewOnClickListener(new FEmptyView.OnChildViewOnClickListener() {
            @Override
            public void childViewOnClick(int id) {
                viewModel.refershData();
            }
        });

        // These callbacks only start requests; finishing the spinners is left to the refreshType
        // observer.
        dataBinding.smartRefreshGiftOrder.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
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
        // Binds the layout's LiveData expressions to this fragment's lifecycle, then asks for the
        // first page.
        dataBinding.setLifecycleOwner(this);
        viewModel.refershData();
    }

    @Override
    public MineGiftViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        // Scoped to the activity, so sibling fragments requesting MineGiftViewModel get this same
        // instance; getActivity() must be non-null.
        return ViewModelProviders.of(getActivity(), factory).get(MineGiftViewModel.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.refreshType.observe(this, type -> {
            // For example, a refresh emitting 1 turns load-more off, a 2 turns it back on, and any
            // other value finishes both the refresh and the load-more animations.
            switch (type) {
                case 1://刷新
                    dataBinding.smartRefreshGiftOrder.setEnableLoadMore(false);
                    break;
                case 2://加载更多
                    dataBinding.smartRefreshGiftOrder.setEnableLoadMore(true);
                    break;
                default:
                    dataBinding.smartRefreshGiftOrder.finishRefresh();
                    dataBinding.smartRefreshGiftOrder.finishLoadMore();
                    break;
            }

        });
        viewModel.isListEmpty.observe(this,aBoolean -> {
            // Only true reaches noData; false leaves the empty view untouched here.
            if(aBoolean){
                fEmptyViewGiftOrder.noData();
            }
        });
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_mine_gift;
    }

    @Override
    public int initVariableId() {
        // Returns the id of the binding variable model in fragment_mine_order's sibling layout for
        // the base class to use.
        return BR.model;
    }
}
