/*
 * Sets up the registration screen with the RegisterViewModel from the app's factory. initView
 * builds the agreement line with TextColorBuilder: a plain colored lead-in followed by three
 * clause titles. Each title gets the clause color and a click handler that opens its page in
 * BrowerActivity. initData binds the activity into the layout, and initViewObservable shows the
 * same verification-code countdown on the code button as the login screens.
 */
package com.melmera.mogu.client.module.login.activity;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import com.melmera.mogu.basic.base.BaseActivity;
import com.melmera.mogu.client.BR;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.app.AppViewModelFactory;
import com.melmera.mogu.client.databinding.ActivityRegisterBinding;
import com.melmera.mogu.client.module.brower.activity.BrowerActivity;
import com.melmera.mogu.client.module.login.model.RegisterViewModel;
import com.melmera.mogu.client.util.TextColorBuilder;

public class RegisterActivity extends BaseActivity<RegisterViewModel, ActivityRegisterBinding> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_register;
    }

    @Override
    public int initVariableId() {
        return BR.model;
    }

    @Override
    public RegisterViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(RegisterViewModel.class);
    }

    /**
     * LinkMovementMethod is what routes touches to the clickable spans; without it the three
     * clause titles would show in color but not respond to taps.
     */
    @Override
    public void initView() {
            //注册协议
        dataBinding.tvReadAgree.setMovementMethod(LinkMovementMethod.getInstance());
        //使用TextColorBuilder插入可点击的文本
        dataBinding.tvReadAgree.setText(new TextColorBuilder()
                .addTextPart(ContextCompat.getColor(context,R.color.color_login_label),"我已阅读并同意")
                .addTextPart("《注册协议》", ContextCompat.getColor(context,R.color.color_text_clause), (widget, buffer) -> BrowerActivity.startActivity(this,"http://app.example/m/agreement","注册协议"))
                .addTextPart("《隐私条款》", ContextCompat.getColor(context,R.color.color_text_clause), (widget, buffer) -> BrowerActivity.startActivity(this,"http://app.example/m/privacy","隐私条款"))
                .addTextPart("《平台服务协议》", ContextCompat.getColor(context,R.color.color_text_clause), (widget, buffer) -> BrowerActivity.startActivity(this,"http://app.example/m/platform","平台服务协议"))
                .build());
    }

    @Override
    public void initData() {
        // Exposes this activity to the layout's activity variable for bound click expressions.
        dataBinding.setActivity(this);
    }

    @Override
    public void initParam() {

    }

    @Override
    public void initViewObservable() {
        //请求验证码倒计时
        viewModel.uc.countDownEvent.observe(this, integer -> {
            dataBinding.getVerificationCode.setText(integer.toString() + "s");
            // A tick of zero re-enables code requests through isGetCode and replaces the "0s"
            // label with the prompt.
            if (integer == 0) {
                viewModel.isGetCode.set(true);
                dataBinding.getVerificationCode.setText("获取验证码");
            }
        });
    }
}
