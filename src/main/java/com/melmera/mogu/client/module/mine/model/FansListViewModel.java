/*
 * Loads the current user's fans page by page into an observable list shown by FansListAdapter, and
 * lets the user open a fan's profile or follow them back. refershData rebuilds the paging request
 * and must run before the first getFansList or loadMoreData, because baseListRequest starts null.
 * loadMoreData reuses that request, whose page and flag advance after each successful response.
 * The view reads isfemptyViewFans and refreshType to switch the empty view and the
 * refresh/load-more state. A successful follow triggers a full refresh.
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
import com.melmera.mogu.basic.http.NullRequest;
import com.melmera.mogu.basic.http.rx.RxSchedulers;
import com.melmera.mogu.basic.utils.AppUtils;
import com.melmera.mogu.basic.utils.ToastUtils;
import com.melmera.mogu.basic.utils.rx.RxUtils;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.data.MelmeraRepository;
import com.melmera.mogu.client.module.circle.activity.PeopleNewsActivity;
import com.melmera.mogu.client.module.mine.adapter.FansListAdapter;
import com.melmera.mogu.client.module.mine.bean.FansListBean;
import com.melmera.mogu.client.network.request.RemoveUserConcernRequest;
import com.melmera.mogu.client.network.response.UserFansResponse;
import com.melmera.mogu.client.util.MoCommonUtil;

/**
 * Description :粉丝列表
 */
public class FansListViewModel extends BaseViewModel<MelmeraRepository> {
    public ObservableList<FansListBean> fansListBeans = new ObservableArrayList<>();
    /**
     * The adapter wraps this same list instance, so clearing or adding to fansListBeans followed
     * by notifyDataSetChanged updates the view.
     */
    public FansListAdapter fansListAdapter = new FansListAdapter(AppUtils.getAppContext(), R.layout.item_fanslist, fansListBeans);
    public SingleLiveEvent<Boolean> isfemptyViewFans = new SingleLiveEvent<>();
    public SingleLiveEvent<Integer> refreshType = new SingleLiveEvent<>();
    private boolean isRefresh = false;
    public BaseListRequest<NullRequest> baseListRequest;
    public BackListResponse backListResponse = new BackListResponse<>();

    public FansListViewModel(Application application, MelmeraRepository repository) {
        super(application, repository);
        // Taps are gated by MoCommonUtil.isNoFastClick. The fan's account id is passed under the
        // key circleId.
        fansListAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (MoCommonUtil.isNoFastClick()) {
                startActivity(PeopleNewsActivity.class, "circleId", fansListBeans.get(position).getUserFansResponse().getAccountId());
            }
        });
        fansListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tvFollow) {
                insertUserConcern(fansListBeans.get(position).getUserFansResponse().getAccountId());
            }
        });
    }

    public void refershData() {
        baseListRequest = null;
        baseListRequest = new BaseListRequest<>(new NullRequest());
        // refreshType is set to 1 before the request goes out. A successful response then resets
        // it to 0 and finally to 1 or 2.
        refreshType.setValue(1);
        isRefresh = true;
        getFansList();
    }

    public void loadMoreData() {
        isRefresh = false;
        getFansList();
    }

    /**
     * 获取粉丝列表
     */
    public void getFansList() {
        addDisposable(model.findUserFansList(baseListRequest)
                .compose(RxSchedulers.<BaseResponse<BackListResponse<UserFansResponse>>>observable_io_main())
                .compose(RxUtils.<BaseResponse<BackListResponse<UserFansResponse>>>exceptionTransformer())//网络错误的过滤
                .subscribe(response -> {
                    if ("200".equals(response.getSubCode())) {
                        refreshType.setValue(0);
                        // On refresh the old rows are cleared only after a successful response, so
                        // a failed refresh keeps the previous list on screen.
                        if (isRefresh) {
                            fansListBeans.clear();
                        }
                        for (UserFansResponse userFansResponse : response.getData().getList()) {
                            fansListBeans.add(new FansListBean(userFansResponse));
                        }

                        fansListAdapter.notifyDataSetChanged();
                        if (fansListBeans == null || fansListBeans.size() == 0) {
                            isfemptyViewFans.setValue(true);
                            ToastUtils.showShort("没有相关数据");
                        } else {
                            isfemptyViewFans.setValue(false);
                        }
                        backListResponse = response.getData();
                        // The next request asks for page N+1 and carries the flag the server
                        // returned. loadMoreData therefore continues from where the last
                        // successful page ended.
                        baseListRequest.setPage(baseListRequest.getPage() + 1);
                        baseListRequest.setFlag(backListResponse.getFlag());
                        // Example: with total 45 and 40 rows loaded, refreshType is 1 and more
                        // remain; with 45 rows loaded it is 2 and nothing is left.
                        if (fansListBeans.size() < backListResponse.getTotal()) {
                            refreshType.setValue(1);
                        } else {
                            refreshType.setValue(2);
                        }
                    }
                }, throwable -> {
                    // Errors reset refreshType to 0 without touching the list or the paging
                    // request.
                    refreshType.setValue(0);
                }));
    }

    /**
     * 关注用户
     */
    public void insertUserConcern(String accountId) {
        addDisposable(model.insertUserConcern(new RemoveUserConcernRequest(accountId))
                .compose(RxSchedulers.<BaseResponse<Boolean>>observable_io_main())
                .compose(RxUtils.<BaseResponse<Boolean>>exceptionTransformer())//网络错误的过滤
                .subscribe(booleanBaseResponse -> {
                    // A true payload means the follow succeeded and calls refershData, which
                    // reloads from a fresh request. A false payload or a thrown error only shows a
                    // failure toast, and a sub-code other than "200" shows nothing.
                    if (booleanBaseResponse.getSubCode().equals("200")) {
                        if (booleanBaseResponse.getData()) {
                            ToastUtils.showShort("关注成功");
                            refershData();
                        } else {
                            ToastUtils.showShort("关注失败");
                        }
                    }
                }, throwable -> {
                    ToastUtils.showShort("关注失败");
                }));
    }
}
