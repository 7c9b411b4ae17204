/*
 * Handles the first step of setting a password: it sends an SMS code to the entered phone number
 * and then verifies it. getVerification clears isGetCode, starts a 60-second countdown published
 * through uc.countDownEvent and requests the code at the same time. btnNextStep then verifies the
 * number with the code typed into binding.edCode. On sub-code 200 it opens SetNewPasswordActivity
 * with the returned string under the key tempCode.
 */
package com.melmera.mogu.client.module.mine.model;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.melmera.mogu.basic.base.ToolbarViewModel;
import com.melmera.mogu.basic.binding.command.BindingCommand;
import com.melmera.mogu.basic.bus.event.SingleLiveEvent;
import com.melmera.mogu.basic.http.BaseResponse;
import com.melmera.mogu.basic.http.rx.RxSchedulers;
import com.melmera.mogu.basic.http.rx.RxSubscriber;
import com.melmera.mogu.basic.utils.ToastUtils;
import com.melmera.mogu.client.data.MelmeraRepository;
import com.melmera.mogu.client.databinding.ActivitySitePasswordBinding;
import com.melmera.mogu.client.module.mine.activity.SetNewPasswordActivity;
import com.melmera.mogu.client.network.request.CodeRequest;
import com.melmera.mogu.client.network.request.VerifySmsCodeRequest;

import io.reactivex.Flowable;

import java.util.concurrent.TimeUnit;

/**
 * 设置密码1
 */
public class SitePasswordViewModel extends ToolbarViewModel<MelmeraRepository> {
    public UIChangeObservable uc;
    /**
     * Gates getCodeOnClickCommand: while this is false, taps do nothing.
     */
    public ObservableBoolean isGetCode = new ObservableBoolean(true);//获取验证码
    public ObservableField<String> userName = new ObservableField<>("");//手机号
    public ObservableField<String> code = new ObservableField<>("");//验证码
    private VerifySmsCodeRequest codeRequest;
    /**
     * Needed by verifyPhone, which reads the code from binding.edCode; set it through setBinding
     * before the next-step button is used.
     */
    public ActivitySitePasswordBinding binding;

    public BindingCommand getCodeOnClickCommand = new BindingCommand(() -> {
        if (isGetCode.get()) {
            getVerification();
        }
    });

    public BindingCommand btnNextStep = new BindingCommand(() -> {
        verifyPhone();
    });

    public SitePasswordViewModel(@NonNull Application application, MelmeraRepository repository) {
        super(application, repository);
        setTitleText("设置密码");
        uc = new UIChangeObservable();
    }

    public void setBinding(ActivitySitePasswordBinding binding) {
        this.binding = binding;
    }

    public class UIChangeObservable {
        public SingleLiveEvent<Integer> countDownEvent = new SingleLiveEvent<>();
    }

    public void getVerification() {
        // An empty number stops here, before the gate is cleared or any timer starts.
        if (TextUtils.isEmpty(userName.get())) {
            ToastUtils.showShort("请输入手机号！");
            return;
        }
        //倒计时60秒
        isGetCode.set(false);
        Long countDownNum = 60L;
        // interval emits 0, 1, 2, ... once a second, starting at once. map turns tick n into 60 −
        // n, and take(61) stops after the value 0, so the event receives 60, 59, ..., 0 over about
        // a minute.
        addDisposable(Flowable.interval(0, 1, TimeUnit.SECONDS)
                .map(aLong -> countDownNum - aLong)
                .take(countDownNum + 1)
                .compose(RxSchedulers.flowable_io_main())
                .subscribe(aLong -> uc.countDownEvent.setValue(aLong.intValue())));

        //获取验证码
        addDisposable(model.changePassword(new CodeRequest(userName.get()))
                .compose(RxSchedulers.observable_io_main())
                .doOnSubscribe(this)
                .subscribe(response -> {
                    // The toasts appear independently of the countdown, which runs whatever the
                    // outcome of the request.
                    ToastUtils.showShort("发送成功，请等待验证码");
                }, throwable -> {
                    ToastUtils.showShort("验证码发送失败");
                }));
    }

    //校验短信验证码
    private void verifyPhone() {
        // Created on first use and reused, with the phone number and code overwritten each time.
        if (codeRequest == null) {
            codeRequest = new VerifySmsCodeRequest();
        }
        codeRequest.setTelNumber(userName.get());
        // The code is taken from the edit text, not from the bound code field.
        codeRequest.setCode(binding.edCode.getText().toString().trim());
        addDisposable(model.verifySmsCode(codeRequest)
                .compose(RxSchedulers.flowable_io_main())
                .subscribeWith(new RxSubscriber<BaseResponse<String>>() {
                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        String code = response.getSubCode();
                        if ("200".equals(code)) {
                            //跳转到下页
                            startActivity(SetNewPasswordActivity.class, "tempCode", response.getData());
                        } else {
                            // Any non-200 sub-code shows the same failure toast.
                            ToastUtils.showShort("号码验证失败");
                        }
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        ToastUtils.showShort(msg);
                    }
                }));
    }

}
