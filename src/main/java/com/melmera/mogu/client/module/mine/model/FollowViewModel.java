/*
 * Loads the users the current user follows, page by page, into an observable list shown by
 * FollowListAdapter, and lets the user open a followed user's profile or unfollow them. The user
 * id is read once in the constructor from the user_info preferences and reused for every rebuilt
 * request. refreshData starts over with a new request and loadMoreData continues with the existing
 * one. Both go through getFollowList, which advances the page and query timestamp after each
 * successful response. An unfollow shows a dialog and then refreshes the list.
 */
package com.melmera.mogu.client.module.mine.model;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.melmera.mogu.basic.base.BaseViewModel;
import com.melmera.mogu.basic.bus.event.SingleLiveEvent;
import com.melmera.mogu.basic.http.BackListResponse;
import com.melmera.mogu.basic.http.BaseListRequest;
import com.melmera.mogu.basic.http.BaseResponse;
import com.melmera.mogu.basic.http.rx.RxSchedulers;
import com.melmera.mogu.basic.utils.AppUtils;
import com.melmera.mogu.basic.utils.SPUtils;
import com.melmera.mogu.basic.utils.ToastUtils;
import com.melmera.mogu.basic.utils.rx.RxUtils;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.data.MelmeraRepository;
import com.melmera.mogu.client.module.circle.activity.PeopleNewsActivity;
import com.melmera.mogu.client.module.mine.adapter.FollowListAdapter;
import com.melmera.mogu.client.module.mine.bean.FollowBean;
import com.melmera.mogu.client.network.request.RemoveUserConcernRequest;
import com.melmera.mogu.client.network.request.UserFollowRequest;
import com.melmera.mogu.client.network.response.UserFollowResponse;
import com.melmera.mogu.client.util.MoCommonUtil;

/**
 * Description :关注列表
 */
public class FollowViewModel extends BaseViewModel<MelmeraRepository> {

    public FollowViewModel(Application application, MelmeraRepository repository) {
        super(application, repository);
        // Field initializers run before this constructor body even though they appear below it. So
        // adapter and list already exist when the listeners are attached, and id is read before
        // request is built.
        id = SPUtils.getInstance("user_info").getString("user_info_id");
        request = new BaseListRequest<>(new UserFollowRequest(id));
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            if (MoCommonUtil.isNoFastClick()) {
                // Taps are gated by isNoFastClick. The account id is passed under the key
                // circleId.
                startActivity(PeopleNewsActivity.class, "circleId", list.get(position).getUserFollowResponse().getAccountId());
            }
        });
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            if (view.getId() == R.id.tvCancelFollow) {
                removeUserConcern(list.get(position).getUserFollowResponse().getAccountId());
            }
        });
    }

    public UIChangeObservable changeObservable = new UIChangeObservable();
    public BackListResponse backListResponse = new BackListResponse<>();
    public ObservableList<FollowBean> list = new ObservableArrayList<>();
    public BaseListRequest<UserFollowRequest> request;
    public FollowListAdapter adapter = new FollowListAdapter(AppUtils.getAppContext(), R.layout.item_follow_list, list);
    private boolean isRefersh = false;
    public String id;

    public class UIChangeObservable {
        public SingleLiveEvent<Boolean> isListEmpty = new SingleLiveEvent<>();
        public SingleLiveEvent<Integer> refreshType = new SingleLiveEvent<>();
    }

    public void refreshData() {
        request = null;
        // Replaces the request whose page and timestamp earlier loads advanced, keeping the same
        // user id.
        request = new BaseListRequest<>(new UserFollowRequest(id));
        isRefersh = true;
        getFollowList();
    }

    public void loadMoreData() {
        isRefersh = false;
        getFollowList();
    }

    /**
     * 获取关注列表
     */
    public void getFollowList() {
        addDisposable(model.findUserFollowList(request)
                .compose(RxSchedulers.<BaseResponse<BackListResponse<UserFollowResponse>>>observable_io_main())
                .compose(RxUtils.<BaseResponse<BackListResponse<UserFollowResponse>>>exceptionTransformer())//网络错误的过滤
                .subscribe(response -> {
                    if ("200".equals(response.getSubCode())) {
                        changeObservable.refreshType.setValue(0);
                        // Old rows are removed only once a refresh succeeds, so a failed refresh
                        // keeps them.
                        if (isRefersh) {
                            list.clear();
                        }
                        for (UserFollowResponse userFollowResponse : response.getData().getList()) {
                            list.add(new FollowBean(userFollowResponse));
                        }
                        adapter.notifyDataSetChanged();
                        if (list == null || list.size() == 0) {
                            changeObservable.isListEmpty.setValue(true);
                            ToastUtils.showShort("没有相关数据");
                        } else {
                            changeObservable.isListEmpty.setValue(false);
                        }
                        backListResponse = response.getData();
                        request.setPage(request.getPage() + 1);
                        // Each next page is sent with the queryTimestamp returned by the previous
                        // response.
                        request.setQueryTimestamp(backListResponse.getQueryTimestamp());
                        // Example: with total 30 and 20 rows loaded, refreshType is 1 and more
                        // pages remain; with 30 loaded it is 2.
                        if (list.size() < backListResponse.getTotal()) {
                            changeObservable.refreshType.setValue(1);
                        } else {
                            changeObservable.refreshType.setValue(2);
                        }
                    }
                }, throwable -> {
                    // On error only refreshType is reset; list and request keep their state.
                    changeObservable.refreshType.setValue(0);
                }));
    }

    /**
     * 取消用户关注
     */
    public void removeUserConcern(String accountId) {
        // The dialog is shown on subscribe and dismissed on both outcomes. Any successful
        // emission, whatever its sub-code or data, reloads the list from a fresh request.
        addDisposable(model.removeUserConcern(new RemoveUserConcernRequest(accountId))
                .compose(RxSchedulers.observable_io_main())
                .compose(RxUtils.exceptionTransformer())//网络错误的过滤
                .doOnSubscribe(disposable -> {
                    showEasyDialog();
                })
                .subscribe(booleanBaseResponse -> {
                    dismissEasyDialog();
                    refreshData();
                }, throwable -> {
                    dismissEasyDialog();
                }));
    }


    /**
     * After this, list and request are null, so no paging method or click listener may run again
     * on this instance.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        list = null;
        request = null;
    }
}
