/*
 * Phone-number and verification-code screen driven by SitePasswordViewModel. The number arrives in
 * the "phone" intent extra, and the view model receives both the number and the binding. A
 * countdown event from the view model updates the get-code button.
 */
package com.melmera.mogu.client.module.mine.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.melmera.mogu.basic.base.BaseActivity;
import com.melmera.mogu.basic.utils.NumberUtils;
import com.melmera.mogu.client.BR;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.app.AppViewModelFactory;
import com.melmera.mogu.client.databinding.ActivitySitePasswordBinding;
import com.melmera.mogu.client.module.mine.model.SitePasswordViewModel;

public class SitePasswordActivity extends BaseActivity<SitePasswordViewModel, ActivitySitePasswordBinding> {

    @Override
    public SitePasswordViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(SitePasswordViewModel.class);
    }

    @Override
    public void initParam() {

    }

    @Override
    public int initVariableId() {
        return BR.model;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_site_password;
    }

    @Override
    public void initView() {
        setSupportActionBar(dataBinding.includeTitle.toolbar);
        // The field shows the number as formatted by NumberUtils.getPhoneNumber, while userName
        // keeps the unformatted extra.
        String number = getIntent().getStringExtra("phone");
        dataBinding.edNumber.setText(NumberUtils.getPhoneNumber(number));
        viewModel.userName.set(number);
        viewModel.setBinding(dataBinding);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViewObservable() {
        // Each tick shows the remaining seconds, e.g. 42 as "42s". At 0, isGetCode is set back to
        // true and the label returns to the get-code text, replacing the "0s" written just before.
        viewModel.uc.countDownEvent.observe(this, integer -> {
            dataBinding.getVerificationCode.setText(integer.toString() + "s");
            if (integer == 0) {
                viewModel.isGetCode.set(true);
                dataBinding.getVerificationCode.setText("获取验证码");
            }
        });
    }
}
