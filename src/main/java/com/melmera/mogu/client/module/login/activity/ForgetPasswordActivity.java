/*
 * Sets up the forgot-password screen. It supplies the layout, binds the ForgetPasswordViewModel
 * obtained through the app's factory to the layout's model variable, and reacts to the view
 * model's countdown events. Each tick shows the remaining seconds on the code button. At zero it
 * sets the view model's isGetCode flag back to true and restores the button's prompt text.
 */
package com.melmera.mogu.client.module.login.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.melmera.mogu.basic.base.BaseActivity;
import com.melmera.mogu.client.BR;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.app.AppViewModelFactory;
import com.melmera.mogu.client.databinding.ActivityForgetPasswordBinding;
import com.melmera.mogu.client.module.login.model.ForgetPasswordViewModel;

public class ForgetPasswordActivity extends BaseActivity<ForgetPasswordViewModel, ActivityForgetPasswordBinding> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_forget_password;
    }

    @Override
    public int initVariableId() {
        return BR.model;
    }

    @Override
    public ForgetPasswordViewModel initViewModel() {
        // Obtaining the view model through ViewModelProviders scopes it to this activity, so it
        // survives configuration changes such as rotation.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(ForgetPasswordViewModel.class);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initParam() {

    }

    @Override
    public void initViewObservable() {
        //请求验证码倒计时
        viewModel.uc.countDownEvent.observe(this, integer -> {
            dataBinding.getVerificationCode.setText(integer.toString() + "s");
            // Zero ends the countdown. For example, ticks 3, 2, 1, 0 show "3s", "2s" and "1s", and
            // then "0s" is immediately replaced by the prompt.
            if (integer == 0) {
                viewModel.isGetCode.set(true);
                dataBinding.getVerificationCode.setText("获取验证码");
            }
        });

    }
}
