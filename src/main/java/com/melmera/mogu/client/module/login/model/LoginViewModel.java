/*
 * Drives the login screen in two modes, password and SMS code, selected by the Boolean in
 * uc.switchLoginModeEvent. A successful login runs a fixed chain: login or codeLogin returns a
 * token that is saved, tokenInfo fetches and saves the account info, and iMLogin signs in to the
 * NIM IM service with the returned id and IM token. Only after IM success does it open
 * MainActivity, finish the tracked activities, fetch the share code and post a login event on
 * RxBus. A progress dialog covers the chain, and the failure branches dismiss it and show a toast.
 */
package com.melmera.mogu.client.module.login.model;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.melmera.mogu.basic.base.AppManager;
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
import com.melmera.mogu.client.data.MelmeraRepository;
import com.melmera.mogu.client.module.login.activity.ForgetPasswordActivity;
import com.melmera.mogu.client.module.login.activity.RegisterActivity;
import com.melmera.mogu.client.module.main.activity.MainActivity;
import com.melmera.mogu.client.network.request.CodeLoginRequest;
import com.melmera.mogu.client.network.request.CodeRequest;
import com.melmera.mogu.client.network.request.LoginRequest;
import com.melmera.mogu.client.network.request.TokenInfoRequest;
import com.melmera.mogu.client.util.MoCommonUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;

import io.reactivex.Flowable;

import java.util.concurrent.TimeUnit;

public class LoginViewModel extends BaseViewModel<MelmeraRepository> {

    /**
     * Setting password mode here gives switchLoginModeEvent a value from the start, so login() can
     * unbox it without meeting null.
     */
    public LoginViewModel(Application application, MelmeraRepository repository) {
        super(application, repository);
        //默认是密码登录
        uc.switchLoginModeEvent.setValue(true);
    }

    public ObservableField<String> userName = new ObservableField<>("");
    /**
     * In code-login mode this field holds the SMS code rather than a password, and login() sends
     * it as the code.
     */
    public ObservableField<String> password = new ObservableField<>("");
    public ObservableInt BtnVisibility = new ObservableInt();
    public ObservableBoolean isGetCode = new ObservableBoolean(true);
    /**
     * Starts checked. loginOnClickCommand refuses to log in while it is false, and
     * isConsentAgreementCommand keeps it in step with the checkbox.
     */
    public ObservableBoolean isConsentAgreement = new ObservableBoolean(true);

    public BindingCommand passwordOnClickCommand = new BindingCommand(() -> {
        //切换为密码登录
        this.uc.switchLoginModeEvent.setValue(true);
    });

    public BindingCommand codeOnClickCommand = new BindingCommand(() -> {
        //切换为验证码登录
        this.uc.switchLoginModeEvent.setValue(false);
    });

    public BindingCommand loginOnClickCommand = new BindingCommand(() -> {
        if (isConsentAgreement.get()){
            login();
        }else{
            ToastUtils.showShort("请阅读用户协议");
        }

    });

    /**
     * Ignored while isGetCode is false, which getCode sets when a countdown starts.
     */
    public BindingCommand getCodeOnClickCommand = new BindingCommand(() -> {
        if (isGetCode.get()) {
            getCode();
        }
    });

    public BindingCommand toLogonOnClickCommand = new BindingCommand(() -> {
        startActivity(RegisterActivity.class);
    });

    public BindingCommand toForgetPasswordOnClickCommand = new BindingCommand(() -> {
        startActivity(ForgetPasswordActivity.class);
    });

    public BindingCommand toBackOnClickCommand = new BindingCommand(() -> {
        finish();
    });

    public BindingCommand<Boolean> isConsentAgreementCommand = new BindingCommand<Boolean>(isCheck -> {
        isConsentAgreement.set(isCheck);
    });

    public LoginViewModel.UIChangeObservable uc = new LoginViewModel.UIChangeObservable();

    public class UIChangeObservable {
        //切换 密码登录 还是 验证码登录
        public SingleLiveEvent<Boolean> switchLoginModeEvent = new SingleLiveEvent<>();
        //倒计时器
        public SingleLiveEvent<Integer> countDownEvent = new SingleLiveEvent<>();

        /**
         * 登录成功
         */
        public SingleLiveEvent<View> loginSuccess = new SingleLiveEvent<>();
    }


    /**
     * 获取登录验证码
     */
    private void getCode(){
        // An empty phone number returns before isGetCode is cleared, so no countdown starts.
        if (TextUtils.isEmpty(userName.get())){
            ToastUtils.showShort("请输入手机号！");
            return;
        }
        isGetCode.set(false);
        //倒计时秒数
        Long countdownSeconds = 60L;
        // interval emits 0, 1, 2, … each second. Mapped to 60 - n and limited to 61 items, it
        // pushes 60, 59, …, 0 to uc.countDownEvent. The login SMS request below runs alongside,
        // and its failure does not stop the countdown.
        addDisposable(Flowable.interval(0, 1, TimeUnit.SECONDS)
                .map(aLong -> countdownSeconds - aLong)
                .take(countdownSeconds + 1)
                .compose(RxSchedulers.flowable_io_main())
                .subscribe(aLong -> uc.countDownEvent.setValue(aLong.intValue())));
        addDisposable(model.sendLoginSms(new CodeRequest(userName.get()))
                .compose(RxSchedulers.observable_io_main())
                .doOnSubscribe(this)
                .subscribe(response -> {
                    ToastUtils.showShort("获取成功");
                }, throwable -> ToastUtils.showShort("获取失败")));

    }


