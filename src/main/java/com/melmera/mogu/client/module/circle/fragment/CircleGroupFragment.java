/*
 * Lists a circle's chat groups in a lazily loaded tab and lets the user apply to join one through
 * the NIM team service. Loading starts in lazyLoad, which copies the circle id from the arguments
 * into the activity-shared view model and calls requestData; the refresh listener set in initView
 * then handles paging. A joinGroup event carries a team id: a user who is not logged in is sent to
 * bind a phone or to the login screen, and a logged-in user has a join request sent. A successful
 * request, or failure code 809, opens that team's chat session; any other code shows a failure
 * toast. The progress dialog opened for a join is closed on every outcome.
 */
package com.melmera.mogu.client.module.circle.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;

import com.melmera.mogu.basic.base.BaseLazyFragment;
import com.melmera.mogu.basic.utils.ToastUtils;
import com.melmera.mogu.client.BR;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.app.AppViewModelFactory;
import com.melmera.mogu.client.databinding.FragmentCircleGroupBinding;
import com.melmera.mogu.client.module.circle.model.CircleGroupViewModel;
import com.melmera.mogu.client.module.login.activity.SelectLoginActivity;
import com.melmera.mogu.client.module.main.activity.MainActivity;
import com.melmera.mogu.client.partyc.nimsdk.service.SessionHelper;
import com.melmera.mogu.client.util.MoCommonUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * 圈子群组
 */
public class CircleGroupFragment extends BaseLazyFragment<CircleGroupViewModel, FragmentCircleGroupBinding> {
    /**
     * Stores the id under "circleId", the key lazyLoad reads.
     */
    public static CircleGroupFragment newInstance(String id) {
        Bundle args = new Bundle();
        args.putString("circleId", id);
        CircleGroupFragment fragment = new CircleGroupFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public CircleGroupViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        // Activity scope shares this model with any sibling fragment that asks for
        // CircleGroupViewModel in the same activity.
        return ViewModelProviders.of(getActivity(), factory).get(CircleGroupViewModel.class);
    }

    @Override
    public void initView() {
        // Only the listener is set here; no automatic refresh is started, because the first load
        // comes from lazyLoad.
        dataBinding.smartRefreshCircle.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                viewModel.loadingData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                viewModel.refreshData();
            }
        });
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_circle_group;
    }

    @Override
    public int initVariableId() {
        return BR.model;
    }

    /**
     * Left empty, since the first request is made in lazyLoad.
     */
    @Override
    public void initData() {
    }

    @Override
    public void initViewObservable() {

        //加入该群
        viewModel.uc.joinGroup.observe(this, s -> {
            // An empty or null team id is ignored, so no dialog or request happens.
            if (!TextUtils.isEmpty(s)){
                // Shown before any check; each branch below closes it, including the early return.
                showEasyDialog();
                //非登录绑定手机号
                if (!MoCommonUtil.isLogin()){
                    // When not logged in and isWechatBind is false, the user is sent to bind a
                    // phone; otherwise the login selection screen opens.
                    if (!MoCommonUtil.isWechatBind()) {
                        MoCommonUtil.toBindPhone(getActivity());
                    } else {
                        startActivity(SelectLoginActivity.class);
                    }
                    // Closed here because the return skips the join request and its callbacks.
                    dismissEasyDialog();
                    return;
                }
                //申请加入群聊
                NIMClient.getService(TeamService.class).applyJoinTeam(s, null)
                        .setCallback(new RequestCallback<Team>() {
                            // Opens the chat for team s directly after a successful request.
                            @Override
                            public void onSuccess(Team param) {
                                dismissEasyDialog();
                                ToastUtils.showShort("申请成功");
                                SessionHelper.startTeamSession(getActivity(), s, MainActivity.class, null);
                            }

                            @Override
                            public void onFailed(int code) {
                                dismissEasyDialog();
                                // The code is written to the log before any branching, so every
                                // rejection can be traced.
                                Log.e("xxx==申请失败", code + "");
                                // 809: already a member of the team
                                if (code == 809) {
                                    ToastUtils.showShort("已加入该群");
                                    SessionHelper.startTeamSession(getActivity(), s, MainActivity.class, null);
                                    return;
                                }
                                // Reached for every rejection code other than 809.
                                ToastUtils.showShort("申请失败");
                            }

                            @Override
                            public void onException(Throwable exception) {
                                // An exception only closes the dialog; no toast or navigation
                                // follows.
                                dismissEasyDialog();
                            }
                        });
            }
        });
        // "openLoading" allows more pages, "closeLoad" stops paging and ends the current load, and
        // any other string ends both spinners.
        viewModel.uc.loadMore.observe(this,s -> {
            switch (s){
                case "openLoading"://开启加载更多
                    dataBinding.smartRefreshCircle.setEnableLoadMore(true);
                    break;
                case "closeLoad"://关闭加载
                    dataBinding.smartRefreshCircle.setEnableLoadMore(false);
                    dataBinding.smartRefreshCircle.finishLoadMore();
                    break;
                default://结束下拉刷新或上拉刷新
                    dataBinding.smartRefreshCircle.finishRefresh();
                    dataBinding.smartRefreshCircle.finishLoadMore();
                    break;
            }
        });
        // Only true acts: both gestures are re-enabled so the user can retry from the no-data
        // view.
        viewModel.uc.isFEmpty.observe(this,bool->{
            if (bool){
                dataBinding.smartRefreshCircle.setEnableRefresh(true);
                dataBinding.smartRefreshCircle.setEnableLoadMore(true);
                dataBinding.femptyGiftOrder.noData();
            }
        });
    }

    @Override
    protected void lazyLoad() {
        // Runs on the first lazy load, so the arguments must hold "circleId"; the id is set before
        // requestData so it is in place when the request runs.
        viewModel.id.set(getArguments().getString("circleId"));
        viewModel.requestData();
    }

    @Override
    protected void visibleToUser() {

    }


}
