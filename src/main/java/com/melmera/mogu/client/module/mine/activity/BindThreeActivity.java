/*
 * Shows the binding screen for one third-party account. initView reads the type code and the
 * AccountSafeResponse from the nested "bundle" extra and stores the type in the view model. It
 * then pre-fills the account field with the matching value from the response. Finally it asks the
 * view model to set its title.
 */
package com.melmera.mogu.client.module.mine.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.melmera.mogu.basic.base.BaseActivity;
import com.melmera.mogu.basic.utils.EmptyUtils;
import com.melmera.mogu.client.BR;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.app.AppViewModelFactory;
import com.melmera.mogu.client.databinding.ActivityBindThreeBinding;
import com.melmera.mogu.client.module.mine.model.BindThreeViewModel;
import com.melmera.mogu.client.network.response.AccountSafeResponse;

public class BindThreeActivity extends BaseActivity<BindThreeViewModel, ActivityBindThreeBinding> {

    @Override
    public int initContentView(Bundle bundle) {
        return R.layout.activity_bind_three;
    }

    @Override
    public int initVariableId() {
        return BR.model;
    }

    @Override
    public BindThreeViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(BindThreeViewModel.class);
    }

    @Override
    public void initParam() {

    }

    @Override
    public void initView() {
        


        setSupportActionBar(dataBinding.includeTitle.toolbar);

        // Both values come from the Bundle stored under the "bundle" extra; a missing type
        // defaults to 0.
        AccountSafeResponse accountSafeResponse = (AccountSafeResponse) getIntent().getBundleExtra("bundle").getSerializable("bean");
        int type = getIntent().getBundleExtra("bundle").getInt("type", 0);
        viewModel.type.set(type);

        // Type 1 picks QQ, 2 picks email and 0 picks WeChat. An empty value leaves account
        // unchanged, and any other code sets nothing.
        switch (type) {
            case 1:
                if (!EmptyUtils.isEmpty(accountSafeResponse.getQqNumber())) {
                    viewModel.account.set(accountSafeResponse.getQqNumber());
                }
                break;
            case 2:
                if (!EmptyUtils.isEmpty(accountSafeResponse.getEmail())) {
                    viewModel.account.set(accountSafeResponse.getEmail());
                }
                break;
            case 0:
                if (!EmptyUtils.isEmpty(accountSafeResponse.getWechatNumber())) {
                    viewModel.account.set(accountSafeResponse.getWechatNumber());
                }
        }

        // showTitle is called only after type has been stored in the view model.
        viewModel.showTitle();

    }

    @Override
    public void initData() {

    }

    @Override
    public void initViewObservable() {

    }


}
