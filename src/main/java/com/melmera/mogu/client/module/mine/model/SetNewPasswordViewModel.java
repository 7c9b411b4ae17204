/*
 * Validates a new password entered twice and submits it together with a temporary code. btnSavePas
 * checks the fields in order and calls setNewPassword only when both entries are non-empty and
 * equal; the request then carries tempCode and the password. A sub-code of 200 closes both
 * SetNewPasswordActivity and SitePasswordActivity, which ends the password flow.
 */
package com.melmera.mogu.client.module.mine.model;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.melmera.mogu.basic.base.AppManager;
import com.melmera.mogu.basic.base.ToolbarViewModel;
import com.melmera.mogu.basic.binding.command.BindingCommand;
import com.melmera.mogu.basic.http.BaseResponse;
import com.melmera.mogu.basic.http.rx.RxSchedulers;
import com.melmera.mogu.basic.http.rx.RxSubscriber;
import com.melmera.mogu.basic.utils.EmptyUtils;
import com.melmera.mogu.basic.utils.ToastUtils;
import com.melmera.mogu.client.data.MelmeraRepository;
import com.melmera.mogu.client.module.mine.activity.SetNewPasswordActivity;
import com.melmera.mogu.client.module.mine.activity.SitePasswordActivity;
import com.melmera.mogu.client.network.request.SetPasswordRequest;

/**
 * 设置新密码
 */
public class SetNewPasswordViewModel extends ToolbarViewModel<MelmeraRepository> {

    /**
     * Must be filled in before saving, since it is copied into the request as is.
     */
    public ObservableField<String> tempCode = new ObservableField<>("");//临时Code
    public ObservableField<String> passWord = new ObservableField<>("");//密码
    public ObservableField<String> passWordTwo = new ObservableField<>("");//密码二次输入
    /**
     * Created on the first submit and reused afterwards, with its fields overwritten on each call.
     */
    private SetPasswordRequest setPasswordRequest;

    public BindingCommand btnSavePas = new BindingCommand(() -> {
        //验证密码
        if (EmptyUtils.isEmpty(passWord.get())) {
            ToastUtils.showShort("请设置密码");
        } else if (EmptyUtils.isEmpty(passWordTwo.get())) {
            ToastUtils.showShort("请再次填写确认密码");
        } else if (!passWord.get().equals(passWordTwo.get())) {
            ToastUtils.showShort("两次密码设置不统一");
        } else { //设置新密码
            setNewPassword();
        }
    });

    public SetNewPasswordViewModel(@NonNull Application application, MelmeraRepository model) {
        super(application, model);
        setTitleText("设置密码");
    }

    //提交新密码
    private void setNewPassword() {
        if (setPasswordRequest == null) {
            setPasswordRequest = new SetPasswordRequest();
        }
        setPasswordRequest.setTempCode(tempCode.get());
        setPasswordRequest.setPassword(passWord.get());
        addDisposable(model.setPassword(setPasswordRequest)
                .compose(RxSchedulers.flowable_io_main())
                .subscribeWith(new RxSubscriber<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        String code = response.getSubCode();
                        // Sub-codes are compared as strings; putting the literal first sends a
                        // null sub-code down the no-match path.
                        if ("200".equals(code)) {
                            ToastUtils.showShort("设置密码成功");
                            AppManager.getAppManager().finishActivity(SetNewPasswordActivity.class);
                            AppManager.getAppManager().finishActivity(SitePasswordActivity.class);
                        } else if ("17006".equals(code)) {
                            // A sub-code other than 200 or 17006 shows nothing to the user.
                            ToastUtils.showShort("验证码无效");
                        }
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        // Failures show the message passed to onFailure and leave the screen open.
                        ToastUtils.showShort(msg);
                    }
                }));
    }
}
