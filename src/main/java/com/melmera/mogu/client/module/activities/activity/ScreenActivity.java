/*
 * Filter screen. The view model loads the area, large-category and small-category choices. Each of
 * three edit events resets isEditable to 0 on every item of the matching list, clearing the
 * earlier highlight in that group. On the next event the chosen area, large category and small
 * category are put into the launching intent and returned with RESULT_OK.
 */
package com.melmera.mogu.client.module.activities.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.melmera.mogu.basic.base.BaseActivity;
import com.melmera.mogu.client.BR;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.app.AppViewModelFactory;
import com.melmera.mogu.client.databinding.ActivityScreenBinding;
import com.melmera.mogu.client.module.activities.model.AreaItemViewModel;
import com.melmera.mogu.client.module.activities.model.SClassItemViewModel;
import com.melmera.mogu.client.module.activities.model.ScreenItemViewModel;
import com.melmera.mogu.client.module.activities.model.ScreenViewModel;

/**
 * 筛选 Activity
 */
public class ScreenActivity extends BaseActivity<ScreenViewModel, ActivityScreenBinding> {

    /**
     * Request code that SelectBusinessActivity starts this screen with and checks in
     * onActivityResult.
     */
    public static final Integer REQUEST_CODE = 1;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_screen;
    }

    @Override
    public int initVariableId() {
        return BR.model;
    }

    @Override
    public ScreenViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(ScreenViewModel.class);
    }

    @Override
    public void initParam() {

    }

    /**
     * 서버에서 데이터 가져오기
     */
    @Override
    public void initData() {
        viewModel.requestData();
    }

    /**
     * UI事件观察者
     */
    @Override
    public void initViewObservable() {
        //地区
        viewModel.uc.requestAreaEditable.observe(this, o -> {
            for (AreaItemViewModel itemViewModel : viewModel.observableAreaList) {
                itemViewModel.isEditable.set(0);
            }
        });
        //大分类
        viewModel.uc.requestEditable.observe(this, o -> {
            for (ScreenItemViewModel itemViewModel : viewModel.observableList) {
                itemViewModel.isEditable.set(0);
            }
        });
        //小分类
        viewModel.uc.requestSClassEditable.observe(this, o -> {
            for (SClassItemViewModel itemViewModel : viewModel.observableSClassList) {
                itemViewModel.isEditable.set(0);
            }
        });

        viewModel.uc.nextEvent.observe(this, o -> {
            /**
             * 将选择的内容返回到上一页面
             */
            Intent intent = getIntent();
            intent.putExtra("areaCode", viewModel.areaCode.get());
            intent.putExtra("screenCode", viewModel.id.get());
            intent.putExtra("sclassCode", viewModel.sclassId.get());
            setResult(RESULT_OK, intent);
            finish();
        });
    }

    @Override
    public void initView() {

    }


}
