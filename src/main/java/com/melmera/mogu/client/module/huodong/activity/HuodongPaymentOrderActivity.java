/*
 * Runs the bond payment in three steps. init shows the amount and name and asks the presenter, via
 * sign, for the bond channels. getChannelList keeps the WeChat and Alipay entries and hides any
 * row that has no channel. pay hands the order and the chosen channel to the presenter and raises
 * the paying flag. onResume then uses that flag to query the activity, and on success paid stores
 * the result and moves on. The two channel fields, the order model and the flag are the state
 * these steps share.
 */
package com.melmera.mogu.client.module.huodong.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import cc.ibooker.zcountdownviewlib.CountDownView;

import com.lornenex.library.utils.ShaPreUtils;
import com.lornenex.library.view.widget.LabelSelectView;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.app.base.BaseActivity;
import com.melmera.mogu.client.app.http.ApiStores;
import com.melmera.mogu.client.app.http.AppClient;
import com.melmera.mogu.client.app.http.BaseCallBack;
import com.melmera.mogu.client.app.http.RequestParam;
import com.melmera.mogu.client.app.model.BaseModel;
import com.melmera.mogu.client.module.huodong.entity.HuodongDetailesModel;
import com.melmera.mogu.client.module.huodong.entity.HuodongPayChannelListModel;
import com.melmera.mogu.client.module.huodong.entity.HuodongSubmitBondOrederModel;
import com.melmera.mogu.client.module.huodong.presenter.HuodongPaymentOrederPresenter;
import com.melmera.mogu.client.module.huodong.tool.CalcUtils;
import com.melmera.mogu.client.module.huodong.view.HuodongPaymentOrederView;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 活动支付订单: pays a bond order (the "bondOrederModel" HuodongOrderConfirmActivity passes) with
 * WeChat Pay or Alipay, whichever channels the server offers for bonds. The payment happens in
 * the payment app; when the user comes back here the activity is read again, and only once the
 * server reports the user's bond as paid are the amount and name kept in "PAYMENT_DATA" for
 * HuodongPaymentSuccessActivity, which opens in place of this screen.
 */
public class HuodongPaymentOrderActivity extends BaseActivity<HuodongPaymentOrederPresenter> implements HuodongPaymentOrederView {
    @BindView(R.id.tv_payment_amount)
    TextView tv_payment_amount;
    @BindView(R.id.tv_pay_confirm)
    TextView tv_pay_confirm;
    @BindView(R.id.tv_commodity_name)
    TextView tv_commodity_name;
    @BindView(R.id.sv_wechat)
    LabelSelectView sv_wechat;
    @BindView(R.id.sv_alipay)
    LabelSelectView sv_slipay;
    @BindView(R.id.countdownView)
    CountDownView countdownView;

    /**
     * The app code the payment service knows this app by.
     */
    private static final String APP_CODE = "mogu";
    /**
     * HuodongDetailesModel.userStatus once the user's bond is paid.
     */
    private static final int BOND_PAID = 2;

    /**
     * From the launching bundle; read for the shown amount, the payment call and the activity id
     * in the check.
     */
    private HuodongSubmitBondOrederModel orderModel;
    private String activityName;
    /**
     * Both stay null when the server does not list that channel; pay tests the chosen one before
     * use.
     */
    private HuodongPayChannelListModel wechatChannel;
    private HuodongPayChannelListModel alipayChannel;
    /**
     * Set once a payment was handed to a payment app; the result is asked for on return.
     */
    private boolean paying = false;

    @Override
    protected HuodongPaymentOrederPresenter createPresenter() {
        return new HuodongPaymentOrederPresenter(this);
    }

    @Override
    protected int initLayoutID() {
        return R.layout.activity_huodong_payment_order;
    }

