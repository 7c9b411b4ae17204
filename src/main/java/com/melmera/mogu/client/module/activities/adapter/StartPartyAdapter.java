/*
 * Lists party accounts for starting a party, colouring each row's name and avatar frame by gender
 * and then binding the bean. The givingGifts and ivHeadPort views are registered as child-click
 * targets. Taps on them therefore reach the base adapter's item-child-click listener with the row
 * position, not the normal item click.
 */
package com.melmera.mogu.client.module.activities.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.databinding.ItemStartPartyBinding;
import com.melmera.mogu.client.network.response.FindPartyAccountResponse;

import java.util.List;

/**
 * 发起聚会
 */
public class StartPartyAdapter extends BaseQuickAdapter<FindPartyAccountResponse, BaseViewHolder> {
    public StartPartyAdapter(int layoutResId, @Nullable List<FindPartyAccountResponse> data) {
        super(layoutResId, data);
        addChildClickViewIds(R.id.givingGifts, R.id.ivHeadPort);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, FindPartyAccountResponse bean) {
        ItemStartPartyBinding binding = DataBindingUtil.bind(baseViewHolder.itemView);
        if (binding != null) {
            // Exact match on "M" selects the main_unclick colour and blue frame; everything else,
            // null included, selects pink. Both paths set both properties, so recycled rows are
            // fully restyled.
            if("M".equals(bean.getGender())){
                binding.textView27.setTextColor(binding.textView27.getContext().getResources().getColor(R.color.color_main_unclick));
                binding.ivHeadPort.setBackground(binding.ivHeadPort.getContext().getResources().getDrawable(R.drawable.bg_blue_fram));
            }else{
                binding.textView27.setTextColor(binding.textView27.getContext().getResources().getColor(R.color.color_text_pink));
                binding.ivHeadPort.setBackground(binding.ivHeadPort.getContext().getResources().getDrawable(R.drawable.bg_pink_fram));
            }
            binding.setBean(bean);
            binding.executePendingBindings();
        }
    }
}
