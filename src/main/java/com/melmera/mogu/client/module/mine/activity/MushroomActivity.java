/*
 * Shows a number fetched by MushroomViewModel. initData binds the view model and asks for the
 * number, and the mugoNum observer writes each value into tvMogu and keeps it in moguNum.
 */
package com.melmera.mogu.client.module.mine.activity;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.melmera.mogu.basic.base.BaseActivity;
import com.melmera.mogu.client.BR;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.app.AppViewModelFactory;
import com.melmera.mogu.client.databinding.ActivityMushroomBinding;
import com.melmera.mogu.client.module.mine.model.MushroomViewModel;

public class MushroomActivity extends BaseActivity<MushroomViewModel, ActivityMushroomBinding> {

    private TextView tvMogu;
    private TextView tvConfirm;
    private TextView tvSurplus;
    private LinearLayout llSurplus;
    private int moguNum;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_mushroom;
    }

    @Override
    public int initVariableId() {
        return BR.model;
    }

    @Override
    public MushroomViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建MushroomViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(MushroomViewModel.class);
    }

    @Override
    public void initParam() {

    }

    @Override
    public void initView() {
        // The mugoNum observer writes to tvMogu, so this assignment has to happen before the first
        // value arrives.
        tvMogu = dataBinding.tvMogu;
        tvConfirm = dataBinding.tvConfirm;
    }

    @Override
    public void initData() {
        dataBinding.setModel(viewModel);
        viewModel.getMugoNumber();
    }

    @Override
    public void initViewObservable() {

        viewModel.uiChangeObservable.mugoNum.observe(this, integer -> {
            moguNum = integer;
            // String.valueOf is needed because setText with an int would be read as a string
            // resource id.
            tvMogu.setText(String.valueOf(integer));
        });
    }
}
