/*
 * Drives registration. A phone number, SMS code and password are validated and sent as a
 * LogonRequest, and a "200" reply continues into the same token chain as login. tokenInfo saves
 * the account info, starts the NIM IM login, fetches the share code and records a "LOGIN" task
 * behaviour. IM success then posts a login event, opens MainActivity and closes this screen. The
 * get-code flow starts a 60-second countdown on uc.countDownEvent while it requests the
 * registration code.
 */
package com.melmera.mogu.client.module.login.model;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.melmera.mogu.basic.base.BaseViewModel;
import com.melmera.mogu.basic.binding.command.BindingCommand;
import com.melmera.mogu.basic.bus.event.RxEvent;
import com.melmera.mogu.basic.bus.event.SingleLiveEvent;
import com.melmera.mogu.basic.http.BaseResponse;
import com.melmera.mogu.basic.http.NullRequest;
import com.melmera.mogu.basic.http.rx.RxSchedulers;
import com.melmera.mogu.basic.http.rx.RxSubscriber;
import com.melmera.mogu.basic.utils.SPUtils;
import com.melmera.mogu.basic.utils.ToastUtils;
import com.melmera.mogu.basic.utils.rx.RxBus;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.data.MelmeraRepository;
import com.melmera.mogu.client.module.main.activity.MainActivity;
import com.melmera.mogu.client.network.request.CodeRequest;
import com.melmera.mogu.client.network.request.LogonRequest;
import com.melmera.mogu.client.network.request.TokenInfoRequest;
import com.melmera.mogu.client.util.MoCommonUtil;
import com.melmera.mogu.client.util.TaskBehavioAddUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;

import io.reactivex.Flowable;

import java.util.concurrent.TimeUnit;

public class RegisterViewModel extends BaseViewModel<MelmeraRepository> {

    public RegisterViewModel(Application application, MelmeraRepository repository) {
        super(application, repository);
    }

    /**
     * Starts checked. logonOnClickCommand refuses to register while it is false, and
     * isConsentAgreementCommand mirrors the checkbox into it.
     */
    public ObservableBoolean isConsentAgreement = new ObservableBoolean(true);
    public ObservableField<String> userName = new ObservableField<>("");
    public ObservableField<String> code = new ObservableField<>("");
    public ObservableField<String> password = new ObservableField<>("");
    /**
     * Cleared by getCode when a countdown starts; while it is false, get-code clicks do nothing.
     */
    public ObservableBoolean isGetCode = new ObservableBoolean(true);

    public BindingCommand getCodeOnClickCommand = new BindingCommand(() -> {
        if (isGetCode.get()) {
            getCode();
        }
    });
    public BindingCommand logonOnClickCommand = new BindingCommand(() -> {
        if (isConsentAgreement.get()){
            logon();
        }else{
            ToastUtils.showShort("请阅读用户协议");
        }
    });

    public BindingCommand<Boolean> isConsentAgreementCommand = new BindingCommand<Boolean>(isCheck -> {
        isConsentAgreement.set(isCheck);
    });

    public RegisterViewModel.UIChangeObservable uc = new RegisterViewModel.UIChangeObservable();

    public class UIChangeObservable {
        //倒计时器
        public SingleLiveEvent<Integer> countDownEvent = new SingleLiveEvent<>();
    }

    /**
     * The back arrow and the link back to password login both close the screen; other view ids are
     * ignored.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mIvLeft:
            case R.id.mTvToPassword:
                finish();
                break;

            default:
                break;
        }
    }

    /**
     * 用户注册
     */
    private void logon(){
        // Checks run in the order phone, code, password. The first empty field shows its toast,
        // and nothing is sent.
        if (TextUtils.isEmpty(userName.get())){
            ToastUtils.showShort("请输入手机号！");
            return;
        }

        if (TextUtils.isEmpty(code.get())){
            ToastUtils.showShort("请输入验证码！");
            return;
        }

        if (TextUtils.isEmpty(password.get())){
            ToastUtils.showShort("请输入密码！");
            return;
        }

        // The share code is always sent as an empty string from this screen.
        LogonRequest logonRequest = new LogonRequest();
        logonRequest.setTelNumber(userName.get());
        logonRequest.setTelCode(code.get());
        logonRequest.setShareCode("");
        logonRequest.setPassword(password.get());

        // The dialog shown here stays up through tokenInfo() and is dismissed when IM login
        // ends or an earlier step fails.
        addDisposable(model.logon(logonRequest)
                .compose(RxSchedulers.observable_io_main())
                .doOnSubscribe(disposable -> showEasyDialog())
                .subscribe(response -> {
                    // On "200" the returned token is saved before tokenInfo runs. Other sub-codes
                    // close the dialog and show the server's sub-message.
                    if ("200".equals(response.getSubCode())){
                        model.saveToken(response.getData());
                        tokenInfo();
                    }else{
                        dismissEasyDialog();
                        ToastUtils.showShort(response.getSubMsg());
                    }
        }, throwable -> {
                    dismissEasyDialog();
                    ToastUtils.showShort("登录失败");
        }));
    }

