/*
 * Buys a gift through the repository and reports the result. httpBuyGift fills a GiftPayRequest
 * with a fixed APP trade type, the gift id, the count and the payment channel. It then subscribes
 * with the same thread and error transformers as the other view models. A good response posts its
 * PayGiftResponse on payEvent; a bad one finishes the screen, closes the dialog and toasts the
 * sub-message.
 */
package com.melmera.mogu.client.module.gift.model;

import android.app.Application;

import com.melmera.mogu.basic.base.ToolbarViewModel;
import com.melmera.mogu.basic.bus.event.SingleLiveEvent;
import com.melmera.mogu.basic.http.BaseListRequest;
import com.melmera.mogu.basic.http.NullRequest;
import com.melmera.mogu.basic.utils.ToastUtils;
import com.melmera.mogu.basic.utils.rx.RxUtils;
import com.melmera.mogu.client.data.MelmeraRepository;
import com.melmera.mogu.client.network.request.GiftPayRequest;
import com.melmera.mogu.client.network.response.PayGiftResponse;

/**
 * 赠送礼物
 */
public class GiftPayViewModel extends ToolbarViewModel<MelmeraRepository> {


    public UIChangeObservable changeObservable = new UIChangeObservable();

    public class UIChangeObservable {
        /**
         * A SingleLiveEvent, so an observer receives each payment result once rather than again
         * when it re-subscribes.
         */
        public SingleLiveEvent<PayGiftResponse> payEvent = new SingleLiveEvent<>();
    }

    public BaseListRequest baseListRequest = new BaseListRequest(new NullRequest());

    public GiftPayViewModel(Application application, MelmeraRepository model) {
        super(application, model);
    }

    public void httpBuyGift(String giftId, String giftNumber,String payType,String price,String giftName){
        GiftPayRequest request = new GiftPayRequest();
        request.setTradeType("APP");
        request.setGiftId(giftId);
        request.setNumber(giftNumber);
        request.setChannelType(payType);

        addDisposable(model.buyGift(request).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(baseResponse -> {
                    getUC().getRefreshEvent().setValue(2);
                    if (baseResponse.isOk()){
                        // The dialog is left open on this path; it is closed by the completion
                        // callback if the stream completes, or by the error callback.
                        changeObservable.payEvent.setValue(baseResponse.getData());
                    }else{
                        finish();
                        dismissEasyDialog();
                        ToastUtils.showShort(baseResponse.getSubMsg());
                    }

                }, throwable -> {
                    getUC().getRefreshEvent().setValue(2);

                    dismissEasyDialog();
                }, () -> {
                    getUC().getRefreshEvent().setValue(2);

                    dismissEasyDialog();
                }));
    }
}
