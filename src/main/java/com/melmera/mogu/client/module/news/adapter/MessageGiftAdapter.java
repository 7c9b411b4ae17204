package com.melmera.mogu.client.module.news.adapter;

import android.graphics.Color;
import android.text.Spanned;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melmera.mogu.basic.utils.DateUtils;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.databinding.ItemMessageGiftBinding;
import com.melmera.mogu.client.module.news.bean.MessageGiftResponse;
import com.melmera.mogu.client.util.TextColorBuilder;

/**
 * @Description 礼物adapter
 **/
public class MessageGiftAdapter extends BaseQuickAdapter<MessageGiftResponse, BaseViewHolder> {


    public MessageGiftAdapter() {
        super(R.layout.item_message_gift);
    }


    @Override
    protected void onItemViewHolderCreated(@NonNull BaseViewHolder viewHolder, int viewType) {
        ItemMessageGiftBinding binding = DataBindingUtil.bind(viewHolder.itemView);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MessageGiftResponse response) {
        ItemMessageGiftBinding binding = DataBindingUtil.bind(baseViewHolder.itemView);
        binding.setResponse(response);
        binding.executePendingBindings();
        TextColorBuilder textColorBuilder = new TextColorBuilder();
        Spanned gift = textColorBuilder.addTextPart(Color.parseColor("#8D94A7"), "送给你")
                .addTextPart(Color.parseColor("#F34E93"), response.getGiftName())
                .addTextPart(Color.WHITE, "x" + response.getGiftCount())
                .build();
        binding.tvItemGiftContent.setText(gift);

        binding.tvItemGiftTime.setText(DateUtils.timeStampToDate(response.getMessageTime()));
        binding.mivItemHead.loadNormalAvatar(response.getFromImage());
    }
}
