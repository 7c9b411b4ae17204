package com.melmera.mogu.client.module.news.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melmera.mogu.basic.utils.DateUtils;
import com.melmera.mogu.basic.utils.glide.GlideImageUtils;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.databinding.ItemMessageCommentBinding;
import com.melmera.mogu.client.module.news.bean.MessageCommentResponse;

/**
 * @Description 评论adapter
 **/
public class MessageCommentAdapter extends BaseQuickAdapter<MessageCommentResponse, BaseViewHolder> {


    public MessageCommentAdapter() {
        super(R.layout.item_message_comment);
    }


    @Override
    protected void onItemViewHolderCreated(@NonNull BaseViewHolder viewHolder, int viewType) {
        ItemMessageCommentBinding binding = DataBindingUtil.bind(viewHolder.itemView);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MessageCommentResponse response) {
        ItemMessageCommentBinding binding = DataBindingUtil.bind(baseViewHolder.itemView);
        binding.setResponse(response);
        binding.executePendingBindings();
        binding.tvItemReplyType.setText(TextUtils.equals(response.getType(), "0") ? "评论了您" : "回复了您");
        if (TextUtils.isEmpty(response.getTargetImage())) {
            binding.ivItemCommentContent.setVisibility(View.GONE);
            binding.tvItemCommentContent.setVisibility(View.VISIBLE);
            binding.tvItemCommentContent.setText(response.getTargetContent());
        } else {
            binding.ivItemCommentContent.setVisibility(View.VISIBLE);
            binding.tvItemCommentContent.setVisibility(View.GONE);
            GlideImageUtils.defaultWith(getContext(), response.getTargetImage(), binding.ivItemCommentContent);
        }
        binding.tvItemCommentTime.setText(DateUtils.timeStampToDate(response.getMessageTime()));
        binding.mivItemHead.loadNormalAvatar(response.getFromImage());
    }
}
