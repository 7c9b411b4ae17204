/*
 * Shows seller comment entries in a list, each row driven by a data-binding layout. The binding is
 * created once per view holder when the holder is made. Each later bind only swaps the bean and
 * flushes it, so recycled rows reuse the same binding object.
 */
package com.melmera.mogu.client.module.activities.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableList;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melmera.mogu.client.databinding.ItemBusinessDetailesBinding;
import com.melmera.mogu.client.network.response.FindSellerCommentItemResponse;

/**
 * 商家详情 商家评论
 */
public class BusinessDetailsAdapter extends BaseQuickAdapter<FindSellerCommentItemResponse, BaseViewHolder> {
    public BusinessDetailsAdapter(int layoutResId, @Nullable ObservableList<FindSellerCommentItemResponse> data) {
        super(layoutResId, data);
    }

    @Override
    protected void onItemViewHolderCreated(@NonNull BaseViewHolder viewHolder, int viewType) {
        // Creating the binding here attaches it to the item view, which is what lets getBinding in
        // convert find it later.
        DataBindingUtil.bind(viewHolder.itemView);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, FindSellerCommentItemResponse bussData) {
        ItemBusinessDetailesBinding binding = (ItemBusinessDetailesBinding) baseViewHolder.getBinding();
        if (binding != null) {
            binding.setBean(bussData);
            binding.executePendingBindings();
        }
    }
}
