/*
 * Shows each member's payment entry from a payment result in a row, styling the name colour and
 * avatar frame by gender before binding the bean. Bindings are fetched or created from the item
 * view on each bind.
 */
package com.melmera.mogu.client.module.activities.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.databinding.ItemDialogSeeResultBinding;
import com.melmera.mogu.client.network.response.StartPaymentResponse;

import java.util.List;

/**
 * Items are the nested member payment beans of StartPaymentResponse, not the response itself.
 */
public class SeeResultAdapter extends BaseQuickAdapter<StartPaymentResponse.MemberPaymentBean, BaseViewHolder> {

    public SeeResultAdapter(int layoutResId, @Nullable List<StartPaymentResponse.MemberPaymentBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, StartPaymentResponse.MemberPaymentBean item) {
        ItemDialogSeeResultBinding binding = DataBindingUtil.bind(helper.itemView);
        if (binding != null) {
            // Only the exact string "M" gets blue; null or any other value gets pink. Both
            // branches set the colour and the background, so recycled rows never keep the previous
            // member's styling.
            if("M".equals(item.getGender())){
                binding.textView36.setTextColor(binding.textView36.getContext().getResources().getColor(R.color.color_main_unclick));
                binding.imageView2.setBackground(binding.imageView2.getContext().getResources().getDrawable(R.drawable.bg_blue_fram));
            }else{
                binding.textView36.setTextColor(binding.textView36.getContext().getResources().getColor(R.color.color_text_pink));
                binding.imageView2.setBackground(binding.imageView2.getContext().getResources().getDrawable(R.drawable.bg_pink_fram));
            }
            binding.setBean(item);
            binding.executePendingBindings();
        }
    }


}
