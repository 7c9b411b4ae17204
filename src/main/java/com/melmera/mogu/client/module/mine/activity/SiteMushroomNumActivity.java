/*
 * Screen backed by SiteMushroomNumViewModel, created through AppViewModelFactory and bound as the
 * layout's model variable. initView only installs the toolbar. initData gives the view model the
 * binding itself before setting it as the model, so the view model can work on views directly. No
 * LiveData is observed here.
 */
package com.melmera.mogu.client.module.mine.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.melmera.mogu.basic.base.BaseActivity;
import com.melmera.mogu.client.BR;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.app.AppViewModelFactory;
import com.melmera.mogu.client.databinding.ActivitySiteMushroomNumBinding;
import com.melmera.mogu.client.module.mine.model.SiteMushroomNumViewModel;

public class SiteMushroomNumActivity extends BaseActivity<SiteMushroomNumViewModel, ActivitySiteMushroomNumBinding> {
    @Override
    public SiteMushroomNumViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(SiteMushroomNumViewModel.class);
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
        return R.layout.activity_site_mushroom_num;
    }

    @Override
    public void initView() {
        setSupportActionBar(dataBinding.includeTitle.toolbar);

    }

    @Override
    public void initData() {
        viewModel.setBinding(dataBinding);
        dataBinding.setModel(viewModel);
    }

    @Override
    public void initViewObservable() {

    }
}
