/*
 * Collects an account name and account number from two input fields, checks them and the rule id
 * passed in the launching intent, and sends them to the view model as one cash-out request. The
 * request object is created once in initData and reused; each confirmCashout call overwrites its
 * three fields before handing it on.
 */
package com.melmera.mogu.client.module.mine.activity;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.melmera.mogu.basic.base.BaseActivity;
import com.melmera.mogu.basic.utils.EmptyUtils;
import com.melmera.mogu.basic.utils.ToastUtils;
import com.melmera.mogu.client.BR;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.app.AppViewModelFactory;
import com.melmera.mogu.client.databinding.ActivityMushroomCashBinding;
import com.melmera.mogu.client.module.mine.model.MushroomCashViewModel;
import com.melmera.mogu.client.network.request.MushroomCashRequest;

public class MushroomCashActivity extends BaseActivity<MushroomCashViewModel, ActivityMushroomCashBinding> {
    private MushroomCashRequest mushroomCashRequest;
    private String name;
    private String number;
    private String ruleId;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_mushroom_cash;
    }

    @Override
    public int initVariableId() {
        return BR.model;
    }

    @Override
    public MushroomCashViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(MushroomCashViewModel.class);
    }

    @Override
    public void initView() {
        setSupportActionBar(dataBinding.includeTitle.toolbar);   //设置2者相关联
    }

    @Override
    public void initData() {
        mushroomCashRequest = new MushroomCashRequest();
        // The rule id comes only from the launching intent, so it stays null when the caller sent
        // no "ruleId" extra, and every submit then stops at the check in confirmCashout.
        ruleId = getIntent().getStringExtra("ruleId");
        dataBinding.setActivty(this);
        dataBinding.setModel(viewModel);
    }

    /**
     * Bound as a click handler through the activity variable set in initData. Checks run in order
     * (name, then number, then rule id), and the first failure shows a toast and sends nothing.
     * The emptiness checks see the raw text, while the stored values are trimmed.
     */
    public void confirmCashout(View view) {
        if (!EmptyUtils.isEmpty(dataBinding.etName.getText().toString())) {
            name = dataBinding.etName.getText().toString().trim();
        } else {
            ToastUtils.showShort("账户名不能为空");
            return;
        }
        if (!EmptyUtils.isEmpty(dataBinding.etNumbet.getText().toString())) {
            number = dataBinding.etNumbet.getText().toString().trim();
        } else {
            ToastUtils.showShort("账号不能为空");
            return;
        }
        if (EmptyUtils.isEmpty(ruleId)) {
            ToastUtils.showShort("ruleId为空");
        } else {
            // The same request instance is filled again on each tap, so a second submit sends the
            // latest name and number with the same rule id.
            mushroomCashRequest.setRuleId(ruleId);
            mushroomCashRequest.setAlipayName(name);
            mushroomCashRequest.setAlipayAccount(number);
            viewModel.mushroomCashout(mushroomCashRequest);
        }
    }

}
