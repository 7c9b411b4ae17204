/*
 * Runs the same refresh-and-page flow as the other list fragments, backed by
 * JoinActivitisViewModel obtained from the activity's store. Pull to refresh, load more and taps
 * on the empty view are forwarded to refreshData or loadMoreData. The view model answers through
 * refreshType, which controls the SmartRefreshLayout, and isfemptyViewActivity, which shows the
 * no-data state. Because the view model is activity-scoped, its state outlives a recreated
 * instance of this fragment.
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
import com.melmera.mogu.client.databinding.FragmentJoinActivitisBinding;
import com.melmera.mogu.client.module.mine.model.JoinActivitisViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class JoinActivitisFragment extends BaseFragment<JoinActivitisViewModel, FragmentJoinActivitisBinding> {

    /**
     * Empty-state view from the binding; it is assigned in initView and must be non-null by the
     * time isfemptyViewActivity first emits true.
     */
    private FEmptyView fEmptyViewJoin;

    public static JoinActivitisFragment newInstance() {

        Bundle args = new Bundle();

        JoinActivitisFragment fragment = new JoinActivitisFragment();
        // The empty argument Bundle means no per-instance parameters exist.
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * The framework recreates fragments through this public no-argument constructor, so it has to
     * stay.
     */
    public JoinActivitisFragment() {
    }


    @Override
    public void initView() {
        fEmptyViewJoin = dataBinding.femptyViewJoinActivity;
        // The tapped child's id is ignored; every tap reloads from the first page.
        fEmptyViewJoin.setChildViewOnClickListener(new FEmptyView.OnChildViewOnClickListener() {
            @Override
            public void childViewOnClick(int id) {
                viewModel.refreshData();
            }
        });

        // Spinners started by these gestures are stopped only by the refreshType observer, not
        // here.
        dataBinding.smartRefreshJoin.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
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
        // Lets LiveData expressions in fragment_join_activitis update with this fragment's
        // lifecycle before the first page is requested.
        dataBinding.setLifecycleOwner(this);
        viewModel.refreshData();
    }

    @Override
    public JoinActivitisViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        // The activity's store is used, so sibling fragments asking for JoinActivitisViewModel
        // share this instance; getActivity() must be non-null here.
        return ViewModelProviders.of(getActivity(), factory).get(JoinActivitisViewModel.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.refreshType.observe(this, type -> {
            // For example, 1 disables load-more during a refresh, and a later value outside 1 and
            // 2 ends both animations. Load-more stays disabled until a 2 arrives.
            switch (type) {
                case 1://刷新
                    dataBinding.smartRefreshJoin.setEnableLoadMore(false);
                    break;
                case 2://加载更多
                    dataBinding.smartRefreshJoin.setEnableLoadMore(true);
                    break;
                default:
                    dataBinding.smartRefreshJoin.finishRefresh();
                    dataBinding.smartRefreshJoin.finishLoadMore();
                    break;
            }

        });
        viewModel.isfemptyViewActivity.observe(this, aBoolean -> {
            // A false value makes no call, so this observer never clears the no-data state itself.
            if (aBoolean) {
                fEmptyViewJoin.noData();
            }
        });
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_join_activitis;
    }

    @Override
    public int initVariableId() {
        return BR.model;
    }
}
