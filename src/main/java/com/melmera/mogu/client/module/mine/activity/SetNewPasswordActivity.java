/*
 * Screen for setting a new password. It copies the "tempCode" intent extra into the view model's
 * `tempCode` field when the view is built.
 */
package com.melmera.mogu.client.module.mine.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.melmera.mogu.basic.base.BaseActivity;
import com.melmera.mogu.client.BR;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.app.AppViewModelFactory;
import com.melmera.mogu.client.databinding.ActivitySetNewPasswordBinding;
import com.melmera.mogu.client.module.mine.model.SetNewPasswordViewModel;

/**
 * @Description: 设置新密码
 */
public class SetNewPasswordActivity extends BaseActivity<SetNewPasswordViewModel, ActivitySetNewPasswordBinding> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_set_new_password;
    }

    @Override
    public int initVariableId() {
        return BR.model;
    }

    @Override
    public SetNewPasswordViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(SetNewPasswordViewModel.class);
    }

    @Override
    public void initView() {
        String tempCode = getIntent().getStringExtra("tempCode");
        // A missing extra stores null in the view model.
        viewModel.tempCode.set(tempCode);
    }

    @Override
    public void initData() {

    }
}
