/*
 * Renders add-friend search results through data binding, then sets the action button and name
 * color by hand. The button state is checked in a fixed order: NimUIKit friendship first, then the
 * response's concern flag, and otherwise a plain follow offer. The button is hidden when isSelf
 * matches the row's account. Name color and avatar ring follow the sex value.
 */
package com.melmera.mogu.client.module.mine.adapter;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.databinding.ItemMineAddFriendRvBinding;
import com.melmera.mogu.client.network.response.AddFriendResponse;
import com.melmera.mogu.client.util.MoCommonUtil;
import com.netease.nim.uikit.api.NimUIKit;

import org.jetbrains.annotations.NotNull;

public class AddFriendAdapter extends BaseQuickAdapter<AddFriendResponse, BaseViewHolder> {
    public AddFriendAdapter() {
        super(R.layout.item_mine_add_friend_rv);
    }


    @Override
    protected void onItemViewHolderCreated(@NotNull BaseViewHolder viewHolder, int viewType) {
        // Binding at creation attaches a binding to the item view, so the bind call in convert
        // returns that same binding instead of making a new one.
        DataBindingUtil.bind(viewHolder.itemView);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, AddFriendResponse addFriendResponse) {
        ItemMineAddFriendRvBinding binding = DataBindingUtil.bind(holder.itemView);
        binding.setResponse(addFriendResponse);
        // Applies the bound values now, so the manual text, background and color set below are not
        // overwritten by a later pending rebind.
        binding.executePendingBindings();
        // Friendship wins: an account that is a friend and also followed still shows the yellow 私聊
        // (private chat) button, not 已关注 (followed).
        if (NimUIKit.getContactProvider().isMyFriend(addFriendResponse.getAccountId())) {
            binding.tvItemAddFrendFollow.setText("私聊");
            binding.tvItemAddFrendFollow.setBackgroundResource(R.drawable.bg_button_yellow);
        } else if (addFriendResponse.isConcern()) {
            binding.tvItemAddFrendFollow.setText("已关注");
            binding.tvItemAddFrendFollow.setBackgroundResource(R.drawable.bg_button_gray);
        } else {
            binding.tvItemAddFrendFollow.setText("关注");
            binding.tvItemAddFrendFollow.setBackgroundResource(R.drawable.bg_button_yellow);
        }

        if (MoCommonUtil.isSelf(addFriendResponse.getAccountId())) {
            binding.tvItemAddFrendFollow.setVisibility(View.GONE);
        } else {
            binding.tvItemAddFrendFollow.setVisibility(View.VISIBLE);
        }

        // Any sex value that isMan rejects gets the pink name color.
        if (MoCommonUtil.isMan(addFriendResponse.getSex())) {
            binding.tvItemAddFriendRv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_GC_start_blue));
        } else {
            binding.tvItemAddFriendRv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_GC_start_pink));
        }
        binding.ringItemHead.loadNormalAvatar(addFriendResponse.getHeadPortrait());
        binding.ringItemHead.setSex(addFriendResponse.getSex());
    }
}
