/*
 * Lists gift orders, filling each row's text views by id from the bean's gift order response. Each
 * row shows the gift name and count joined by an asterisk, the order number, the money with 元
 * appended, and the buy time as yyyy/MM/dd HH:mm. The status code then picks the state label and
 * its color.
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
import com.melmera.mogu.client.module.mine.bean.MineGiftBean;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class MineGiftAdapter extends BaseQuickAdapter<MineGiftBean, BaseViewHolder> {

    /**
     * Resources come from the application context via AppUtils, so the caller need not supply a
     * Context.
     */
    private Context context = AppUtils.getAppContext();

    public MineGiftAdapter(@LayoutRes int layoutResId, @Nullable List<MineGiftBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, MineGiftBean data) {
        TextView tvOrderNum = holder.getView(R.id.tvOrderNum);
        TextView tvAmount = holder.getView(R.id.tvAmount);
        TextView tvState = holder.getView(R.id.tvState);
        TextView tvGiftNum = holder.getView(R.id.tvGiftNum);
        TextView tvBuyTime = holder.getView(R.id.tvBuyTime);
        // A gift name of Rose with a number of 3 reads Rose*3.
        tvGiftNum.setText(data.getGiftOrderResponse().getGiftName() + "*" + data.getGiftOrderResponse().getGiftNumber());
        tvOrderNum.setText("订单号：" + data.getGiftOrderResponse().getOrderNo());
        tvAmount.setText(data.getGiftOrderResponse().getMoney() + "元");

        tvBuyTime.setText(DateUtils.getDateToString("yyyy/MM/dd HH:mm", data.getGiftOrderResponse().getBuyTime()));

        // Status 0 is 未支付 (unpaid), 1 is 支付成功 (paid, green), 2 is 关闭 (closed) and 3 is 取消
        // (cancelled). Unpaid, closed and cancelled share white text, and unknown codes blank the
        // label.
        switch (data.getGiftOrderResponse().getStatus()) {
            case 0:
                tvState.setTextColor(context.getResources().getColor(R.color.color_white));
                tvState.setText("未支付");
                break;
            case 1:
                tvState.setTextColor(context.getResources().getColor(R.color.color_text_green));
                tvState.setText("支付成功");
                break;
            case 2:
                tvState.setTextColor(context.getResources().getColor(R.color.color_white));
                tvState.setText("关闭");
                break;
            case 3:
                tvState.setTextColor(context.getResources().getColor(R.color.color_white));
                tvState.setText("取消");
                break;
            default:
                tvState.setText("");
                break;
        }
    }
}
