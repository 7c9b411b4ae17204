/*
 * Loads the popularity ranking and lets the user follow an account from it. gethomePopularList
 * empties checkList, fetches the ranking, copies each response entry into a new CheckListBean
 * tagged with a fixed type label, and publishes the list through changeObservable's single-shot
 * event. addHomeFollow sends a follow request and, on sub-code "200", calls gethomePopularList
 * again so the published list carries the follow state the server now returns. Both methods pass
 * their subscriptions to addDisposable.
 */
package com.melmera.mogu.client.module.main.model;

import android.app.Application;

import com.melmera.mogu.basic.base.BaseViewModel;
import com.melmera.mogu.basic.bus.event.SingleLiveEvent;
import com.melmera.mogu.basic.http.BaseResponse;
import com.melmera.mogu.basic.http.NullRequest;
import com.melmera.mogu.basic.http.rx.RxSchedulers;
import com.melmera.mogu.basic.http.rx.RxSubscriber;
import com.melmera.mogu.basic.utils.ToastUtils;
import com.melmera.mogu.basic.utils.rx.RxUtils;
import com.melmera.mogu.client.data.MelmeraRepository;
import com.melmera.mogu.client.module.main.bean.CheckListBean;
import com.melmera.mogu.client.network.request.RemoveUserConcernRequest;
import com.melmera.mogu.client.network.response.PopularityListResponse;

import java.util.ArrayList;
import java.util.List;

public class CheckListViewModel extends BaseViewModel<MelmeraRepository> {

    //请求实体
    private NullRequest getPopularRequest = new NullRequest();
    /**
     * Created on the first follow and reused afterwards; later calls only overwrite its concern
     * account id, so one request object serves every follow sent from this view model.
     */
    private RemoveUserConcernRequest concernRequest;

    public UIChangeObservable changeObservable = new UIChangeObservable();
    /**
     * Filled by gethomePopularList and published by reference, so observers receive this same list
     * instance each time rather than a separate copy.
     */
    public List<CheckListBean> checkList = new ArrayList<>();

    public CheckListViewModel(Application application, MelmeraRepository model) {
        super(application, model);
    }

    //首页获取人气数据
    public void gethomePopularList() {
        // Cleared before the request is sent, so the list is empty while the ranking loads and
        // stays empty if the request fails, because onFailure publishes nothing.
        checkList.clear();
        addDisposable(model.popularityRanking(getPopularRequest)
                .compose(RxSchedulers.flowable_io_main())
                .subscribeWith(new RxSubscriber<BaseResponse<List<PopularityListResponse>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<PopularityListResponse>> response) {
                        // Each entry becomes a fresh bean with the same fields, in the server's
                        // order; for example, three entries become three beans at indexes 0 to 2.
                        for (PopularityListResponse entry : response.getData()) {
                            CheckListBean checkListBean = new CheckListBean();
                            checkListBean.setAccountId(entry.getAccountId());
                            checkListBean.setHeadPortrait(entry.getHeadPortrait());
                            checkListBean.setIsFollow(entry.isIsFollow());
                            checkListBean.setNickname(entry.getNickname());
                            checkListBean.setRanking(entry.getRanking());
                            checkListBean.setSex(entry.getSex());
                            checkListBean.setValue(entry.getValue());
                            // The fixed label marks every bean built here as a popularity-ranking
                            // entry, setting them apart from the beans GoddessListViewModel
                            // builds, which carry a different label.
                            checkListBean.setType("人气榜");
                            checkList.add(checkListBean);
                        }
                        // Published only after the loop, so observers get the complete ranking in
                        // one event.
                        changeObservable.listSingleLiveEvent.setValue(checkList);
                    }

                    // Failures are ignored: no event is sent and checkList remains cleared.
                    @Override
                    public void onFailure(final String errorMessage, final int errorCode) {

                    }
                }));
    }


    //首页添加关注
    public void addHomeFollow(final String accountId) {
        if (concernRequest == null) {
            concernRequest = new RemoveUserConcernRequest(accountId);
        } else {
            concernRequest.setConcernAccountId(accountId);
        }
        addDisposable(model.insertUserConcern(concernRequest)
                .compose(RxSchedulers.observable_io_main())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(response -> {
                    // Only sub-code "200" reloads the ranking; sub-code "27021" and any other
                    // sub-code just show a toast and leave the list as it is, and a thrown error
                    // shows a generic failure toast.
                    if (response.getSubCode().equals("200")) {
                        ToastUtils.showShort("关注成功");
                        gethomePopularList();
                    } else if (response.getSubCode().equals("27021")) {
                        ToastUtils.showShort("无法关注自己");
                    } else {
                        ToastUtils.showShort(response.getSubMsg());
                    }
                }, throwable -> ToastUtils.showShort("关注失败")));
    }

    //单一状态改变
    public class UIChangeObservable {

        /**
         * Single-shot event that carries the rebuilt ranking list to the view.
         */
        public SingleLiveEvent<List<CheckListBean>> listSingleLiveEvent = new SingleLiveEvent<>();

    }

}
