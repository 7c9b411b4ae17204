package com.melmera.mogu.client.module.news.adapter;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melmera.mogu.basic.utils.DateUtils;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.databinding.ItemMessageMeetBinding;
import com.melmera.mogu.client.module.news.bean.MessageMeetResponse;

/**
 * @Description 聚会消息adapter
 **/
public class MessageMeetAdapter extends BaseQuickAdapter<MessageMeetResponse, BaseViewHolder> {


    public MessageMeetAdapter() {
        super(R.layout.item_message_meet);
    }


    @Override
    protected void onItemViewHolderCreated(@NonNull BaseViewHolder viewHolder, int viewType) {
        ItemMessageMeetBinding binding = DataBindingUtil.bind(viewHolder.itemView);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MessageMeetResponse response) {
        ItemMessageMeetBinding binding = DataBindingUtil.bind(baseViewHolder.itemView);
        binding.setResponse(response);
        binding.executePendingBindings();

        binding.tvItemMeetContent.setText(response.getMessage());

        binding.tvItemMeetTime.setText(DateUtils.timeStampToDate(response.getMessageTime()));
        binding.mivItemHead.loadNormalAvatar(response.getFromImage());
    }
}