    /**
     * 获取注册验证码
     */
    private void getCode(){
        // An empty phone number returns before isGetCode is cleared and before any request is
        // made.
        if (TextUtils.isEmpty(userName.get())){
            ToastUtils.showShort("请输入手机号！");
            return;
        }
        isGetCode.set(false);
        //倒计时秒数
        Long countdownSeconds = 60L;
        // interval ticks 0, 1, 2, … each second. Mapping to 60 - n and taking 61 items yields 60,
        // 59, …, 0 on uc.countDownEvent, after which the stream completes.
        addDisposable(Flowable.interval(0, 1, TimeUnit.SECONDS)
                .map(aLong -> countdownSeconds - aLong)
                .take(countdownSeconds + 1)
                .compose(RxSchedulers.flowable_io_main())
                .subscribe(aLong -> uc.countDownEvent.setValue(aLong.intValue())));
        // The registration code is requested through model.register. A failure only shows a toast,
        // and the countdown above keeps running.
        addDisposable(model.register(new CodeRequest(userName.get()))
                .compose(RxSchedulers.observable_io_main())
                .subscribe(response -> {
                    ToastUtils.showShort("获取成功");
                }, throwable -> ToastUtils.showShort("获取失败")));
    }


    /**
     * 登录
     */
    private void tokenInfo(){
        // Continues the chain after logon. The dialog shown in logon stays up here unless this
        // request fails or returns a bad sub-code.
        addDisposable(model.tokenInfo(new TokenInfoRequest())
                .compose(RxSchedulers.observable_io_main())
                .doOnSubscribe(this)
                .subscribe(response -> {
                    // On "200", IM login is started, then the share-code fetch and the "LOGIN"
                    // behaviour record run without waiting for the IM result.
                    if (response != null && "200".equals(response.getSubCode())) {
                        model.saveTokenInfo(response.getData());
                        //登录IM
                        iMLogin(response.getData().getId(), response.getData().getImToken());
                        getShareCore();
                        new TaskBehavioAddUtil().addTaskBehavio("LOGIN");
                    }else{
                        dismissEasyDialog();
                        ToastUtils.showShort("登录异常,请从新尝试");
                    }
                }, throwable -> {
                    dismissEasyDialog();
                    ToastUtils.showShort("登录异常,请从新尝试");
                }));
    }


    /**
     * 登录IM
     */
    private void   iMLogin(String id, String token){
        // 登录
        LoginInfo info = new LoginInfo(id, token);
        RequestCallback<LoginInfo> callback =  new RequestCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo param) {
                //登陆成功
                dismissEasyDialog();
                // The login event is posted before MainActivity starts and this screen finishes.
                // MoCommonUtil.loginIM is called last, with the same id and token.
                RxEvent.LoginSccessEvent loginSccessEvent = new RxEvent.LoginSccessEvent();
                loginSccessEvent.start = true;
                RxBus.INSTANCE.post(loginSccessEvent);
                startActivity(MainActivity.class);
                finish();
                //登陆IM
                MoCommonUtil.loginIM(id, token);
            }

            @Override
            public void onFailed(int code) {
                dismissEasyDialog();
                // Error codes 302 and 404 get the wrong-account-or-password toast; any other code
                // gets the generic failure toast.
                if (code == 302 || code == 404) {
                    ToastUtils.showShort("帐号或密码错误");
                } else {
                    ToastUtils.showShort("登录失败");
                }
            }

            @Override
            public void onException(Throwable exception) {
                // An exception during IM login closes the dialog and shows the invalid-input
                // toast.
                dismissEasyDialog();
                ToastUtils.showShort("无效输入");
            }
        };

        NIMClient.getService(AuthService.class).login(info)
                .setCallback(callback);
    }

    /**
     * On a "200" sub-code, saves the share code under key "shareCode" in the "shareCode" SPUtils
     * store. Failures are ignored and do not affect registration.
     */
    private void getShareCore(){
        addDisposable(
                model.selMyShareCode(new NullRequest())
                        .compose(RxSchedulers.flowable_io_main())
                        .subscribeWith(new RxSubscriber<BaseResponse<String>>() {

                            @Override
                            public void onSuccess(BaseResponse<String> response) {
                                //请求成功
                                if ("200".equals(response.getSubCode())){
                                    SPUtils.getInstance("shareCode").put("shareCode", response.getData());
                                }
                            }

                            @Override
                            public void onFailure(String message, int errorCode) {

                            }

                        }));
    }
}
