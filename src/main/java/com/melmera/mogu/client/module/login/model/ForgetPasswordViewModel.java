/*
 * Backs the password-reset screen. Data binding fills userName, code and password, and the two
 * BindingCommands route clicks to getVerification and resetPassword. getVerification starts a
 * 60-second countdown published through uc.countDownEvent and, alongside it, asks the repository
 * for a verification code. resetPassword sends all three fields and closes the screen when the
 * reply's sub-code is "200". Both chains are registered with addDisposable, and onClick closes the
 * screen for the back and to-password views.
 */
package com.melmera.mogu.client.module.login.model;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.melmera.mogu.basic.base.BaseViewModel;
import com.melmera.mogu.basic.binding.command.BindingCommand;
import com.melmera.mogu.basic.bus.event.SingleLiveEvent;
import com.melmera.mogu.basic.http.rx.RxSchedulers;
import com.melmera.mogu.basic.utils.ToastUtils;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.data.MelmeraRepository;
import com.melmera.mogu.client.network.request.CodeRequest;
import com.melmera.mogu.client.network.request.ResetPasswordRequest;

import io.reactivex.Flowable;

import java.util.concurrent.TimeUnit;

public class ForgetPasswordViewModel extends BaseViewModel<MelmeraRepository> {

    public ForgetPasswordViewModel(Application application, MelmeraRepository repository) {
        super(application, repository);
    }

    public ObservableField<String> userName = new ObservableField<>("");
    public ObservableField<String> code = new ObservableField<>("");
    public ObservableField<String> password = new ObservableField<>("");
    /**
     * Gates the get-code command: while it is false, clicks are ignored. getVerification clears it
     * just before it starts the countdown.
     */
    public ObservableBoolean isGetCode = new ObservableBoolean(true);

    public BindingCommand getCodeOnClickCommand = new BindingCommand(() -> {
        if (isGetCode.get()) {
            getVerification();
        }
    });

    public BindingCommand resetPasswordOnClickCommand = new BindingCommand(() -> {
        resetPassword();
    });

    public UIChangeObservable uc = new UIChangeObservable();

    public class UIChangeObservable {
        //倒计时器
        public SingleLiveEvent<Integer> countDownEvent = new SingleLiveEvent<>();
    }


    /**
    * 获取验证码
    */
    public void getVerification(){
        // An empty phone number returns here, before isGetCode is cleared, so the get-code button
        // stays usable.
        if (TextUtils.isEmpty(userName.get())){
            ToastUtils.showShort("请输入手机号！");
            return;
        }
        isGetCode.set(false);
        //倒计时秒数
        Long countdownSeconds = 60L;
        // interval emits 0, 1, 2, … once a second from time zero. Mapping to 60 - n and taking 61
        // items gives 60, 59, …, 1, 0, after which the stream completes. Each value is pushed to
        // uc.countDownEvent as an int.
        addDisposable(Flowable.interval(0, 1, TimeUnit.SECONDS)
                .map(aLong -> countdownSeconds - aLong)
                .take(countdownSeconds + 1)
                .compose(RxSchedulers.flowable_io_main())
                .subscribe(aLong -> uc.countDownEvent.setValue(aLong.intValue())));
        // The code request runs independently of the countdown: a failure only shows a toast and
        // does not stop the ticking.
        addDisposable(model.changePassword(new CodeRequest(userName.get()))
                .compose(RxSchedulers.observable_io_main())
                .doOnSubscribe(this)
                .subscribe(response -> {
                    ToastUtils.showShort("获取成功");
                }, throwable -> ToastUtils.showShort("获取失败")));
    }

    public void resetPassword(){
        // Fields are checked in the order phone, code, password. The first empty one shows its
        // toast, and nothing is sent.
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

        addDisposable(model.resetPassword(new ResetPasswordRequest(userName.get(), code.get(), password.get()))
                .compose(RxSchedulers.observable_io_main())
                .doOnSubscribe(this)
                .subscribe(baseResponse -> {
                    // Only a "200" sub-code counts as success and closes the screen. Any other
                    // sub-code shows nothing and leaves the screen open, while a request error
                    // shows the failure toast.
                    if ("200".equals(baseResponse.getSubCode())){
                        ToastUtils.showShort("修改成功");
                        finish();
                     }
                }, throwable -> ToastUtils.showShort("修改失败")));
    }

    /**
     * The back arrow and the return-to-password-login view both just close this screen; other view
     * ids are ignored.
     */
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.mIvLeft:
            case R.id.toPassword:
                finish();
                break;
            default:
                break;
        }
    }
}
