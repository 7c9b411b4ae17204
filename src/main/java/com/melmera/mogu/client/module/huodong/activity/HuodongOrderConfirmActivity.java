/*
 * Shows the confirm-order screen for an activity's bond and turns the user's tap into an order.
 * init reads the details model from the launching bundle and fills in the name, start time,
 * address and amount. The confirm button passes the model's ids, the bond and the logged-in user's
 * id to the presenter's initOrder. The presenter answers through getpayOrederData, which forwards
 * the created order and the activity name to the payment screen and closes this one. The model
 * field is the only shared state: it is set in init and read again in the click handler and the
 * callback.
 */
package com.melmera.mogu.client.module.huodong.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.lornenex.library.utils.DateUtils;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.app.base.BaseActivity;
import com.melmera.mogu.client.common.sp.LoginManager;
import com.melmera.mogu.client.module.huodong.entity.HuodongDetailesModel;
import com.melmera.mogu.client.module.huodong.entity.HuodongSubmitBondOrederModel;
import com.melmera.mogu.client.module.huodong.presenter.HuodongOrderConfirmPersenter;
import com.melmera.mogu.client.module.huodong.tool.CalcUtils;
import com.melmera.mogu.client.module.huodong.view.HuodongOrderConfirmView;

/**
 * 确认保证金订单: shows the activity and the bond the user owes (HuodongDetailsActivity passes the
 * whole details model as "detaileModel"); confirming creates the bond order and opens
 * HuodongPaymentOrderActivity to pay it.
 */
public class HuodongOrderConfirmActivity extends BaseActivity<HuodongOrderConfirmPersenter> implements HuodongOrderConfirmView {
    @BindView(R.id.tv_order_activity_name)
    TextView tv_order_activity_name;
    @BindView(R.id.tv_order_time)
    TextView tv_order_time;
    @BindView(R.id.tv_order_address)
    TextView tv_order_address;
    @BindView(R.id.tv_order_amount)
    TextView tv_order_amount;
    @BindView(R.id.tv_order_confirm)
    TextView tv_order_confirm;

    /**
     * Set in init; the click handler and getpayOrederData both read it, so neither may run before
     * init.
     */
    private HuodongDetailesModel detaileModel;

    @Override
    protected HuodongOrderConfirmPersenter createPresenter() {
        return new HuodongOrderConfirmPersenter(this);
    }

    @Override
    protected int initLayoutID() {
        return R.layout.activity_huodong_order_confirm;
    }

    @Override
    protected void init() {
        mToolbar.setTitle("确认订单");
        // There is no null check: the bundle must always hold this entry, or the next line fails.
        detaileModel = (HuodongDetailesModel) mIntent.getBundleSerializable("detaileModel");
        tv_order_activity_name.setText(detaileModel.getActivityName());
        // The begin time shows month and day, then hour and minute on a 24-hour clock, with two
        // spaces between.
        tv_order_time.setText("活动时间：" + DateUtils.getDateToString("MM月dd日  HH:mm", detaileModel.getBeginTime()));
        tv_order_address.setText(detaileModel.getActivityAddress());
        // The bond is held in cents.
        tv_order_amount.setText("¥" + CalcUtils.divide(detaileModel.getBondAmount(), 100.00));
        tv_order_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bond is sent in the model's own unit (cents), not the divided figure shown
                // above; the two empty strings fill parameters that initOrder takes and this
                // screen leaves blank.
                mvpPresenter.initOrder(detaileModel.getGoodsId(), detaileModel.getActivityId(), detaileModel.getAreaCode(),
                        detaileModel.getIsInitiator(), detaileModel.getBondAmount(), "", "",
                        LoginManager.getUserInfo(oThis).getUserId());
            }
        });
    }

    /**
     * Called by the presenter once the order exists. The payment screen reads its amount from the
     * order model, but the name it shows comes only from the string put here.
     */
    @Override
    public void getpayOrederData(HuodongSubmitBondOrederModel huodongSubmitBondOrederModel) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("bondOrederModel", huodongSubmitBondOrederModel);
        bundle.putString("activityName", detaileModel.getActivityName());
        mIntent.startActivity(HuodongPaymentOrderActivity.class, bundle);
        // Finishing removes the confirm screen, so going back from the payment screen does not
        // reopen it.
        finish();
    }
}
