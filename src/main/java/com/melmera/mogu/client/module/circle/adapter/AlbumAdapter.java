/*
 * Shows each photo album entry by setting it as the bean of the item's data-binding layout; the
 * caller supplies the layout resource.
 */
package com.melmera.mogu.client.module.circle.adapter;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melmera.mogu.client.databinding.ItemAlbumBinding;
import com.melmera.mogu.client.network.response.PhotoAlbumResponse;

import java.util.List;

public class AlbumAdapter extends BaseQuickAdapter<PhotoAlbumResponse, BaseViewHolder> {

    public AlbumAdapter(int layoutResId, @Nullable List<PhotoAlbumResponse> data) {
        super(layoutResId, data);
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        // Attaches the generated binding to the row view once, when the holder is created, so
        // getBinding() in convert returns it for every later bind.
        DataBindingUtil.bind(viewHolder.itemView);
    }

    @Override
    protected void convert(BaseViewHolder helper, PhotoAlbumResponse item) {
        // The binding is assumed present because onItemViewHolderCreated bound it, so the item is
        // set without a null check.
        ItemAlbumBinding binding = helper.getBinding();
        binding.setBean(item);
    }
}
