/*
 * Drives the login screen. Besides the layout, binding variable and view model setup, initData
 * puts the activity itself into the layout's activity variable, and loginSuccess is a public click
 * handler that opens one of three agreement pages in BrowerActivity by view id. initViewObservable
 * subscribes to three view-model events. One is a mode switch that restyles the form between
 * password entry and verification-code entry. Another is the code-request countdown, and the last
 * carries a clicked view and opens two of the same pages.
 */
package com.melmera.mogu.client.module.login.activity;

import android.os.Bundle;
import android.text.InputType;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.melmera.mogu.basic.base.BaseActivity;
import com.melmera.mogu.client.BR;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.app.AppViewModelFactory;
import com.melmera.mogu.client.databinding.ActivityLoginBinding;
import com.melmera.mogu.client.module.brower.activity.BrowerActivity;
import com.melmera.mogu.client.module.login.model.LoginViewModel;
import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.auth.LoginInfo;

public class LoginActivity extends BaseActivity<LoginViewModel, ActivityLoginBinding> {

    private String TAG;

    private AbortableFuture<LoginInfo> loginRequest;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public int initVariableId() {
        return BR.model;
    }

    @Override
    public LoginViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(LoginViewModel.class);
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        // Exposes this activity to the layout's activity variable, so bound expressions can reach
        // its public handlers.
        dataBinding.setActivity(this);
    }

    @Override
    public void initParam() {

    }

    @Override
    public void initViewObservable() {
        //登录方式切换
        viewModel.uc.switchLoginModeEvent.observe(this, isPasswordMode -> {
            // Reads the LiveData's current value rather than the lambda argument. True selects
            // password mode and false selects verification-code mode.
            if (viewModel.uc.switchLoginModeEvent.getValue()) {
                // Password mode: the password label grows to 20 and its indicator view shows, the
                // code label shrinks, the code button hides, and the forgot-password link appears.
                dataBinding.tvLogingPassword.setTextSize(20);
                dataBinding.viewPassword.setVisibility(View.VISIBLE);
                dataBinding.tvVerificationCode.setTextSize(14);
                dataBinding.viewVerificationCode.setVisibility(View.GONE);
                dataBinding.getVerificationCode.setVisibility(View.GONE);
                dataBinding.tvPassword.setText(R.string.password);
                dataBinding.edPassword.setHint(R.string.input_password);
                // The field is cleared on every switch so text typed in one mode does not carry
                // into the other.
                dataBinding.edPassword.setText("");
                // TYPE_CLASS_TEXT combined with the password variation gives masked text input;
                // the variation flag alone names no input class.
                dataBinding.edPassword.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD|InputType.TYPE_CLASS_TEXT);
                dataBinding.tvForgetPassword.setVisibility(View.VISIBLE);
            } else {
                // Code mode mirrors the branch above: label sizes and indicators swap, the code
                // button appears, and the field accepts digits only.
                dataBinding.tvLogingPassword.setTextSize(14);
                dataBinding.viewPassword.setVisibility(View.GONE);
                dataBinding.tvVerificationCode.setTextSize(20);
                dataBinding.viewVerificationCode.setVisibility(View.VISIBLE);
                dataBinding.getVerificationCode.setVisibility(View.VISIBLE);
                dataBinding.tvPassword.setText(R.string.verification_code);
                dataBinding.edPassword.setHint(R.string.input_verification_code);
                dataBinding.edPassword.setText("");
                dataBinding.edPassword.setInputType(InputType.TYPE_CLASS_NUMBER);
                dataBinding.tvForgetPassword.setVisibility(View.GONE);
            }
        });
        //请求验证码倒计时
        viewModel.uc.countDownEvent.observe(this, integer -> {
            dataBinding.getVerificationCode.setText(integer.toString() + "s");
            // When the countdown reaches zero, the view model is allowed to request a code again
            // and the button gets back its prompt.
            if (integer == 0) {
                viewModel.isGetCode.set(true);
                dataBinding.getVerificationCode.setText("获取验证码");
            }
        });
        // The event carries a View. Only ids tv2 and tv3 open a page here; any other id, tv1
        // included, is ignored.
        viewModel.uc.loginSuccess.observe(this,view -> {
            switch (view.getId()){
                case R.id.tv2:
                    //隐私条款
                    BrowerActivity.startActivity(this,"http://app.example/m/privacy","隐私条款");
                    break;
                case R.id.tv3:
                    //平台服务协议
                    BrowerActivity.startActivity(this,"http://app.example/m/platform","平台服务协议");
                    break;
                default:
                    break;
            }
        });
    }

    public void loginSuccess(View view) {
        // Maps the clicked view's id to a page: tv1 opens the registration agreement, tv2 the
        // privacy terms and tv3 the platform service agreement. Other ids do nothing.
        switch (view.getId()){
            case R.id.tv1:
                //注册协议
                BrowerActivity.startActivity(this,"http://app.example/m/agreement","注册协议");
                break;
            case R.id.tv2:
                //隐私条款
                BrowerActivity.startActivity(this,"http://app.example/m/privacy","隐私条款");
                break;
            case R.id.tv3:
                //平台服务协议
                BrowerActivity.startActivity(this,"http://app.example/m/platform","平台服务协议");
                break;
            default:
                break;
        }
    }
}
