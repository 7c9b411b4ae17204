/*
 * Screen for binding a new phone number. It sets the included toolbar as the action bar and reacts
 * to two view-model streams: a countdown that relabels the verification-code button, and an
 * agreement flag that swaps the checkbox icon.
 */
package com.melmera.mogu.client.module.mine.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.melmera.mogu.basic.base.BaseActivity;
import com.melmera.mogu.client.BR;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.app.AppViewModelFactory;
import com.melmera.mogu.client.databinding.ActivityReplacePhoneNumberBinding;
import com.melmera.mogu.client.module.mine.model.ReplacePhoneNumberViewModel;

/**
 * @Description: 换绑手机号
 */
public class ReplacePhoneNumberActivity extends BaseActivity<ReplacePhoneNumberViewModel, ActivityReplacePhoneNumberBinding> {


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_replace_phone_number;
    }

    @Override
    public int initVariableId() {
        return BR.model;
    }

    @Override
    public ReplacePhoneNumberViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(ReplacePhoneNumberViewModel.class);
    }

    @Override
    public void initView() {
        setSupportActionBar(dataBinding.includeTitle.toolbar);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViewObservable() {
        // The base class's observers are registered first, then this screen's two.
        super.initViewObservable();
        //倒计时改变
        viewModel.countDownEvent.observe(this, integer -> {
            //按钮
            dataBinding.getVerificationCode.setText(integer.toString() + "s");

            //判断是否结束
            if (integer == 0) {
                // At zero the view model is told a code may be requested again, and the button
                // label replaces the "0s" set just above.
                viewModel.isGetCode.set(true);
                dataBinding.getVerificationCode.setText("获取验证码");
            }

        });

        //选中状态变化
        viewModel.singIsAgree.observe(this, aBoolean -> {
            // Only the icon changes here; the flag's value stays in the view model.
            if (aBoolean) {
                //选中的状态下
                dataBinding.ivClick.setImageResource(R.mipmap.ic_protocol_click);
            } else {
                dataBinding.ivClick.setImageResource(R.mipmap.ic_protocol_unclick);
            }
        });
    }
}
