/*
 * Shows mini-game entries, binding each bean together with one SelectBusinessPresenter that all
 * rows share. It also declares the load_url binding attribute, which layouts use to load an image
 * URL into an ImageView through Glide.
 */
package com.melmera.mogu.client.module.activities.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melmera.mogu.client.databinding.ItemHeadTransverseStartpartyBinding;
import com.melmera.mogu.client.module.activities.presenter.SelectBusinessPresenter;
import com.melmera.mogu.client.network.response.FindMiniGamesResponse;

import java.util.List;

/**
 * 发起聚会顶部
 */
public class StartHeadPartyAdapter extends BaseQuickAdapter<FindMiniGamesResponse, BaseViewHolder> {

    /**
     * Created with the adapter and shared by every row, so any state it holds is common to all
     * items.
     */
    private SelectBusinessPresenter presenter = new SelectBusinessPresenter();

    public StartHeadPartyAdapter(int layoutResId, @Nullable List<FindMiniGamesResponse> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, FindMiniGamesResponse bean) {
        ItemHeadTransverseStartpartyBinding binding = DataBindingUtil.bind(baseViewHolder.itemView);

        binding.setBean(bean);
        binding.setPresenter(presenter);
        binding.executePendingBindings();
    }

    /**
     * 加载图片
     */
    @BindingAdapter({"bind:load_url"})
    public static void loadImage(ImageView imageView, String imgUrl) {
        // Glide ties the request to the view's context, and a new load into the same ImageView
        // replaces its earlier request, which keeps recycled rows from showing stale images.
        Glide.with(imageView.getContext()).load(imgUrl).into(imageView);
    }
}
