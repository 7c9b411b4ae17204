/*
 * Shows another user's posts as a timeline. Each post's item type (1 to 4) picks one of four
 * layouts. For each bind, the row's binding is created and its bean set, and then the connector
 * lines above and below the row are shown or hidden by list position. Positions are compared with
 * 1 and with getData().size(), so the first post is expected at position 1 and the last at
 * position size. The static loadImage binding adapter loads URLs from the "image" layout attribute
 * through GlideImageUtils.
 */
package com.melmera.mogu.client.module.circle.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melmera.mogu.basic.utils.AppUtils;
import com.melmera.mogu.basic.utils.glide.GlideImageUtils;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.databinding.ItemDynamicOthers1Binding;
import com.melmera.mogu.client.databinding.ItemDynamicOthers2Binding;
import com.melmera.mogu.client.databinding.ItemDynamicOthers3Binding;
import com.melmera.mogu.client.databinding.ItemDynamicOthers4Binding;
import com.melmera.mogu.client.network.response.FindUserDynamicResponse;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * 他人动态条目适配器
 */
public class DynamicOthersAdapter extends BaseMultiItemQuickAdapter<FindUserDynamicResponse, BaseViewHolder> {

    public DynamicOthersAdapter(@Nullable List<FindUserDynamicResponse> data) {
        super(data);
        // Item types 1 to 4 must match what getItemType() returns on each response. A type with no
        // registered layout here has no row layout to inflate.
        addItemType(1, R.layout.item_dynamic_others1);
        addItemType(2, R.layout.item_dynamic_others2);
        addItemType(3, R.layout.item_dynamic_others3);
        addItemType(4, R.layout.item_dynamic_others4);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, FindUserDynamicResponse item) {
        ItemDynamicOthers1Binding binding1 = null;
        ItemDynamicOthers2Binding binding2 = null;
        ItemDynamicOthers3Binding binding3 = null;
        ItemDynamicOthers4Binding binding4 = null;
        View bottomLine;
        View topLine;
        // For 3 posts at positions 1, 2 and 3, position 1 hides the top line, position 3 hides the
        // bottom line, and position 2 shows both.
        switch (item.getItemType()) {
            case 1:
                binding1 = DataBindingUtil.bind(holder.itemView);
                binding1.setBean(item);
                binding1.executePendingBindings();
                bottomLine = holder.getView(R.id.viewBottomLine);
                topLine = holder.getView(R.id.viewTopLine);

                //设置上下文字前后的高度,
                bottomLine.setMinimumHeight(0);
                // The minimum height is reset to 0 first, so a recycled row's old minimum does not
                // inflate this measure. measure(0, 0) passes UNSPECIFIED specs, so the row takes
                // its natural height, which then becomes the bottom line's minimum height.
                holder.itemView.measure(0, 0);
                final int itemLayoutHeight = holder.itemView.getMeasuredHeight();
                bottomLine.setMinimumHeight(itemLayoutHeight);

                // Only type 1 handles a one-post list: the single row at position 1 hides both
                // lines. Types 2 and 3 check position 1 first and so hide only the top line in
                // that case.
                if (holder.getAdapterPosition() == getData().size() && getData().size() == 1) {
                    topLine.setVisibility(View.GONE);
                    bottomLine.setVisibility(View.GONE);
                } else if (holder.getLayoutPosition() == 1) {
                    topLine.setVisibility(View.GONE);
                    bottomLine.setVisibility(View.VISIBLE);
                } else if (holder.getAdapterPosition() == getData().size()) {
                    topLine.setVisibility(View.VISIBLE);
                    bottomLine.setVisibility(View.GONE);
                } else {
                    topLine.setVisibility(View.VISIBLE);
                    bottomLine.setVisibility(View.VISIBLE);
                }
                break;
            case 2:
                binding2 = DataBindingUtil.bind(holder.itemView);
                binding2.setBean(item);
                binding2.executePendingBindings();

                bottomLine = holder.getView(R.id.viewBottomLine);
                topLine = holder.getView(R.id.viewTopLine);

                //设置上下文字前后的高度,
                bottomLine.setMinimumHeight(0);
                holder.itemView.measure(0, 0);
                final int itemLayoutHeight2 = holder.itemView.getMeasuredHeight();
                bottomLine.setMinimumHeight(itemLayoutHeight2);

                if (holder.getLayoutPosition() == 1) {
                    topLine.setVisibility(View.GONE);
                    bottomLine.setVisibility(View.VISIBLE);
                } else if (holder.getLayoutPosition() == getData().size()) {
                    topLine.setVisibility(View.VISIBLE);
                    bottomLine.setVisibility(View.GONE);
                } else {
                    bottomLine.setVisibility(View.VISIBLE);
                    topLine.setVisibility(View.VISIBLE);
                }
                break;
            case 3:
                binding3 = DataBindingUtil.bind(holder.itemView);
                binding3.setBean(item);
                binding3.executePendingBindings();
                bottomLine = holder.getView(R.id.viewBottomLine);
                topLine = holder.getView(R.id.viewTopLine);

                //设置上下文字前后的高度,
                bottomLine.setMinimumHeight(0);
                holder.itemView.measure(0, 0);
                final int itemLayoutHeight3 = holder.itemView.getMeasuredHeight();
                bottomLine.setMinimumHeight(itemLayoutHeight3);

                if (holder.getLayoutPosition() == 1) {
                    topLine.setVisibility(View.GONE);
                    bottomLine.setVisibility(View.VISIBLE);
                } else if (holder.getLayoutPosition() == getData().size()) {
                    topLine.setVisibility(View.VISIBLE);
                    bottomLine.setVisibility(View.GONE);
                } else {
                    bottomLine.setVisibility(View.VISIBLE);
                    topLine.setVisibility(View.VISIBLE);
                }
                break;
            case 4:
                binding4 = DataBindingUtil.bind(holder.itemView);
                binding4.setBean(item);
                binding4.executePendingBindings();
                // Type 4 skips the height measuring and reads the lines from its binding. The
                // outer test picks the edge rows, and the inner checks decide which line to hide.
                if (holder.getAdapterPosition() == 1 || holder.getAdapterPosition() == getData().size()) {
                    if (holder.getAdapterPosition() == 1) {
                        binding4.viewTopLine.setVisibility(View.GONE);
                        binding4.viewBottomLine.setVisibility(View.VISIBLE);
                    } else if (holder.getLayoutPosition() == getData().size()) {
                        binding4.viewTopLine.setVisibility(View.VISIBLE);
                        binding4.viewBottomLine.setVisibility(View.GONE);
                    }
                } else {
                    binding4.viewTopLine.setVisibility(View.VISIBLE);
                    binding4.viewBottomLine.setVisibility(View.VISIBLE);
                }
                break;
        }
    }


    /**
     * Used by data-binding layouts with an "image" attribute. It loads the URL with the
     * application context rather than the view's own context.
     */
    @BindingAdapter({"image"})
    public static void loadImage(ImageView imageView, String url) {
        GlideImageUtils.display(AppUtils.getAppContext(), imageView, url);
    }
}
