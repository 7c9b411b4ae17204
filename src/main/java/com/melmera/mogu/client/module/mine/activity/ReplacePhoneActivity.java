/*
 * Screen for changing the bound phone number. It takes the current number from the "phone" intent
 * extra, keeps the raw value in the view model and shows it on screen through NumberUtils
 * formatting.
 */
package com.melmera.mogu.client.module.mine.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.melmera.mogu.basic.base.BaseActivity;
import com.melmera.mogu.basic.utils.NumberUtils;
import com.melmera.mogu.client.BR;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.databinding.ActivityReplacePhoneBinding;
import com.melmera.mogu.client.module.mine.model.ReplacePhoneViewModel;

/**
 * @Description: 换绑手机
 */
public class ReplacePhoneActivity extends BaseActivity<ReplacePhoneViewModel, ActivityReplacePhoneBinding> {
    //手机号
    private String phoneNumber;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_replace_phone;
    }

    @Override
    public int initVariableId() {
        return BR.model;
    }

    @Override
    public ReplacePhoneViewModel initViewModel() {
        return ViewModelProviders.of(this).get(ReplacePhoneViewModel.class);
    }

    @Override
    public void initView() {
        phoneNumber = getIntent().getStringExtra("phone");

        // The view model gets the unformatted number, while the TextView below shows the formatted
        // one.
        viewModel.number.set(phoneNumber);
        //设置手机号
        dataBinding.tvNumber.setText(NumberUtils.getPhoneNumber(phoneNumber));
    }

    @Override
    public void initData() {

    }
}
