/*
 * Result screen opened by GiftPayActivity after a payment attempt. It shows "name*count", the
 * total worked out the same way as on the pay screen, and a success or failure line chosen by
 * payStatus. Its button only closes the screen.
 */
package com.melmera.mogu.client.module.gift.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.melmera.mogu.basic.base.BaseActivity;
import com.melmera.mogu.client.BR;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.app.AppViewModelFactory;
import com.melmera.mogu.client.databinding.ActivityGiftPaySuccessBinding;
import com.melmera.mogu.client.module.gift.model.GiftPayViewModel;
import com.melmera.mogu.client.util.MoCommonUtil;

@Route(path = "/app/gift/activity/GiftPaySuccessActivity")
public class GiftPaySuccessActivity extends BaseActivity<GiftPayViewModel, ActivityGiftPaySuccessBinding> {

    public String giftId;

    public String giftNum;

    String giftName;

    String price;

    /**
     * "1" means success; any other value, including null, shows the failure text.
     */
    String payStatus;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_gift_pay_success;
    }

    @Override
    public int initVariableId() {
        return BR.model;
    }

    @Override
    public GiftPayViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory
                .getInstance(getApplication())).get(GiftPayViewModel.class);
    }

    @Override
    public void initData() {
        dataBinding.tvGiftPayNameNum.setText(giftName + "*" + giftNum);

        // For example, price "6.5" and giftNum "2" give 13.0, which is passed as "13.0" to
        // toTwoDecimal.
        double totalPrice = Double.valueOf(price) * Integer.valueOf(giftNum);
        dataBinding.tvGiftPayPrice.setText(MoCommonUtil.toTwoDecimal("" + totalPrice) + "元");

        if (TextUtils.equals(payStatus, "1")) {
            dataBinding.tvGiftPayStatus.setText("礼品款支付成功");
        } else {
            dataBinding.tvGiftPayStatus.setText("礼品款支付失败");
        }
    }

    @Override
    public void initView() {

    }

    @Override
    public void initViewObservable() {

    }


    /**
     * Despite its name, this handler only closes the result screen.
     */
    public void onPay(View view) {
        finish();
    }
}