    @Override
    protected void init() {
        mToolbar.setTitle("支付订单");
        orderModel = (HuodongSubmitBondOrederModel) mIntent.getBundleSerializable("bondOrederModel");
        activityName = mIntent.getBundleString("activityName", "");
        tv_payment_amount.setText("¥" + showAmount());
        tv_commodity_name.setText(activityName);

        // The two channels exclude each other; WeChat Pay is preselected.
        sv_wechat.setState(true);
        sv_slipay.setState(false);
        // Each listener ignores the reported state and forces its own row on and the other off.
        // Tapping the selected row again therefore keeps it selected, and exactly one row stays
        // on.
        sv_wechat.setOnSelectorListener(new LabelSelectView.OnSelectorListener() {
            @Override
            public void onSelector(boolean b) {
                sv_wechat.setState(true);
                sv_slipay.setState(false);
            }
        });
        sv_slipay.setOnSelectorListener(new LabelSelectView.OnSelectorListener() {
            @Override
            public void onSelector(boolean b) {
                sv_wechat.setState(false);
                sv_slipay.setState(true);
            }
        });
        tv_pay_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pay();
            }
        });
        // Until getChannelList answers, both channel fields are null, so pay only shows the
        // no-method message.
        mvpPresenter.sign(APP_CODE, "bond");
    }

    /**
     * Divides the order's actual pay amount (cents) by 100.00, so 2000 gives 20. The same string
     * is displayed here and saved for the success screen, so the two always agree.
     */
    private String showAmount() {
        return String.valueOf(CalcUtils.divide(orderModel.getActualPayAmount(), 100.00));
    }

    /**
     * A later entry with the same api name replaces an earlier one, and names other than wechat
     * and alipay are ignored. A null list counts as no channels.
     */
    @Override
    public void getChannelList(List<HuodongPayChannelListModel> channelList) {
        if (channelList != null) {
            for (HuodongPayChannelListModel channel : channelList) {
                if ("wechat".equals(channel.getApiName())) {
                    wechatChannel = channel;
                } else if ("alipay".equals(channel.getApiName())) {
                    alipayChannel = channel;
                }
            }
        }
        sv_wechat.setVisibility(wechatChannel == null ? View.GONE : View.VISIBLE);
        sv_slipay.setVisibility(alipayChannel == null ? View.GONE : View.VISIBLE);
        // If only Alipay is offered, the preselected WeChat row is hidden, so the selection moves
        // to Alipay; otherwise the current selection is left as it is.
        if (wechatChannel == null && alipayChannel != null) {
            sv_wechat.setState(false);
            sv_slipay.setState(true);
        }
    }

    private void pay() {
        // The Alipay row's state alone decides: Alipay when it is on, WeChat otherwise.
        HuodongPayChannelListModel channel = sv_slipay.isState() ? alipayChannel : wechatChannel;
        if (channel == null) {
            showMessage("暂无可用的支付方式");
            return;
        }
        // Raised before the hand-off so that the next onResume, on return from the payment app,
        // queries the result.
        paying = true;
        mvpPresenter.payOoder(oThis, orderModel, channel.getChannelId(), channel.getProductId(), channel.getApiName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Without the flag, a plain resume such as the first one after init would query the server
        // for nothing.
        if (paying) {
            checkPaid();
        }
    }

    /**
     * Back from the payment app: the server alone says whether the bond was paid.
     */
    private void checkPaid() {
        // Sends only the order's activity id, at the top level of the request; the answer is the
        // activity's details model.
        RequestParam.Builder builder = new RequestParam<>()
                .addParameterAtTopLevel("activityId", orderModel.getActivityId())
                .build();
        Call<BaseModel<HuodongDetailesModel>> call = AppClient.getInstance().getApiService(ApiStores.class, true).findActivityInfo(builder);
        call.enqueue(new BaseCallBack<BaseModel<HuodongDetailesModel>>() {
            @Override
            public void onSuccess(Response<BaseModel<HuodongDetailesModel>> response) throws Exception {
                // The reply may arrive after the user has left; a finishing activity neither shows
                // a message nor opens the success screen.
                if (isFinishing()) {
                    return;
                }
                // Any other status leaves paying set, so the next resume asks again.
                if (response.body().getData().getUserStatus() == BOND_PAID) {
                    paid();
                } else {
                    showMessage("订单尚未支付");
                }
            }

            @Override
            public void onFailure(String message) {
                if (!isFinishing()) {
                    showMessage(message);
                }
            }
        });
    }

    private void paid() {
        // Cleared so that no later resume of this instance queries again.
        paying = false;
        // The PAYMENT_DATA store, not intent extras, carries the amount, name and id to the
        // success screen; the intent below has no extras.
        ShaPreUtils payment_data = new ShaPreUtils(oThis, "PAYMENT_DATA");
        payment_data.putValue("showAmount", showAmount());
        payment_data.putValue("activityName", activityName);
        payment_data.putValue("activityId", orderModel.getActivityId());
        // Finishing after the start replaces this screen, so going back from the success screen
        // does not return to it.
        startActivity(new Intent(oThis, HuodongPaymentSuccessActivity.class));
        finish();
    }
}
