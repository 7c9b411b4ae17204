/*
 * Pay screen reached from the gift dialog with the missing count. It reads gift id, count,
 * receiver, name and price from fields injected from the intent, shows "name*count" and the total,
 * and lets the user choose WeChat (payType 0) or Alipay (payType 1). Pressing pay shows a loading
 * dialog and asks the view model to buy. When payEvent delivers a response, the SDK matching its
 * channel type is started. Its success or failure callback opens GiftPaySuccessActivity with
 * payStatus "1" or "0" and then finishes this screen.
 */
package com.melmera.mogu.client.module.gift.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.melmera.mogu.basic.base.BaseActivity;
import com.melmera.mogu.client.BR;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.app.AppViewModelFactory;
import com.melmera.mogu.client.databinding.ActivityGiftPayBinding;
import com.melmera.mogu.client.module.gift.model.GiftPayViewModel;
import com.melmera.mogu.client.network.response.PayGiftResponse;
import com.melmera.mogu.client.util.EasyThirdParty;
import com.melmera.mogu.client.util.MoCommonUtil;

@Route(path = "/app/gift/activity/GiftPayActivity")
public class GiftPayActivity extends BaseActivity<GiftPayViewModel, ActivityGiftPayBinding> {

    /**
     * Set to 0 for WeChat or 1 for Alipay by selectPay, which initData calls with 0. It is sent as
     * "0" or "1" to httpBuyGift.
     */
    private int payType;

    /**
     * These five fields are filled from the intent by GiftPayActivity$$ARouter$$Autowired. That
     * class is in the same package, so package-private fields are reachable too.
     */
    public String giftId;

    public String giftNum;

    public String gainAccountId;

    String giftName;

    String price;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_gift_pay;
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
        // WeChat is preselected until the user picks Alipay.
        selectPay(0);

        dataBinding.tvGiftPayNameNum.setText(giftName + "*" + giftNum);

        // The unit price times the count. For example, price "6.5" and giftNum "2" give 13.0,
        // which is passed as "13.0" to toTwoDecimal before "元" is appended.
        double totalPrice = Double.valueOf(price) * Integer.valueOf(giftNum);
        dataBinding.tvGiftPayPrice.setText(MoCommonUtil.toTwoDecimal("" + totalPrice) + "元");

        viewModel.changeObservable.payEvent.observe(this, new Observer<PayGiftResponse>() {
            @Override
            public void onChanged(@Nullable PayGiftResponse response) {
                // Channel "0" starts WeChat pay with the fields of wechatPayInfo, and channel "1"
                // starts Alipay with the response's sign. Any other value starts neither SDK.
                if (TextUtils.equals(response.getChannelType(), "0")) {
                    PayGiftResponse.WechatPayInfoBean wechatPayInfo = response.getWechatPayInfo();
                    EasyThirdParty.getInstance().doWeChatPay(GiftPayActivity.this, wechatPayInfo.getAppId(), wechatPayInfo.getPartnerId(), wechatPayInfo.getPrepayId(), wechatPayInfo.getPackageValue(), wechatPayInfo.getNonceStr(), wechatPayInfo.getTimeStamp(), wechatPayInfo.getSign(), new EasyThirdParty.OnPayListener() {
                        @Override
                        public void onPaySuccess(String result) {
                            // The result screen receives this screen's own fields; the SDK's
                            // result string is not forwarded.
                            paySuccess(giftNum, giftId, price, giftName);
                        }

                        @Override
                        public void onPayFail(String errorInfo) {
                            payFail(giftNum, giftId, price, giftName);
                        }
                    });

                } else if (TextUtils.equals(response.getChannelType(), "1")) {
                    EasyThirdParty.getInstance().doAliPay(GiftPayActivity.this, response.getSign(), new EasyThirdParty.OnPayListener() {
                        @Override
                        public void onPaySuccess(String result) {
                            paySuccess(giftNum, giftId, price, giftName);
                        }

                        @Override
                        public void onPayFail(String errorInfo) {
                            payFail(giftNum, giftId, price, giftName);
                        }
                    });
                }
            }
        });
    }

    @Override
    public void initView() {

    }

    @Override
    public void initViewObservable() {

    }

    private void payFail(String giftNum, String giftId, String price, String giftName) {
        // Hides the loading dialog shown by onPay before leaving this screen.
        dismissEasyDialog();

        ARouter.getInstance()
                .build("/app/gift/activity/GiftPaySuccessActivity")
                .withString("payStatus", "0")
                .withString("giftNum", giftNum)
                .withString("giftId", giftId)
                .withString("price", price)
                .withString("giftName", giftName)
                .navigation();
        // Finishing keeps this screen off the back stack behind the result screen.
        finish();
    }

    private void paySuccess(String giftNum, String giftId, String price, String giftName) {
        dismissEasyDialog();

        ARouter.getInstance()
                .build("/app/gift/activity/GiftPaySuccessActivity")
                .withString("payStatus", "1")
                .withString("giftNum", giftNum)
                .withString("giftId", giftId)
                .withString("price", price)
                .withString("giftName", giftName)
                .navigation();
        finish();
    }

    /**
     * Exactly one of the two pay icons is marked selected. Type 0 marks WeChat, and any other
     * value marks Alipay.
     */
    private void selectPay(int type) {
        if (type == 0) {
            dataBinding.ivGiftPayAli.setSelected(false);
            dataBinding.ivGiftPayWechat.setSelected(true);
        } else {
            dataBinding.ivGiftPayAli.setSelected(true);
            dataBinding.ivGiftPayWechat.setSelected(false);
        }
        payType = type;
    }

    /**
     * Takes a View so it can serve as a click handler.
     */
    public void onSelectAliPay(View view) {
        selectPay(1);
    }

    public void onSelectWechatPay(View view) {
        selectPay(0);
    }

    public void onPay(View view) {
        showEasyDialog();
        // The loading dialog stays up until a pay callback calls paySuccess or payFail.
        viewModel.httpBuyGift(giftId, giftNum, payType + "", price, giftName);
    }
}
