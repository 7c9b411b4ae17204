/*
 * Lists gift-giving log entries, showing the time, "giftName*giftNumber" and a direction label.
 * The layout is fixed to item_popuchange, and taps on tvGive and ivHead are passed on as child
 * clicks.
 */
package com.melmera.mogu.client.module.mine.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melmera.mogu.basic.utils.DateUtils;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.databinding.ItemPopuchangeBinding;
import com.melmera.mogu.client.network.response.GiftGiveLogResponse;

public class PopuChangeAdapter extends BaseQuickAdapter<GiftGiveLogResponse, BaseViewHolder> {

    public PopuChangeAdapter() {
        super(R.layout.item_popuchange);
        addChildClickViewIds(R.id.tvGive,R.id.ivHead);
    }

    @Override
    protected void onItemViewHolderCreated(@NonNull BaseViewHolder baseViewHolder, int viewType) {
        ItemPopuchangeBinding binding = DataBindingUtil.bind(baseViewHolder.itemView);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, GiftGiveLogResponse response) {
        ItemPopuchangeBinding binding = DataBindingUtil.bind(baseViewHolder.itemView);
        binding.setBean(response);
        binding.executePendingBindings();

        // The give time is formatted by DateUtils.timeStampToDate.
        baseViewHolder.setText(R.id.tvTime,DateUtils.timeStampToDate(response.getGiveTime()));
        TextView tvGive = baseViewHolder.getView(R.id.tvGive);

        // For example, a gift named "rose" with number 3 shows "rose*3".
        baseViewHolder.setText(R.id.tvGiveValue,response.getGiftName()+"*"+response.getGiftNumber());
        // Type "1" is a gift the user sent: the row reads "赠送" and the button offers "回赠". Any
        // other type, including null, since TextUtils.equals accepts null, reads "收到" and the
        // button offers "赠送".
        if (TextUtils.equals(response.getType(),"1")){
            baseViewHolder.setText(R.id.tvGiveType,"赠送");
            tvGive.setText("回赠");
        }else {
            baseViewHolder.setText(R.id.tvGiveType,"收到");
            tvGive.setText("赠送");
        }
    }
}
