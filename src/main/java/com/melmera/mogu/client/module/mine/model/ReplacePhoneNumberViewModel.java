/*
 * Runs the change-phone-number flow. The user enters a number, requests an SMS code, ticks the
 * agreement and submits the number together with the code. getCodeOnClickCommand starts a
 * 60-second countdown through countDownEvent and sends the code request alongside it, and
 * bindPhone submits only when isAgree is true. After a confirmed change, the current screen plus
 * the replace-phone and account-security activities are finished, and failures are turned into
 * messages by error code. Three further commands open agreement pages in the in-app browser.
 */
package com.melmera.mogu.client.module.mine.model;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.melmera.mogu.basic.base.AppManager;
import com.melmera.mogu.basic.base.ToolbarViewModel;
import com.melmera.mogu.basic.binding.command.BindingCommand;
import com.melmera.mogu.basic.bus.event.SingleLiveEvent;
import com.melmera.mogu.basic.http.BaseResponse;
import com.melmera.mogu.basic.http.rx.RxSchedulers;
import com.melmera.mogu.basic.http.rx.RxSubscriber;
import com.melmera.mogu.basic.utils.ToastUtils;
import com.melmera.mogu.client.data.MelmeraRepository;
import com.melmera.mogu.client.module.brower.activity.BrowerActivity;
import com.melmera.mogu.client.module.mine.activity.AccountSecurityActivity;
import com.melmera.mogu.client.module.mine.activity.ReplacePhoneActivity;
import com.melmera.mogu.client.network.request.CodeRequest;
import com.melmera.mogu.client.network.request.UpdateAccountRequest;

import io.reactivex.Flowable;

import java.util.concurrent.TimeUnit;

public class ReplacePhoneNumberViewModel extends ToolbarViewModel<MelmeraRepository> {
    public ObservableField<String> phoneNumber = new ObservableField<>("");
    /**
     * Receives the seconds left, counting from 60 down to 0, once per second.
     */
    public SingleLiveEvent<Integer> countDownEvent = new SingleLiveEvent<>();
    /**
     * Mirrors isAgree so the view can redraw the checkbox; btnAgree always changes both of them
     * together.
     */
    public SingleLiveEvent<Boolean> singIsAgree = new SingleLiveEvent<>();
    public ObservableField<String> code = new ObservableField<>("");

    /**
     * Set to false as soon as a code request starts, after which getCodeOnClickCommand ignores
     * further taps.
     */
    public ObservableBoolean isGetCode = new ObservableBoolean(true);               // 是否能获取验证码

    public boolean isAgree = false;                   //是否同意协议

    /**
     * Created on the first request and reused afterwards, with only the phone number updated.
     */
    private CodeRequest codeRequest;                  //获取验证码

    private UpdateAccountRequest accountRequest;      //更换账号手机号

    public ReplacePhoneNumberViewModel(Application application, MelmeraRepository repository) {
        super(application, repository);

        setTitleText("更新手机号");
    }

    //获取验证码
    public BindingCommand getCodeOnClickCommand = new BindingCommand<>(() -> {
        if (isGetCode.get()) {
            getchangePasswordCode();
        }
    });

    public BindingCommand btnRegisterAgreement = new BindingCommand<>(() -> {
        BrowerActivity.startActivity(AppManager.getAppManager().currentActivity(), "http://portal.example/m/agreement", "注册协议");
    });

    public BindingCommand btnPrivacyAgreement = new BindingCommand<>(() -> {
        BrowerActivity.startActivity(AppManager.getAppManager().currentActivity(), "http://portal.example/m/privacy", "隐私条款");
    });

    public BindingCommand btnPlatformAgreement = new BindingCommand<>(() -> {
        BrowerActivity.startActivity(AppManager.getAppManager().currentActivity(), "http://portal.example/m/platform", "平台服务协议");
    });


    /**
     * A tap while agreed clears both the flag and the event; any other tap sets both to true.
     */
    public BindingCommand btnAgree = new BindingCommand<>(() -> {
        if (isAgree) {
            singIsAgree.setValue(false);
            isAgree = false;
        } else {
            singIsAgree.setValue(true);//同意
            isAgree = true;
        }
    });

