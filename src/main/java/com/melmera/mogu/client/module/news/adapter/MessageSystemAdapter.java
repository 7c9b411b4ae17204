package com.melmera.mogu.client.module.news.adapter;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melmera.mogu.basic.utils.DateUtils;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.databinding.ItemMessageSystemBinding;
import com.melmera.mogu.client.module.news.bean.MessageSystemResponse;

/**
 * @Description 系统消息adapter
 **/
public class MessageSystemAdapter extends BaseQuickAdapter<MessageSystemResponse, BaseViewHolder> {


    public MessageSystemAdapter() {
        super(R.layout.item_message_system);
    }


    @Override
    protected void onItemViewHolderCreated(@NonNull BaseViewHolder viewHolder, int viewType) {
        ItemMessageSystemBinding binding = DataBindingUtil.bind(viewHolder.itemView);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MessageSystemResponse response) {
        ItemMessageSystemBinding binding = DataBindingUtil.bind(baseViewHolder.itemView);
        binding.setResponse(response);
        binding.executePendingBindings();

        binding.tvItemSystemTime.setText(DateUtils.timeStampToDate(response.getMessageTime()));
        binding.mivItemHead.loadNormalAvatar(response.getFromImage());
    }
}
