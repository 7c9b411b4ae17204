/*
 * Merchant list screen. It starts a location request when the view is set up, loads recommended
 * sellers at start, and asks the view model for new data on every search text change. The filter
 * screen is opened for result, and its area and categories become chips in observableScreenList
 * and the areaCode and classCode used by the next request. Picking an item returns it under "data"
 * with RESULT_OK. Refresh and load more start disabled, and load more is turned on by the view
 * model's "openLoading" event or after a filter result.
 */
package com.melmera.mogu.client.module.activities.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.melmera.mogu.basic.base.BaseActivity;
import com.melmera.mogu.client.BR;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.app.AppViewModelFactory;
import com.melmera.mogu.client.app.MelmeRaApplication;
import com.melmera.mogu.client.databinding.ActivitySelectBusinessBinding;
import com.melmera.mogu.client.module.activities.bean.AreaBean;
import com.melmera.mogu.client.module.activities.model.ScreenTextItemViewModel;
import com.melmera.mogu.client.module.activities.model.SelectBusinessViewModel;
import com.melmera.mogu.client.network.response.FindCategoryListResponse;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * 商家列表
 */
public class SelectBusinessActivity extends BaseActivity<SelectBusinessViewModel, ActivitySelectBusinessBinding> implements AMapLocationListener {

    @Override
    public int initContentView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_select_business;
    }

    @Override
    public void initParam() {

    }

    @Override
    public int initVariableId() {
        return BR.model;
    }

    @Override
    public SelectBusinessViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(SelectBusinessViewModel.class);
    }

    @Override
    public void initView() {
        // The location client is shared through the application object. This activity registers
        // itself as listener here and unregisters in onDestroy.
        AMapLocationClient mLocationClient = MelmeRaApplication.getLocationClient();
        mLocationClient.setLocationListener(this);
        if (null != mLocationClient) {
            //设置场景模式后最佳定位参数是由高德定位SDK内部帮用户设置的
            mLocationClient.setLocationOption(new AMapLocationClientOption()
                    .setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn));
            // Stopping before starting restarts the client so the newly set SignIn option takes
            // effect.
            mLocationClient.stopLocation();
            mLocationClient.startLocation();
        }
        //设置定位参数
        mLocationClient.setLocationOption(initLocation());
        //启动定位
        mLocationClient.startLocation();

        //搜索
        dataBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit, including clearing the field, triggers a new request.
                viewModel.requestData();
            }
        });
    }

    /**
     * High-accuracy mode, a single fix rather than continuous updates, and a network timeout of
     * 20000 ms, which is 20 seconds.
     */
    private AMapLocationClientOption initLocation() {
        AMapLocationClientOption option = new AMapLocationClientOption();
        //高精度定位模式
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //单次定位
        option.setOnceLocation(true);
        //设置网络请求超时时间
        option.setHttpTimeOut(20000);
        return option;
    }


    @Override
    public void initData() {
        //商家推荐列表
        viewModel.findSellerRecommendList();

    }

    @Override
    public void initViewObservable() {
        //筛选页面
        viewModel.uc.toScreenEvent.observe(this, o ->
                startActivityForResult(
                        new Intent(SelectBusinessActivity.this, ScreenActivity.class),
                        ScreenActivity.REQUEST_CODE
                ));
        //返回到上一个页面
        viewModel.uc.backActivityEvent.observe(this, response -> {
            Intent intent = getIntent();
            intent.putExtra("data", response);
            setResult(RESULT_OK, intent);
            finish();
        });


        //关闭下拉刷新
        dataBinding.srv.setEnableRefresh(false);
        //关闭加载更多
        dataBinding.srv.setEnableLoadMore(false);
        // 下拉 刷新 加载更 多事件
        dataBinding.srv.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                viewModel.loadingData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                viewModel.refreshData();
            }

        });
        // 结束刷新或加载更 多
        viewModel.uc.loadMore.observe(this, s -> {
                    // "openLoading" enables load more. "closeLoad" disables it and ends the
                    // current load, for example when the last page has arrived. Any other value
                    // ends both refresh and load more.
                    switch (s) {
                        //打开加载
                        case "openLoading":
                            dataBinding.srv.setEnableLoadMore(true);
                            break;
                        //关闭加载
                        case "closeLoad":
                            dataBinding.srv.setEnableLoadMore(false);
                            dataBinding.srv.finishLoadMore();
                            break;
                        default:
                            dataBinding.srv.finishRefresh();
                            dataBinding.srv.finishLoadMore();
                            break;
                    }
                }
        );
        //数据为空时候调用
        viewModel.uc.isFEmpty.observe(this, o -> {
            // True shows the empty placeholder, false hides it.
            if (o) {
                dataBinding.fv.noData();
            } else {
                dataBinding.fv.dismissEmptyView();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //筛选界面
        if (requestCode == ScreenActivity.REQUEST_CODE) {
            if (resultCode == RESULT_OK && data != null) {
                // Clears the previous chips so only the new filter's choices are listed.
                viewModel.selectTitle.set("您的选择：");
                viewModel.observableScreenList.clear();
                AreaBean area = data.getParcelableExtra("areaCode");
                //地域
                if (area != null) {
                    viewModel.areaCode.set(area.getAreaId());
                    viewModel.observableScreenList.add(new ScreenTextItemViewModel(viewModel, area.getAreaId(), area.getAreaName()));
                }
                FindCategoryListResponse largeCategory = data.getParcelableExtra("screenCode");
                FindCategoryListResponse smallCategory = data.getParcelableExtra("sclassCode");
                //未选择小分类
                if (smallCategory == null) {
                    //没有小分类
                    if (largeCategory != null) {
                        //但有大分类
                        viewModel.classCode.set(largeCategory.getCategoryId());
                        viewModel.observableScreenList.add(new ScreenTextItemViewModel(viewModel, largeCategory.getCategoryId(), largeCategory.getCategoryName()));
                    }
                } //大分类和小分类
                else {
                    //以小分类作为筛选id
                    viewModel.classCode.set(smallCategory.getCategoryId());
                    viewModel.observableScreenList.add(new ScreenTextItemViewModel(viewModel, largeCategory.getCategoryId(), largeCategory.getCategoryName()));
                    viewModel.observableScreenList.add(new ScreenTextItemViewModel(viewModel, smallCategory.getCategoryId(), smallCategory.getCategoryName()));
                }
                // Reloads with the new filter and re-enables load more for its results.
                viewModel.requestData();
                dataBinding.srv.setEnableLoadMore(true);
            }
        }
    }

    @Override
    protected void onDestroy() {
        AMapLocationClient mLocationClient = MelmeRaApplication.getLocationClient();
        if (null != mLocationClient) {
            mLocationClient.stopLocation();
            // Unregistering stops the shared client from calling back into a destroyed activity.
            mLocationClient.unRegisterLocationListener(this);
        }
        super.onDestroy();
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
    }
}
