/*
 * Binds each gift message to its row layout through data binding. Implementing LoadMoreModule
 * gives the adapter the library's load-more support, so the list can fetch further pages.
 */
package com.melmera.mogu.client.module.main.adapter;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melmera.mogu.client.databinding.ItemHomeGiftlistBinding;
import com.melmera.mogu.client.network.response.GiftMessageListResponse;

import java.util.List;

/**
 * 首页礼物流水列表
 */
public class HomeGiftListAdapter extends BaseQuickAdapter<GiftMessageListResponse, BaseViewHolder> implements LoadMoreModule {

    public HomeGiftListAdapter(int layoutResId, @Nullable List<GiftMessageListResponse> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GiftMessageListResponse item) {

        // Takes the row's binding, sets the item and applies it at once, so a recycled row does
        // not draw the previous message's values.
        ItemHomeGiftlistBinding binding = DataBindingUtil.bind(helper.itemView);
        binding.setBean(item);
        binding.executePendingBindings();

    }
}
