/*
 * Shows the details of one transaction passed in through the launching intent, as either a payment
 * or a refund depending on the refund fields. The record is the Serializable stored under
 * "tradingModel" in the intent's "bundle" extra, so a caller must set both keys before starting
 * this screen.
 */
package com.melmera.mogu.client.module.main_mine.activity;

import android.os.Bundle;

import butterknife.BindView;

import com.lornenex.library.utils.DateUtils;
import com.lornenex.library.utils.V;
import com.lornenex.library.view.widget.LabelTextView;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.app.base.BaseActivity;
import com.melmera.mogu.client.module.huodong.tool.CalcUtils;
import com.melmera.mogu.client.module.main_mine.entity.TradingModel;
import com.melmera.mogu.client.module.main_mine.presenter.TradingDetailPresenter;
import com.melmera.mogu.client.module.main_mine.view.TradingDetailView;

public class TradingDetailActivity extends BaseActivity<TradingDetailPresenter> implements TradingDetailView {

    @BindView(R.id.tsv_consumption_number)
    LabelTextView tsv_consumption_number;
    @BindView(R.id.tsv_order_number)
    LabelTextView tsv_order_number;
    @BindView(R.id.tsv_remarks)
    LabelTextView tsv_remarks;
    @BindView(R.id.tsv_time)
    LabelTextView tsv_time;
    @BindView(R.id.tsv_type)
    LabelTextView tsv_type;
    @BindView(R.id.tsv_payment_amount)
    LabelTextView tsv_payment_amount;

    /**
     * Record read in init and used only there.
     */
    private TradingModel tradingModel;

    @Override
    protected TradingDetailPresenter createPresenter() {
        return new TradingDetailPresenter(this);
    }

    @Override
    protected int initLayoutID() {
        return R.layout.activity_trading_detail;
    }

    @Override
    protected void init() {
        mToolbar.setTitle("交易明细");
        // Both the bundle extra and its tradingModel entry must be present, because neither is
        // checked for null before use.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        tradingModel = (TradingModel) bundle.getSerializable("tradingModel");

        // The payment branch runs only when there is no refund remark and the refund amount is
        // zero. A remark with a zero amount, or any nonzero refund amount, shows a refund.
        if (V.isEmpty(tradingModel.getRefundRemark()) && 0 == tradingModel.getRefundAmount()){
            tsv_type.setValue("支付");
            // Amounts are divided by 100 before display, so an actual amount of 1250 is shown as
            // -¥ followed by the result of dividing 1250 by 100.
            tsv_payment_amount.setValue(
                    String.valueOf(
                            "-¥" +
                                    CalcUtils.divide(
                                            (double) tradingModel.getActualAmount(),
                                            (double) 100)));
            // The payment branch formats the pay time and the refund branch the refund end time,
            // both with the same date-and-seconds pattern.
            tsv_time.setValue(DateUtils.getDateToString("yyyy-MM-dd HH:mm:ss",tradingModel.getPayTime()));
            tsv_remarks.setValue(tradingModel.getOrderRemark());
        }else {
            tsv_type.setValue("退款");
            tsv_payment_amount.setValue(
                    String.valueOf(
                            "+¥" +
                                    CalcUtils.divide(
                                            (double) tradingModel.getRefundAmount(),
                                            (double) 100)));
            tsv_time.setValue(DateUtils.getDateToString("yyyy-MM-dd HH:mm:ss",tradingModel.getRefundEndTime()));
            tsv_remarks.setValue(tradingModel.getRefundRemark());
        }

        tsv_order_number.setValue(tradingModel.getTransactionNo());
        tsv_consumption_number.setValue(tradingModel.getOutOrderNo());
    }
}
