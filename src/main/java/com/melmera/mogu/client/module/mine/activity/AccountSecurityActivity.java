/*
 * Shows the account-and-security screen. On start it asks the view model for the modify flag and
 * the account status, and an observer fills each row from the returned AccountSafeResponse,
 * keeping the response and its phone for the click commands. The commands either show a toast or
 * open sub-screens. Screens opened with startActivityForResult use request code MODIFY, and a
 * cancelled result repeats both view-model requests so the rows refresh. The layout reaches the
 * public commands through setActivity in initData.
 */
package com.melmera.mogu.client.module.mine.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.melmera.mogu.basic.base.BaseActivity;
import com.melmera.mogu.basic.binding.command.BindingCommand;
import com.melmera.mogu.basic.utils.EmptyUtils;
import com.melmera.mogu.basic.utils.NumberUtils;
import com.melmera.mogu.basic.utils.ToastUtils;
import com.melmera.mogu.client.BR;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.app.AppViewModelFactory;
import com.melmera.mogu.client.databinding.ActivityAccountSecurityBinding;
import com.melmera.mogu.client.module.mine.model.AccountSecurityViewModel;
import com.melmera.mogu.client.network.response.AccountSafeResponse;

/**
 * 账号与安全
 */
public class AccountSecurityActivity extends BaseActivity<AccountSecurityViewModel, ActivityAccountSecurityBinding> {

    /**
     * Request code shared by every sub-screen started for a result; onActivityResult refreshes the
     * rows only for this code.
     */
    private static final int MODIFY = 1000;

    /**
     * Latest account status from the observer. It is null until the first response arrives, and it
     * is passed whole to BindThreeActivity.
     */
    private AccountSafeResponse accountBean;

    /**
     * Phone taken from the latest status; the phone and password commands read it.
     */
    private String phnoeNum;

    public BindingCommand siteMushroomNum = new BindingCommand(() -> {
        // isModify is read as isModifyMogu leaves it. Once it is true, this command only shows a
        // toast and never opens the editor.
        if (viewModel.isModify) {
            ToastUtils.showShort("魔咕号已经修改过，不允许在修改");
        } else {
            startActivityForResult(new Intent(context, SiteMushroomNumActivity.class), MODIFY);
        }
    });

    public BindingCommand bingPhone = new BindingCommand(() -> {
        // Tapping the phone row does nothing until a non-empty phone has been loaded.
        if (!EmptyUtils.isEmpty(phnoeNum)) {
            startActivity(ReplacePhoneActivity.class, "phone", phnoeNum);
        }
    });

    public BindingCommand sitePassword = new BindingCommand(() -> {
        // The password screen gets the phone even when it is still null, unlike the phone row.
        Intent intent = new Intent(context, SitePasswordActivity.class);
        intent.putExtra("phone", phnoeNum);
        startActivityForResult(intent, MODIFY);
    });

    /**
     * The three binding rows all go through bindThree and differ only in the type code.
     */
    public BindingCommand wxChaht = new BindingCommand(() -> bindThree(0));

    public BindingCommand qqBind = new BindingCommand(() -> bindThree(1));

    public BindingCommand mailbox = new BindingCommand(() -> bindThree(2));

    @Override
    public int initContentView(Bundle bundle) {
        return R.layout.activity_account_security;
    }

    @Override
    public int initVariableId() {
        return BR.model;
    }

    @Override
    public AccountSecurityViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(AccountSecurityViewModel.class);
    }

    @Override
    public void initParam() {
    }

    @Override
    public void initView() {
        setSupportActionBar(dataBinding.include.toolbar);
    }

    @Override
    public void initData() {
        // Binding the activity lets the layout call the public commands. The two requests then
        // feed the observer registered in initViewObservable.
        dataBinding.setActivity(this);
        viewModel.isModifyMogu();
        viewModel.accountSafeStatus();
    }

    @Override
    public void initViewObservable() {
        // Each row shows its value or the not-set label. The phone is passed through
        // NumberUtils.getPhoneNumber before display, and the password row shows only set or not
        // set.
        viewModel.uiChangeData.safeResponse.observe(this, accountBean -> {
            this.accountBean = accountBean;
            phnoeNum = accountBean.getPhone();

            if (EmptyUtils.isEmpty(accountBean.getUsername())) {
                dataBinding.gtvMoguNumber.setRightText("未设置");
            } else {
                dataBinding.gtvMoguNumber.setRightText(accountBean.getUsername());
            }
            if (EmptyUtils.isEmpty(accountBean.getPhone())) {
                dataBinding.gtvPhoneNum.setRightText("未设置");
            } else {
                dataBinding.gtvPhoneNum.setRightText(NumberUtils.getPhoneNumber(accountBean.getPhone()));
            }
            if (accountBean.isIsSetPwd()) {
                dataBinding.gtvPassword.setRightText("已设置");
            } else {
                dataBinding.gtvPassword.setRightText("未设置");
            }
            if (EmptyUtils.isEmpty(accountBean.getWechatNumber())) {
                dataBinding.gtvWechat.setRightText("未设置");
            } else {
                dataBinding.gtvWechat.setRightText(accountBean.getWechatNumber());
            }
            if (EmptyUtils.isEmpty(accountBean.getQqNumber())) {
                dataBinding.gtvQQNumber.setRightText("未设置");
            } else {
                dataBinding.gtvQQNumber.setRightText(accountBean.getQqNumber());
            }
            if (EmptyUtils.isEmpty(accountBean.getEmail())) {
                dataBinding.gtvEmail.setRightText("未设置");
            } else {
                dataBinding.gtvEmail.setRightText(accountBean.getEmail());
            }
        });
    }

    public void bindThree(int type) {
        Intent intent = new Intent(context, BindThreeActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);// 0 微信 1 QQ 2 邮箱
        // The whole status bean goes to BindThreeActivity inside a nested Bundle under "bundle",
        // which is where that screen reads both type and bean.
        bundle.putSerializable("bean", accountBean);
        intent.putExtra("bundle", bundle);
        startActivityForResult(intent, MODIFY);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a cancelled result triggers the refresh; RESULT_OK or any other result from these
        // screens leaves the rows as they were.
        if(requestCode == MODIFY && resultCode == RESULT_CANCELED){
            viewModel.isModifyMogu();
            viewModel.accountSafeStatus();
        }
    }

}
