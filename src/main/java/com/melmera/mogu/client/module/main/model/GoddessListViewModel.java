/*
 * Loads the goddess ranking and lets the user follow an account from it. getgoddessList fetches
 * the ranking, clears checkList only once a response arrives, copies each entry into a new
 * CheckListBean tagged with a fixed type label, and publishes the list through changeObservable's
 * single-shot event. addHomeFollow reuses one request object and, on sub-code "200", reloads the
 * ranking so the follow state comes from the server. A failed load or a thrown follow error
 * publishes nothing and shows nothing.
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

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：女神榜单
 */
public class GoddessListViewModel extends BaseViewModel<MelmeraRepository> {

    //请求实体
    private NullRequest getGoddessRequest = new NullRequest();
    /**
     * Created on the first follow and reused afterwards; each later call only replaces its concern
     * account id.
     */
    private RemoveUserConcernRequest concernRequest;

    public UIChangeObservable changeObservable = new UIChangeObservable();

    /**
     * Published by reference, so observers always receive this same list instance.
     */
    public List<CheckListBean> checkList = new ArrayList<>();


    public GoddessListViewModel(Application application, MelmeraRepository model) {
        super(application, model);
    }


    public void getgoddessList() {
        addDisposable(model.goddessRanking(getGoddessRequest)
                .compose(RxSchedulers.flowable_io_main())
                .subscribeWith(new RxSubscriber<BaseResponse<List<CheckListBean>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<CheckListBean>> response) {
                        // Clearing inside onSuccess keeps the previous ranking in checkList while
                        // the request is in flight and whenever it fails.
                        checkList.clear();
                        // Entries are already CheckListBean objects, yet each one is copied into a
                        // fresh bean, so the type label is set on new objects rather than on the
                        // response entries.
                        for (CheckListBean entry : response.getData()) {
                            CheckListBean checkListBean = new CheckListBean();
                            checkListBean.setAccountId(entry.getAccountId());
                            checkListBean.setHeadPortrait(entry.getHeadPortrait());
                            checkListBean.setIsFollow(entry.isIsFollow());
                            checkListBean.setNickname(entry.getNickname());
                            checkListBean.setRanking(entry.getRanking());
                            checkListBean.setSex(entry.getSex());
                            checkListBean.setValue(entry.getValue());
                            // This label differs from the one CheckListViewModel uses, which tells
                            // the two kinds of ranking bean apart.
                            checkListBean.setType("女神榜");
                            checkList.add(checkListBean);
                        }
                        // Sent once after the loop, so the view gets the full list in a single
                        // event.
                        changeObservable.listSingleLiveEvent.setValue(checkList);
                    }

                    // Errors are ignored: checkList keeps its previous contents and no event is
                    // sent.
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
        // A thrown error reaches an empty handler, so it is consumed without a toast and the list
        // stays unchanged.
        addDisposable(model.insertUserConcern(concernRequest)
                .compose(RxSchedulers.observable_io_main())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(response -> {
                    // Reloading on sub-code "200" refreshes the follow flags from the server
                    // instead of editing the bean in place.
                    if (response.getSubCode().equals("200")) {
                        ToastUtils.showShort("关注成功");
                        getgoddessList();
                    } else if (response.getSubCode().equals("27021")) {
                        ToastUtils.showShort("无法关注自己");
                    } else {
                        // Any sub-code other than "200" and "27021" shows the server's sub-message
                        // as it is.
                        ToastUtils.showShort(response.getSubMsg());
                    }
                }, throwable -> {
                }));
    }


    //单一状态改变
    public class UIChangeObservable {

        /**
         * Single-shot event carrying the rebuilt goddess ranking to the view.
         */
        public SingleLiveEvent<List<CheckListBean>> listSingleLiveEvent = new SingleLiveEvent<>();

    }


}