    public BindingCommand bindPhone = new BindingCommand<>(() -> {
        if (isAgree) {
            updateAccountPhnoe();
        } else {
            ToastUtils.showShort("请阅读协议，并同意");
        }
    });

    // 获取短信验证码方法
    private void getchangePasswordCode() {
        // An empty or null number stops here with a toast, before isGetCode is changed or the
        // countdown starts.
        if (TextUtils.isEmpty(phoneNumber.get())) {
            ToastUtils.showShort("请输入手机号！");
            return;
        }
        if (codeRequest == null) {
            codeRequest = new CodeRequest(phoneNumber.get());
        } else {
            codeRequest.setTelNumber(phoneNumber.get());
        }

        // The button is disabled before the request is sent, so a second tap arriving before the
        // response cannot send another code.
        isGetCode.set(false);
        Long time = 60L;
        // interval emits 0, 1, 2 and so on starting at once, map turns each n into 60 - n, and
        // take(61) stops after the value 0. The view therefore sees 60, 59, down to 0 over 60
        // seconds, whether or not the send below succeeds.
        addDisposable(Flowable.interval(0, 1, TimeUnit.SECONDS)
                .map(aLong -> time - aLong)
                .take(time + 1)
                .compose(RxSchedulers.flowable_io_main())
                .subscribe(aLong -> countDownEvent.setValue(aLong.intValue())));

        // 发送验证码
        addDisposable(model.changePassword(codeRequest)
                .compose(RxSchedulers.observable_io_main())
                .subscribe(payResponseBaseResponse -> {
                    ToastUtils.showShort("验证码已发送，请耐心等待");
                }, throwable -> ToastUtils.showShort("验证码发送失败")));
    }

    //更新账号手机号
    private void updateAccountPhnoe() {
        // The update request is built once and then filled with the current phone number and code
        // on every submit.
        if (accountRequest == null) {
            accountRequest = new UpdateAccountRequest();
        }
        accountRequest.setPhone(phoneNumber.get());
        accountRequest.setCode(code.get());
        addDisposable(model.updateUserAccountPhone(accountRequest)
                .compose(RxSchedulers.flowable_io_main())
                .subscribeWith(new RxSubscriber<BaseResponse<Integer>>() {
                    @Override
                    public void onSuccess(BaseResponse<Integer> baseResponse) {
                        // subCode "200" with data 1 counts as success. "200" with any other data
                        // does nothing, and any other subCode shows the server's message.
                        switch (baseResponse.getSubCode()) {
                            case "200":
                                if (baseResponse.getData() == 1) {

                                    ToastUtils.showShort("手机号更改成功");
                                    // Calls the no-argument finishActivity first, then finishes
                                    // ReplacePhoneActivity and AccountSecurityActivity by class.
                                    AppManager.getAppManager().finishActivity();
                                    AppManager.getAppManager().finishActivity(ReplacePhoneActivity.class);
                                    AppManager.getAppManager().finishActivity(AccountSecurityActivity.class);
                                }
                                break;
                            default:
                                ToastUtils.showShort(baseResponse.getSubMsg());
                                break;
                        }
                    }

                    @Override
                    public void onFailure(String reason, int errorCode) {
                        // Codes 17000 to 17007 each get a fixed message, and any other code falls
                        // back to the reason string the subscriber received.
                        switch (errorCode) {
                            case 17000:
                                ToastUtils.showShort("手机号格式错误");
                                break;
                            case 17001:
                                ToastUtils.showShort("短信中心错误");
                                break;
                            case 17002:
                                ToastUtils.showShort("业务错误！");
                                break;
                            case 17003:
                                ToastUtils.showShort("手机号不正确！");
                                break;
                            case 17004:
                                ToastUtils.showShort("未发送验证码！");
                                break;
                            case 17005:
                                ToastUtils.showShort("空验证码！");
                                break;
                            case 17006:
                                ToastUtils.showShort("验证码失效！");
                                break;
                            case 17007:
                                ToastUtils.showShort("验证错误！");
                                break;
                            default:
                                ToastUtils.showShort(reason);
                                break;
                        }
                    }
                })
        );
    }

}