    /**
     * 用户登录
     */
    private void login(){
        // true means password mode, set by the constructor and passwordOnClickCommand; false means
        // SMS-code mode, set by codeOnClickCommand.
        if (uc.switchLoginModeEvent.getValue()){
            //登录类型:user用户
            if (TextUtils.isEmpty(userName.get())){
                ToastUtils.showShort("请输入账号！");
                return;
            }
            if (TextUtils.isEmpty(password.get())){
                ToastUtils.showShort("请输入密码！");
                return;
            }
            // Password login sends login type "user". The dialog opened on subscribe is dismissed
            // as soon as the response arrives, so in this branch it does not stay up through
            // tokenInfo.
            addDisposable(model.login(new LoginRequest("user",userName.get(), password.get()))
                    .compose(RxSchedulers.observable_io_main())
                    .doOnSubscribe(this)
                    .doOnSubscribe(disposable -> showEasyDialog())
                    .subscribe(response -> {
                        dismissEasyDialog();
                        // On "200" the token is saved first and tokenInfo then fetches the
                        // account. Other sub-codes show the server's sub-message.
                        if ("200".equals(response.getSubCode())){
                            model.saveToken(response.getData());
                            tokenInfo();
                        }else{
                            ToastUtils.showShort(response.getSubMsg());
                            dismissEasyDialog();
                        }

            }, throwable -> {
                        dismissEasyDialog();
                        ToastUtils.showShort("登录失败");
            }));
        }else{
            //登录类型:phone验证码
            if (TextUtils.isEmpty(userName.get())){
                ToastUtils.showShort("请输入账号！");
                return;
            }
            if (TextUtils.isEmpty(password.get())){
                ToastUtils.showShort("验证码不能为空！");
                return;
            }
            // Code login sends type "phone_code" with the SMS code taken from the password field.
            // On success the dialog stays up and is dismissed at the end of tokenInfo.
            addDisposable(model.codeLogin(new CodeLoginRequest("phone_code",userName.get(), password.get()))
                    .compose(RxSchedulers.observable_io_main())
                    .doOnSubscribe(this)
                    .doOnSubscribe(disposable -> showEasyDialog())
                    .subscribe(response -> {
                        if ("200".equals(response.getSubCode())){
                            model.saveToken(response.getData());
                            tokenInfo();
                        }else{
                            ToastUtils.showShort("登录失败");
                            dismissEasyDialog();
                        }
            }, throwable -> {
                        dismissEasyDialog();
                        ToastUtils.showShort("登录失败");
            }));
        }
    }


    /**
     * 登录
     */
    private void tokenInfo(){
        // The response data supplies both the id and the IM token for iMLogin. The dialog is
        // dismissed right after the IM login is started, not when it finishes.
        addDisposable(model.tokenInfo(new TokenInfoRequest())
                .compose(RxSchedulers.observable_io_main())
                .doOnSubscribe(this)
                .subscribe(response -> {
                    // A null response or a non-"200" sub-code both end the chain with the retry
                    // toast, and IM login is skipped.
                    if (response != null && "200".equals(response.getSubCode())) {
                        model.saveTokenInfo(response.getData());
                        //登录IM
                        iMLogin(response.getData().getId(), response.getData().getImToken());

                    }else{
                        ToastUtils.showShort("登录异常,请从新尝试");
                    }
                    dismissEasyDialog();
                }, throwable -> {
                    dismissEasyDialog();
                    ToastUtils.showShort("登录异常,请从新尝试");
                }));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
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
                //登陆IM
                MoCommonUtil.loginIM(id, token);
                // MainActivity is started before AppManager is asked to finish all activities. The
                // share code is then fetched, and a LoginSccessEvent with start set to true is
                // posted on RxBus for its subscribers.
                startActivity(MainActivity.class);
                AppManager.getAppManager().finishAllActivity();
                getShareCore();
                RxEvent.LoginSccessEvent loginSccessEvent = new RxEvent.LoginSccessEvent();
                loginSccessEvent.start = true;
                RxBus.INSTANCE.post(loginSccessEvent);

            }

            @Override
            public void onFailed(int code) {
                // Error codes 302 and 404 get the wrong-account-or-password toast; any other code
                // gets the generic failure toast.
                if (code == 302 || code == 404) {
                    ToastUtils.showShort("帐号或密码错误");
                } else {
                    ToastUtils.showShort("登录失败");
                }
                dismissEasyDialog();
            }

            @Override
            public void onException(Throwable exception) {
                // An exception during IM login shows the invalid-input toast.
                ToastUtils.showShort("无效输入");
            }
        };

        // The IM login runs asynchronously, and its outcome arrives through the callback above.
        NIMClient.getService(AuthService.class).login(info)
                .setCallback(callback);
    }

    /**
     * On a "200" sub-code, stores the returned share code under key "shareCode" in the "shareCode"
     * SPUtils store. The failure handler is empty, so a failed fetch leaves login unaffected and
     * the stored value unchanged.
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
