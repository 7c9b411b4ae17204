/*
 * Drives the daily sign-in screen. getSignInData fetches the sign-in status and pushes the whole
 * response, the signed flag and the mushroom total into separate SingleLiveEvents. OnClickSignIn
 * checks the button label to decide whether to call submitSignIn, which shows a dialog while the
 * request runs and publishes the prize number of the last prize on success. The two NullRequest
 * objects are created once in the constructor and reused for every call.
 */
package com.melmera.mogu.client.module.mine.model;

import android.app.Application;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.melmera.mogu.basic.base.ToolbarViewModel;
import com.melmera.mogu.basic.bus.event.SingleLiveEvent;
import com.melmera.mogu.basic.http.BaseResponse;
import com.melmera.mogu.basic.http.NullRequest;
import com.melmera.mogu.basic.http.rx.RxSchedulers;
import com.melmera.mogu.basic.http.rx.RxSubscriber;
import com.melmera.mogu.basic.utils.ToastUtils;
import com.melmera.mogu.client.data.MelmeraRepository;
import com.melmera.mogu.client.network.response.SignInResponse;
import com.melmera.mogu.client.network.response.SubmitSignInResponse;

import java.util.List;

/**
 * 签到
 */
public class SignInViewModel extends ToolbarViewModel<MelmeraRepository> {
    public UIChangeObservable uiChangeObservable = new UIChangeObservable();
    private NullRequest getSignrequest;
    private NullRequest submitSignRequest;

    public SignInViewModel(@NonNull Application application, MelmeraRepository repository) {
        super(application, repository);
        setTitleText("每日签到");
        // Built once here; every fetch and every submit reuses these same instances.
        getSignrequest = new NullRequest();
        submitSignRequest = new NullRequest();
    }

    public class UIChangeObservable {
        public SingleLiveEvent<SignInResponse> singleObserver = new SingleLiveEvent<>();//签到信息
        public SingleLiveEvent<Boolean> isSignIn = new SingleLiveEvent<>();
        public SingleLiveEvent<Integer> signInSuccess = new SingleLiveEvent<>();//签到成功
        public SingleLiveEvent<Integer> signmoguTotal= new SingleLiveEvent<>();//总共所得蘑菇
    }
    /**
     * 获取签到信息
     */
    public void getSignInData() {
        addDisposable(model.findSignList(getSignrequest)
                .compose(RxSchedulers.flowable_io_main())
                .subscribeWith(new RxSubscriber<BaseResponse<SignInResponse>>() {
                    @Override
                    public void onSuccess(BaseResponse<SignInResponse> response) {
                        // The full response goes out first, then the signed flag and the mushroom
                        // total read from the same data object.
                        uiChangeObservable.singleObserver.setValue(response.getData());
                        uiChangeObservable.isSignIn.setValue(response.getData().isIsSign());
                        uiChangeObservable.signmoguTotal.setValue(response.getData().getMoguTotal());
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        // A failed fetch is only logged; the events keep whatever they last held.
                        Log.e("Tag", "获取签到情况失败");
                    }
                }));
    }

    /**
     * 提交签到
     */
    public void submitSignIn() {
        addDisposable(model.addSignExecute(submitSignRequest)
                .compose(RxSchedulers.flowable_io_main())
                .doOnSubscribe(subscription -> {
                    // The dialog appears on subscription and is dismissed on every sub-code and in
                    // onFailure.
                    showEasyDialog();
                })
                .subscribeWith(new RxSubscriber<BaseResponse<SubmitSignInResponse>>() {
                    @Override
                    public void onSuccess(BaseResponse<SubmitSignInResponse> response) {
                        String code = response.getSubCode();
                        // Only sub-code 200 counts as a new sign-in; the dialog is dismissed on
                        // both branches.
                        if ("200".equals(code)) {
                            dismissEasyDialog();
                            List<SubmitSignInResponse.PrizeProductListBean> prizeProductList = response.getData().getPrizeProductList();
                            if (prizeProductList == null || prizeProductList.size() == 0) {
                                // An empty or missing prize list shows a toast and sends no
                                // success event.
                                ToastUtils.showShort("奖励蘑菇为空");
                            } else {
                                // Reports the last prize in the list: with three entries, the
                                // prize number at index 2 is sent to signInSuccess.
                                uiChangeObservable.signInSuccess.setValue(prizeProductList.get(prizeProductList.size() - 1).getPrizeNum());
                            }
                        } else {
                            dismissEasyDialog();
                            // Every non-200 sub-code is reported as already signed in today.
                            ToastUtils.showShort("今日已签到");
                        }
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        ToastUtils.showShort(msg);
                        dismissEasyDialog();
                    }
                }));
    }

    public void OnClickSignIn(View view) {
        TextView textView = (TextView) view;
        CharSequence s = textView.getText();
        // The button's current text decides the path; any label other than this one is treated as
        // already signed in.
        if ("马上签到".equals(s)) {
            submitSignIn();
        } else {
            ToastUtils.showShort("今日已签到");
        }
    }

}
