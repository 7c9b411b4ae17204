/*
 * Lists the accounts taking part in a party, tinting each row by gender and deciding whether the
 * textView25 action is shown. The PartyInfoResponse given at construction drives that choice. The
 * adapter passes itself to each binding so layout expressions can reach it. Taps on textView25 and
 * imageView13 go to the base adapter's child-click listener.
 */
package com.melmera.mogu.client.module.activities.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.databinding.ItemPartyDetaileBinding;
import com.melmera.mogu.client.network.response.FindPartyAccountResponse;
import com.melmera.mogu.client.network.response.PartyInfoResponse;

import java.util.List;

/**
 * 聚会详情头部条 参与人列表
 */
public class PartyDetailsAdapter extends BaseQuickAdapter<FindPartyAccountResponse, BaseViewHolder> {
    /**
     * Party-wide state read on every bind; the constructor keeps the object given, and convert
     * reads it directly, so it must not be null.
     */
    private PartyInfoResponse infoResponse;

    public PartyDetailsAdapter(int layoutResId, @Nullable List<FindPartyAccountResponse> data, PartyInfoResponse infoResponse) {
        super(layoutResId, data);
        this.infoResponse = infoResponse;

        addChildClickViewIds(R.id.textView25, R.id.imageView13);
    }

    @Override
    protected void onItemViewHolderCreated(@NonNull BaseViewHolder viewHolder, int viewType) {
        DataBindingUtil.bind(viewHolder.itemView);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, FindPartyAccountResponse item) {
        ItemPartyDetaileBinding binding = (ItemPartyDetaileBinding) helper.getBinding();
        if (binding != null) {
            // Only the exact string "M" gets the main_unclick colour and blue frame; null or any
            // other value gets pink.
            if("M".equals(item.getGender())){
                binding.textView21.setTextColor(binding.textView21.getContext().getResources().getColor(R.color.color_main_unclick));
                binding.imageView13.setBackground(binding.imageView13.getContext().getResources().getDrawable(R.drawable.bg_blue_fram));
            }else{
                binding.textView21.setTextColor(binding.textView21.getContext().getResources().getColor(R.color.color_text_pink));
                binding.imageView13.setBackground(binding.imageView13.getContext().getResources().getDrawable(R.drawable.bg_pink_fram));
            }
            binding.setBean(item);
            binding.setAdapter(this);
            binding.executePendingBindings();
        }

        // textView25 shows only when the status is 0, the viewer is the initiator and this row is
        // not. For example, status 0 with an initiator viewer and a non-initiator row gives
        // VISIBLE, while any non-zero status hides it on every row. Each branch sets visibility,
        // so recycled rows never keep an old state.
        if (infoResponse.getPartyStatus() != 0) {
            helper.getView(R.id.textView25).setVisibility(View.GONE);
        } else {
            if (infoResponse.isIsInitiator()) {
                if (item.isIsInitiator()) {
                    helper.getView(R.id.textView25).setVisibility(View.GONE);
                } else {
                    helper.getView(R.id.textView25).setVisibility(View.VISIBLE);
                }
            } else {
                helper.getView(R.id.textView25).setVisibility(View.GONE);
            }
        }

    }

}
