/*
 * Binds GiftListResponse rows into item_gift_detail_list through data binding, then writes a
 * coloured summary line and loads the gift icon. The summary holds three white labels, each
 * followed by a red plus-prefixed value from getPopularity, getFace and getMogu, joined by
 * TextColorBuilder into one text.
 */
package com.melmera.mogu.client.module.gift.adapter;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melmera.mogu.basic.utils.glide.GlideImageUtils;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.databinding.ItemGiftDetailListBinding;
import com.melmera.mogu.client.network.response.GiftListResponse;
import com.melmera.mogu.client.util.TextColorBuilder;

public class GfitDetailListAdapter extends BaseQuickAdapter<GiftListResponse, BaseViewHolder> {

    public GfitDetailListAdapter() {
        super(R.layout.item_gift_detail_list);
    }

    @Override
    protected void onItemViewHolderCreated(@NonNull BaseViewHolder viewHolder, int viewType) {
        // Attaches a binding when the holder is created, so every row view already has one before
        // convert first runs.
        DataBindingUtil.bind(viewHolder.itemView);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, GiftListResponse item) {
        ItemGiftDetailListBinding binding = DataBindingUtil.bind(helper.itemView);
        binding.setResponse(item);
        // Applies the bound response now rather than on the next frame, before the summary text
        // and icon below are set directly on the views.
        binding.executePendingBindings();
        // Every label after the first starts with two spaces, which separates the three label and
        // value pairs.
        binding.tvItemGiftDetailInfo.setText(new TextColorBuilder().addTextPart(ContextCompat.getColor(getContext(), R.color.white), "人气")
                .addTextPart(ContextCompat.getColor(getContext(), R.color.common_red), "+" + item.getPopularity())
                .addTextPart(ContextCompat.getColor(getContext(), R.color.white), "  颜值")
                .addTextPart(ContextCompat.getColor(getContext(), R.color.common_red), "+" + item.getFace())
                .addTextPart(ContextCompat.getColor(getContext(), R.color.white), "  蘑菇")
                .addTextPart(ContextCompat.getColor(getContext(), R.color.common_red), "+" + item.getMogu()).build());
        GlideImageUtils.defaultWith(getContext(), item.getGiftIcon(), binding.ivItemGiftDetailIcon);
    }

}
