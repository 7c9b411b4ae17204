/*
 * Backs the phone-binding screen for an account that comes from a WeChat profile held in
 * wxUserInfo: the user enters a phone number, requests a verification code, accepts the agreements
 * and registers. getCodeOnClickCommand starts a 60-second countdown and the code request together,
 * and isGetCode, which gates that command, is cleared as soon as a request starts. bindPhone calls
 * registerByWeChat only once isAgree is on. A success saves the token and then chains tokenInfo,
 * iMLogin and getShareCore, ending with every activity finished and MainActivity started. A 10104
 * failure is passed to the view through uc.relevance instead, and registerByWeChatWithTelNum then
 * binds the number and reaches the same tokenInfo chain.
 */
package com.melmera.mogu.client.module.mine.model;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.melmera.mogu.basic.base.AppManager;
import com.melmera.mogu.basic.base.ToolbarViewModel;
import com.melmera.mogu.basic.binding.command.BindingCommand;
import com.melmera.mogu.basic.bus.event.RxEvent;
import com.melmera.mogu.basic.bus.event.SingleLiveEvent;
import com.melmera.mogu.basic.http.BaseResponse;
import com.melmera.mogu.basic.http.NullRequest;
import com.melmera.mogu.basic.http.rx.RxSchedulers;
import com.melmera.mogu.basic.http.rx.RxSubscriber;
import com.melmera.mogu.basic.utils.MoLogUtil;
import com.melmera.mogu.basic.utils.SPUtils;
import com.melmera.mogu.basic.utils.ToastUtils;
import com.melmera.mogu.basic.utils.rx.RxBus;
import com.melmera.mogu.client.data.MelmeraRepository;
import com.melmera.mogu.client.databinding.ActivityBindPhoneBinding;
import com.melmera.mogu.client.module.brower.activity.BrowerActivity;
import com.melmera.mogu.client.module.main.activity.MainActivity;
import com.melmera.mogu.client.network.request.CodeRequest;
import com.melmera.mogu.client.network.request.RegisterByWeChatRequest;
import com.melmera.mogu.client.network.request.TokenInfoRequest;
import com.melmera.mogu.client.network.request.WeChatBindPhoneRequest;
import com.melmera.mogu.client.network.response.LoginResponse;
import com.melmera.mogu.client.util.MoCommonUtil;
import com.melmera.mogu.client.util.TaskBehavioAddUtil;
import com.melmera.mogu.client.wxapi.bean.WechatUserInfoBean;
import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class BindPhoneViewModel extends ToolbarViewModel<MelmeraRepository> {

    //telephone number
    public ObservableField<String> phoneNumber = new ObservableField<>();

    /**
     * Set by the screen through setPhoneBinding. getregisterCode reads the number from its
     * edNumber field rather than from phoneNumber, so the binding must be set before the code
     * command fires.
     */
    public ActivityBindPhoneBinding phoneBinding;
    //Prompt the user to bind a phone number
    public ObservableField<String> hintTipe = new ObservableField<>("请输入手机号");
    //Verification code
    public ObservableField<String> code = new ObservableField<>();
    //Wechat user information
    public ObservableField<WechatUserInfoBean> wxUserInfo = new ObservableField<>();
    //User agreement
    public boolean isAgree = false;

    /**
     * 是否获取验证码
     */
    public ObservableBoolean isGetCode = new ObservableBoolean(true);


    public void setPhoneBinding(ActivityBindPhoneBinding mBinding){
        this.phoneBinding = mBinding;
    }

    public void showTitle(){
        setTitleText("绑定手机");
    }

    public BindPhoneViewModel(Application application, MelmeraRepository model) {
        super(application, model);
        uc = new UIChangeObservable();
    }

    public UIChangeObservable uc;

    /**
     * Taps are ignored while isGetCode is false, and getregisterCode sets it false when it starts
     * a request.
     */
    public BindingCommand getCodeOnClickCommand = new BindingCommand<>(()->{
        if (isGetCode.get()){
            getregisterCode();
        }
    });

    /**
     * Registration agreement
     */
    public BindingCommand btnRegisterAgreement = new BindingCommand<>(()->{
        // Each agreement command opens the in-app browser over the current activity, passing the
        // agreement page and its title.
        BrowerActivity.startActivity(AppManager.getAppManager().currentActivity(),
                "http://app.example/m/agreement",
                "注册协议");
    });
    /**
     * Privacy clause
     */
    public BindingCommand btnPrivacyAgreement = new BindingCommand<>(()->{
        BrowerActivity.startActivity(AppManager.getAppManager().currentActivity(),
                "http://app.example/m/privacy",
                "隐私条款");
    });
    /**
     * Platform service agreement
     */
    public BindingCommand btnPlatformAgreement = new BindingCommand<>(()->{
        BrowerActivity.startActivity(AppManager.getAppManager().currentActivity(),
                "http://app.example/m/platform",
                "平台服务协议");
    });
    /**
     * Flips isAgree and sends the new value through singIsAgree so the checkbox follows. bindPhone
     * reads only isAgree.
     */
    public BindingCommand btnAgree = new BindingCommand<>(()->{
        if(isAgree) {
            uc.singIsAgree.setValue(false);
            isAgree =false;
        }else {
            uc.singIsAgree.setValue(true);
            isAgree =true;
        }
    });
    /**
     * Registration is refused with a toast until the agreement toggle is on.
     */
    public BindingCommand bindPhone = new BindingCommand<>(()->{
        if (isAgree){
            registerByWeChat();
        }else {
            ToastUtils.showShort("请阅读协议，并同意");
        }
    });


    /**
     * Created on the first code request and reused afterwards, with only the phone number replaced
     * each time.
     */
    private CodeRequest codeRequest;
    private void getregisterCode() {
        // A blank or all-space entry returns here, before isGetCode is cleared, so the button
        // stays usable.
        if (TextUtils.isEmpty(phoneBinding.edNumber.getText().toString().trim())){
            ToastUtils.showShort("请输入手机号！");
            return;

        }
        if(codeRequest == null){
            codeRequest = new CodeRequest(phoneBinding.edNumber.getText().toString().trim());
        }else {
            codeRequest.setTelNumber(phoneBinding.edNumber.getText().toString().trim());
        }
        isGetCode.set(false);
        // With seconds = 60, interval emits 0, 1, 2 and so on once a second, starting at once. map
        // turns these into 60, 59, down to 0, and take(61) stops after the 0, so the view gets 61
        // ticks ending at 0.
        Long seconds = 60L;
        //When the button is clicked, start countdown
        Disposable countDown;
        // countDown is assigned exactly once, which keeps it effectively final so the error lambda
        // below may capture it.
        addDisposable(countDown = Flowable.interval(0, 1, TimeUnit.SECONDS)//Set interval to one second
                .map(aLong -> seconds - aLong)//The map operator receives the parameters of the upstream data sequence and converts the data into another object or data type
                .take(seconds + 1)//take: only the first n data from the data source sequence
                .compose(RxSchedulers.flowable_io_main())//Switch to the main thread
                .subscribe(aLong -> uc.countDownEvent.setValue(aLong.intValue())));



        // Runs alongside the countdown. On error the countdown is ended early.
        addDisposable(
                model.register(codeRequest)
                        .compose(RxSchedulers.observable_io_main())
                        .subscribe(stringBaseResponse ->
                                ToastUtils.showShort("验证码已发送，请耐心等待"),
                                throwable -> {
                                    countDown.dispose();
                                    // Posting 0 ends the countdown on screen, just as the last
                                    // tick of a full run would.
                                    uc.countDownEvent.setValue(0);
                                    ToastUtils.showShort("验证码发送失败");
                                }
                        ));
    }

    /**
     * Log in using the wechat number
     */

    public void registerByWeChat() {
        RegisterByWeChatRequest request = new RegisterByWeChatRequest();
        // wxUserInfo must already hold the WeChat profile. Its union id, nickname, sex and avatar
        // URL are copied into the request, together with the typed phone number and code.
        request.setUnionId(wxUserInfo.get().getUnionid());
        request.setTelNumber(phoneNumber.get());
        request.setTelCode(code.get());
        request.setNickname(wxUserInfo.get().getNickname());
        request.setSex(wxUserInfo.get().getSex());
        request.setHeadPortrait(wxUserInfo.get().getHeadimgurl());
        // No share code is sent on this path.
        request.setShareCode("");

        addDisposable(model.registerByWeChat(request)
                .compose(RxSchedulers.flowable_io_main())
                .doOnSubscribe(subscription -> showEasyDialog())
                .subscribeWith(new RxSubscriber<BaseResponse<LoginResponse>>() {
                    @Override
                    public void onSuccess(BaseResponse<LoginResponse> baseResponse) {
                        model.saveToken(baseResponse.getData());
                        tokenInfo();
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        dismissEasyDialog();
                        // Code 10101 shows a fixed toast. Code 10104 is sent to the view through
                        // relevance instead of a toast, and any other code shows the server's
                        // message.
                        if (code == 10101){
                            ToastUtils.showShort("电话号已经注册过魔咕号~");
                        } else if (code==10104){
                            uc.relevance.setValue(true);

                        } else{
                            ToastUtils.showShort(message);
                        }

                    }
                })
        );
    }
    /**
     * New login bound mogu
     */
    public void registerByWeChatWithTelNum(){
        // Unlike registerByWeChat, no verification code or share code is sent, and no dialog is
        // shown while the request runs.
        WeChatBindPhoneRequest request= new WeChatBindPhoneRequest();
         request.setUnionId(wxUserInfo.get().getUnionid());
         request.setTelNumber(phoneNumber.get());
         request.setNickname(wxUserInfo.get().getNickname());
         request.setHeadPortrait(wxUserInfo.get().getHeadimgurl());
         request.setSex(wxUserInfo.get().getSex());

        addDisposable(model.registerByWeChatWithTelNum(request)
                .compose(RxSchedulers.flowable_io_main())
                .subscribeWith(new RxSubscriber<BaseResponse<LoginResponse>>() {
                    @Override
                    public void onSuccess(BaseResponse<LoginResponse> baseResponse) {
                        // Success takes the same path as registerByWeChat: the token is saved
                        // first, then the token info is fetched.
                        model.saveToken(baseResponse.getData());
                        tokenInfo();
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        ToastUtils.showShort(message);
                    }
                })
        );
    }
    public class UIChangeObservable {
        public SingleLiveEvent<Integer> countDownEvent = new SingleLiveEvent<>();//Get the verification code countdown
        public SingleLiveEvent<Boolean> singIsAgree = new SingleLiveEvent<>();//Click on agreement
        public SingleLiveEvent<Boolean> relevance = new SingleLiveEvent<>();//Linked wechat account with non wechat login account
    }

    /**
     * Obtain user information
     */
    private void tokenInfo() {
        // Called only after saveToken has stored the login response.
        addDisposable(model.tokenInfo(new TokenInfoRequest())
                .compose(RxSchedulers.observable_io_main())
                .doOnSubscribe(BindPhoneViewModel.this)
                .subscribe(tokenInfoResponseBaseResponse -> {
                    if (tokenInfoResponseBaseResponse != null) {
                        // The WexhatUserInfo preference file is emptied before the new token info
                        // is saved.
                        SPUtils wxtokenSP = SPUtils.getInstance("WexhatUserInfo");
                        if (wxtokenSP != null){
                            wxtokenSP.clear();
                        }
                        model.saveTokenInfo(tokenInfoResponseBaseResponse.getData());
                        // The token info's id and IM token become the IM account and token.
                        // getShareCore and the LOGIN task report start without waiting for the IM
                        // login to finish.
                        iMLogin(tokenInfoResponseBaseResponse.getData().getId(), tokenInfoResponseBaseResponse.getData().getImToken());
                        getShareCore();
                        //Report the login task behaviour
                        TaskBehavioAddUtil taskBehavioAddUtil = new TaskBehavioAddUtil();
                        taskBehavioAddUtil.addTaskBehavio("LOGIN");
                    } else {
                        ToastUtils.showShort("登录异常,请从新尝试");
                    }
                    dismissDialog();
                }, throwable -> {
                    dismissDialog();
                    dismissEasyDialog();
                    ToastUtils.showShort("登录异常,请从新尝试");
                }));
    }

    /**
     * IMLogin
     * @param account
     * @param token
     */
    private void iMLogin(final String account, final String token) {
        // The IM login is asynchronous, and only onSuccess moves on. It finishes every activity
        // known to AppManager before starting MainActivity, then posts a LoginSccessEvent with
        // start set to true on RxBus.
        AbortableFuture<LoginInfo> loginRequest = NIMClient.getService(AuthService.class).login(new LoginInfo(account, token));

        loginRequest.setCallback(new RequestCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo loginInfo) {
                dismissEasyDialog();
                MoCommonUtil.loginIM(account, token);
                AppManager.getAppManager().finishAllActivity();
                BindPhoneViewModel.this.startActivity(MainActivity.class);
                RxEvent.LoginSccessEvent event = new RxEvent.LoginSccessEvent();
                event.start=true;
                RxBus.INSTANCE.post(event);
            }

            @Override
            public void onFailed(int code) {
                dismissEasyDialog();

                // Codes 302 and 404 are only logged, with no toast, while any other code shows a
                // generic failure toast. In both cases the screen stays open.
                if (code == 302 || code == 404 ) {
                    MoLogUtil.e( "帐号或密码错误");
                } else {
                    ToastUtils.showShort("登录失败");

                }
            }

            @Override
            public void onException(Throwable exception) {
                dismissEasyDialog();
                ToastUtils.showShort( "无效输入");
            }
        });
    }

    private void getShareCore(){
        addDisposable(model.selMyShareCode(new NullRequest())
                .compose(RxSchedulers.flowable_io_main())
                .subscribeWith(new RxSubscriber<BaseResponse<String>>() {
                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {
                        // The share code is cached under the key shareCode in the shareCode
                        // preferences, and only when the sub-code is "200".
                        if ("200".equals(baseResponse.getSubCode())){
                            SPUtils.getInstance("shareCode").put("shareCode",baseResponse.getData());
                        }
                    }

                    @Override
                    public void onFailure(String message, int code) {

                    }
                })
        );
    }

    /**
     * After the base class handles back, MainActivity is started as well.
     */
    @Override
    protected void backOnClick() {
        super.backOnClick();
        startActivity(MainActivity.class);
    }


}
