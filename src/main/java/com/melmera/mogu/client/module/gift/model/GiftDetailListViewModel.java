/*
 * Loads the account's gift records into a list adapter. findAccountGiftList sends a request with
 * gift type A through the repository and runs it through the RxUtils scheduler and exception
 * transformers. On a good response it hands the data, the adapter and baseListRequest to
 * MoCommonUtil.setListData; on a bad one it shows the sub-message as a toast.
 */
package com.melmera.mogu.client.module.gift.model;

import android.app.Application;

import com.melmera.mogu.basic.base.ToolbarViewModel;
import com.melmera.mogu.basic.http.BaseListRequest;
import com.melmera.mogu.basic.http.NullRequest;
import com.melmera.mogu.basic.utils.ToastUtils;
import com.melmera.mogu.basic.utils.rx.RxUtils;
import com.melmera.mogu.client.data.MelmeraRepository;
import com.melmera.mogu.client.module.gift.adapter.GfitDetailListAdapter;
import com.melmera.mogu.client.network.request.GiftRequest;
import com.melmera.mogu.client.util.MoCommonUtil;

/**
 * 礼物赠送记录
 */
public class GiftDetailListViewModel extends ToolbarViewModel<MelmeraRepository> {

    public UIChangeObservable changeObservable = new UIChangeObservable();
    public class UIChangeObservable {

    }

    public GfitDetailListAdapter adapter = new GfitDetailListAdapter();
    /**
     * Wraps a NullRequest and is passed to MoCommonUtil.setListData on each successful load.
     */
    public BaseListRequest baseListRequest = new BaseListRequest(new NullRequest());

    public GiftDetailListViewModel(Application application, MelmeraRepository model) {
        super(application, model);
    }

    public void findAccountGiftList(){
        GiftRequest request = new GiftRequest();
        request.setGiftType("A");
        addDisposable(model.findAccountGiftList(request).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(listBaseResponse -> {
                    // The refresh event gets 2 in the success, error and completion callbacks
                    // alike, so observers of the refresh state see the same value whichever path
                    // ends the call.
                    getUC().getRefreshEvent().setValue(2);
                    if (listBaseResponse.isOk()){
                        MoCommonUtil.setListData(baseListRequest,getUC(),adapter,listBaseResponse.getData(),null);
                    }else{
                        ToastUtils.showShort(listBaseResponse.getSubMsg());
                    }
                }, throwable -> {
                    getUC().getRefreshEvent().setValue(2);
                }, () -> {
                    getUC().getRefreshEvent().setValue(2);
                }));
    }
}
