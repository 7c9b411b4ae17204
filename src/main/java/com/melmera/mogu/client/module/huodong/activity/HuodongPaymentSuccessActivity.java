/*
 * Shows the result of paying for an activity. init reads the amount, activity name and activity id
 * from the "PAYMENT_DATA" shared-preference store, writes the amount and name into the bound text
 * views, and wires the return button. The button reopens the details screen for the stored id. The
 * @BindView fields are used inside init, so they must be bound before init runs.
 */
package com.melmera.mogu.client.module.huodong.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.lornenex.library.utils.ShaPreUtils;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.app.base.BaseActivity;
import com.melmera.mogu.client.app.base.BasePresenter;
import com.melmera.mogu.client.app.base.BaseView;

/**
 * 活动支付成功
 */

public class HuodongPaymentSuccessActivity extends BaseActivity<BasePresenter> implements BaseView {
    @BindView(R.id.tv_payment_amount)
    TextView tv_payment_amount;
    @BindView(R.id.tv_commodity_name)
    TextView tv_commodity_name;
    @BindView(R.id.tv_return_activity)
    TextView tv_return_activity;
    private ShaPreUtils payment_data;
    private String showAmount;
    private String activityName;
    private String activityId;

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter<>(this);
    }

    @Override
    protected int initLayoutID() {
        return R.layout.activity_huodong_payment_success;
    }

    @Override
    protected void init() {
        // Values are read once, when the screen starts. Keys that are missing default to an empty
        // string, so with no stored amount the label reads just "¥".
        payment_data = new ShaPreUtils(oThis, "PAYMENT_DATA");
        showAmount = payment_data.getValue("showAmount", "").toString();
        activityName = payment_data.getValue("activityName", "").toString();
        activityId = payment_data.getValue("activityId", "").toString();
        tv_payment_amount.setText("¥" + showAmount);
        tv_commodity_name.setText(activityName);

        tv_return_activity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(oThis, HuodongDetailsActivity.class);
                // With FLAG_ACTIVITY_CLEAR_TOP, if a details activity is already in the task, the
                // activities above it are closed instead of a new copy being stacked.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // The id is sent as the String read from preferences under the same key name the
                // details screen receives.
                intent.putExtra("activityId", activityId);
                startActivity(intent);
            }
        });


    }
}
