/*
 * Displays the user's certification details. initData asks the view model for them and hands it
 * the binding. The observer on certificate binds each response to the layout's bean variable.
 */
package com.melmera.mogu.client.module.mine.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.melmera.mogu.basic.base.BaseActivity;
import com.melmera.mogu.client.BR;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.app.AppViewModelFactory;
import com.melmera.mogu.client.databinding.ActivityCertificationBinding;
import com.melmera.mogu.client.module.mine.model.CertificationViewModel;

public class CertificationActivity extends BaseActivity<CertificationViewModel, ActivityCertificationBinding> {


    @Override
    public int initContentView(Bundle bundle) {
        return R.layout.activity_certification;
    }

    @Override
    public int initVariableId() {
        return BR.model;
    }

    @Override
    public CertificationViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(CertificationViewModel.class);
    }

    @Override
    public void initParam() {

    }

    @Override
    public void initView() {
        
        setSupportActionBar(dataBinding.includeTitle.toolbar);
    }

    @Override
    public void initData() {
        // Results come back through the certificate observer rather than as a return value.
        viewModel.getCertification();
        viewModel.setBinding(dataBinding);
    }

    @Override
    public void initViewObservable() {
        viewModel.uiChangeObserver.certificate.observe(this, certificationResponse -> {
            // Each new response replaces the bound bean, so the layout always shows the latest
            // one.
            dataBinding.setBean(certificationResponse);
        });
    }
}
