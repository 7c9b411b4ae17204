/*
 * Loads one ranking list from the repository and lets the user follow accounts from it. Each entry
 * is copied field by field into a new CheckListBean tagged with a fixed type label, collected in
 * checkList, and posted through listSingleLiveEvent. A successful follow reloads the ranking, so
 * the follow states shown are refreshed. A single request object is reused for every follow call.
 */
package com.melmera.mogu.client.module.main.model;

import android.app.Application;

import androidx.annotation.NonNull;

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

public class MoleGodListViewModel extends BaseViewModel<MelmeraRepository> {
    /**
     * Created on the first follow and reused afterwards, with only the target account id changed.
     */
    private RemoveUserConcernRequest concernRequest;
    private NullRequest getMaleGodRequest = new NullRequest();
    public UIChangeObservable changeObservable = new UIChangeObservable();
    /**
     * The same List object is cleared, refilled and posted on every load, so observers hold a
     * reference that the next load rewrites.
     */
    public List<CheckListBean> checkList = new ArrayList<>();

    public class UIChangeObservable {
        public SingleLiveEvent<List<CheckListBean>> listSingleLiveEvent = new SingleLiveEvent<>();
    }

    public MoleGodListViewModel(@NonNull Application application, MelmeraRepository model) {
        super(application, model);
    }

    /**
     * Replaces the contents of checkList with the new ranking; a failure leaves the previous list
     * and posts nothing.
     */
    public void getmaleGodList() {
        addDisposable(model.maleGodRanking(getMaleGodRequest)
                .compose(RxSchedulers.flowable_io_main())
                .subscribeWith(new RxSubscriber<BaseResponse<List<CheckListBean>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<CheckListBean>> response) {
                        checkList.clear();
                        for (CheckListBean entry : response.getData()) {
                            CheckListBean checkListBean = new CheckListBean();
                            checkListBean.setAccountId(entry.getAccountId());
                            checkListBean.setHeadPortrait(entry.getHeadPortrait());
                            checkListBean.setIsFollow(entry.isIsFollow());
                            checkListBean.setNickname(entry.getNickname());
                            checkListBean.setRanking(entry.getRanking());
                            checkListBean.setSex(entry.getSex());
                            checkListBean.setValue(entry.getValue());
                            // Each copy differs from the server entry only in this fixed type
                            // label.
                            checkListBean.setType("男神榜");
                            checkList.add(checkListBean);
                        }
                        changeObservable.listSingleLiveEvent.setValue(checkList);
                    }

                    @Override
                    public void onFailure(String errorMsg, int errorCode) {

                    }
                }));
    }

    /**
     * Follows the given account. Sub-code 200 shows a success toast and reloads the list, 27021
     * shows its own fixed message, and any other code shows the server's subMsg; thrown errors are
     * dropped.
     */
    public void addHomeFollow(String id) {
        if (concernRequest == null) {
            concernRequest = new RemoveUserConcernRequest(id);
        } else {
            concernRequest.setConcernAccountId(id);
        }
        addDisposable(model.insertUserConcern(concernRequest)
                .compose(RxSchedulers.observable_io_main())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(baseResponse -> {
                    if (baseResponse.getSubCode().equals("200")) {
                        ToastUtils.showShort("关注成功");
                        getmaleGodList();
                    } else if (baseResponse.getSubCode().equals("27021")) {
                        ToastUtils.showShort("无法关注自己");
                    } else {
                        ToastUtils.showShort(baseResponse.getSubMsg());
                    }
                }, throwable -> {
                }));
    }
}
