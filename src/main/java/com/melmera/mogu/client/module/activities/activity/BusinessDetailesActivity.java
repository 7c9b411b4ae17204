/*
 * Shows a seller's details. initView adds a header layout, bound to the same view model, to the
 * list adapter, and starts location updates. initData loads the seller and its comments for the
 * circleId extra. initViewObservable wires the dial button and map navigation, which read the
 * loaded headData. A location listener keeps the latest fix in aMapLocation as the origin for
 * browser navigation. onDestroy removes that listener from the application-wide client.
 */
package com.melmera.mogu.client.module.activities.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.model.LatLng;
import com.melmera.mogu.basic.base.BaseActivity;
import com.melmera.mogu.basic.utils.ToastUtils;
import com.melmera.mogu.client.BR;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.app.AppViewModelFactory;
import com.melmera.mogu.client.app.MelmeRaApplication;
import com.melmera.mogu.client.databinding.ActivityBusinessDetailesBinding;
import com.melmera.mogu.client.databinding.ItemHeadBusinessDetailesBinding;
import com.melmera.mogu.client.module.activities.model.BusinessDetailesViewModel;
import com.melmera.mogu.client.util.MapUtils;

/**
 * 商家详情界面
 */
public class BusinessDetailesActivity extends BaseActivity<BusinessDetailesViewModel, ActivityBusinessDetailesBinding> {

    private View headView;

    @Override
    public BusinessDetailesViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(BusinessDetailesViewModel.class);
    }

    @Override
    public void initView() {
        initToolbar();
        // Inflated without a parent; the adapter attaches it as a header, and the binding below
        // ties its expressions to viewModel.
        headView = getLayoutInflater().inflate(R.layout.item_head_business_detailes, null, false);
        viewModel.adapter.addHeaderView(headView);
        ItemHeadBusinessDetailesBinding itemHeadBusinessDetailesBinding = DataBindingUtil.bind(headView);
        itemHeadBusinessDetailesBinding.setViewModel(viewModel);
        initLocation();
    }

    private void initToolbar() {
        viewModel.setRightIconVisible(View.VISIBLE);
        viewModel.setRightIcon(ContextCompat.getDrawable(context, R.mipmap.ic_share));
    }

    @Override
    public void initData() {
        // The circleId extra is stored in the model before the detail and comment requests are
        // issued.
        viewModel.id.set(getIntent().getStringExtra("circleId"));
        viewModel.list.clear();
        viewModel.findSellerDetail();
        viewModel.findSellerCommentList();
    }

    /**
     * Latest location result from the listener; null until the first callback arrives. It is read
     * only by the map fallback.
     */
    AMapLocation aMapLocation;

    private AMapLocationListener locationListener;

    private void initLocation() {
        AMapLocationClient locationClient = MelmeRaApplication.getLocationClient();
        // Stores every result, including failed ones; failures carry a nonzero error code that the
        // map handler checks.
        locationListener = aMapLocation -> {
            this.aMapLocation = aMapLocation;
        };
        locationClient.setLocationListener(locationListener);
        if (locationClient != null) {
            // The client is configured twice: first with the sign-in purpose and a restart, then
            // below with the high-accuracy single-fix option, which is set last before the final
            // startLocation.
            AMapLocationClientOption option = new AMapLocationClientOption();
            option.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
            locationClient.setLocationOption(option);
            locationClient.stopLocation();
            locationClient.startLocation();
        }
        AMapLocationClientOption initClientOption = initClientOption();
        locationClient.setLocationOption(initClientOption);
        locationClient.startLocation();
    }

    @Override
    protected void onDestroy() {
        AMapLocationClient locationClient = MelmeRaApplication.getLocationClient();
        // The client comes from the application, so it outlives this activity; unregistering stops
        // callbacks into an activity that has been destroyed.
        if (locationClient != null && locationListener != null) {
            locationClient.unRegisterLocationListener(locationListener);
        }
        super.onDestroy();
    }

    private AMapLocationClientOption initClientOption() {
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy); //设置定位模式为高精度模式
        mOption.setOnceLocation(true);  //只定位一次
        // Timeout in milliseconds, here 20 seconds.
        mOption.setHttpTimeOut(20000);//设置网络请求超时时间
        return mOption;
    }

    @Override
    public void initViewObservable() {
        dataBinding.tvPinckBut.setOnClickListener(view -> {
            // TextUtils.isEmpty is true for both null and an empty phone, and either one shows the
            // toast instead of opening the dialer.
            if (!TextUtils.isEmpty(viewModel.headData.get().getPhone())) {
                callPhone(viewModel.headData.get().getPhone());
            }else {
                ToastUtils.showShort("该商家没有填写联系电话");
            }
        });

        // Apps are tried in a fixed order: Baidu, then Gaode, then Tencent. If none is installed,
        // the browser map is opened, but only with a successful current fix (error code 0) as the
        // origin; otherwise a retry toast is shown.
        viewModel.uc.toMap.observe(this, o -> {
            LatLng latLng = new LatLng(viewModel.headData.get().getLatitude(),viewModel.headData.get().getLongitude());
            String name = viewModel.headData.get().getSellerName();
            if (MapUtils.haveBaiduMap(context)) {
                MapUtils.openBaiduMap(context,latLng,name);
            }else if (MapUtils.haveGaodeMap(context)) {
                MapUtils.openGaodeMap(context,latLng,name);
            }else if (MapUtils.haveTencentMap(context)) {
                MapUtils.openTentcentMap(context,latLng,name);
            }else if (aMapLocation == null || aMapLocation.getErrorCode() != 0) {
                ToastUtils.showShort("暂未获取到当前位置，请稍后再试");
            }else {
                MapUtils.openBrowserMap(context,new LatLng(aMapLocation.getLatitude(),aMapLocation.getLongitude()),aMapLocation.getAddress(),latLng,name);
            }
        });
    }

    public void callPhone(String phone){
        // DIAL opens the dialer with the number filled in and leaves placing the call to the user.
        Intent phoneIntent = new Intent( "android.intent.action.DIAL" );
        phoneIntent.setData(Uri.parse("tel:"+phone));
        startActivity(phoneIntent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_business_detailes;
    }

    @Override
    public void initParam() {

    }

    @Override
    public int initVariableId() {
        return BR.model;
    }
}
