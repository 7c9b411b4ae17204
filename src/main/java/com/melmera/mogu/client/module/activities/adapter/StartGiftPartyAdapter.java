/*
 * Lists the gift-user entries nested inside a party account response. Each row is bound to its
 * bean through data binding, with no extra styling or listeners.
 */
package com.melmera.mogu.client.module.activities.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melmera.mogu.client.databinding.ItemGiftStartPartyBinding;
import com.melmera.mogu.client.network.response.FindPartyAccountResponse;

import java.util.List;

/**
 * 发起聚会
 */
public class StartGiftPartyAdapter extends BaseQuickAdapter<FindPartyAccountResponse.ResAggGiftUserDtoListBean, BaseViewHolder> {
    public StartGiftPartyAdapter(int layoutResId, @Nullable List<FindPartyAccountResponse.ResAggGiftUserDtoListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, FindPartyAccountResponse.ResAggGiftUserDtoListBean bean) {
        // Reuses the binding already attached to a recycled view or creates one; it is used
        // without a null check, so the item layout must be a data-binding layout.
        ItemGiftStartPartyBinding binding = DataBindingUtil.bind(baseViewHolder.itemView);
        binding.setBean(bean);
        binding.executePendingBindings();
    }
}
