/*
 * Lists cash-out records, filling each row's text views by id from the bean's cash-out response.
 * Number, order number, amount with 元 appended, and finish time in yyyy/MM/dd HH:mm form are set
 * directly. The status code then picks the state label and its color.
 */
package com.melmera.mogu.client.module.mine.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melmera.mogu.basic.utils.AppUtils;
import com.melmera.mogu.basic.utils.DateUtils;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.module.mine.bean.CashOutBean;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class CashOutAdapter extends BaseQuickAdapter<CashOutBean, BaseViewHolder> {

    /**
     * Colors are looked up through the application context from AppUtils, so no Context has to be
     * passed in.
     */
    private Context context = AppUtils.getAppContext();

    public CashOutAdapter(@LayoutRes int layoutResId, @Nullable List<CashOutBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, CashOutBean data) {
        TextView tvOrderNum = holder.getView(R.id.tvOrderNum);
        TextView tvAmount = holder.getView(R.id.tvAmount);
        TextView tvCashOutState = holder.getView(R.id.tvCashOutState);
        TextView tvNumber = holder.getView(R.id.tvNumber);
        TextView tvFinishTime = holder.getView(R.id.tvFinishTime);
        tvNumber.setText(String.valueOf(data.getCashOutResponse().getMoguNumber()));
        tvOrderNum.setText("订单号：" + data.getCashOutResponse().getOrderNum());
        tvAmount.setText(data.getCashOutResponse().getAmount() + "元");
        tvFinishTime.setText(DateUtils.getDateToString("yyyy/MM/dd HH:mm", data.getCashOutResponse().getFinishTime()));

        // Status 0 is 提现中 (in progress, white), 1 is 提现完成 (done, green) and 2 is 提现失败 (failed,
        // pink). Any other code clears the label text and leaves its color as it was.
        switch (data.getCashOutResponse().getStatus()) {
            case 0:
                tvCashOutState.setTextColor(context.getResources().getColor(R.color.color_white));
                tvCashOutState.setText("提现中");
                break;
            case 1:
                tvCashOutState.setTextColor(context.getResources().getColor(R.color.color_text_green));
                tvCashOutState.setText("提现完成");
                break;
            case 2:
                tvCashOutState.setTextColor(context.getResources().getColor(R.color.color_text_pink));
                tvCashOutState.setText("提现失败");
                break;
            default:
                tvCashOutState.setText("");
                break;
        }
    }
}
