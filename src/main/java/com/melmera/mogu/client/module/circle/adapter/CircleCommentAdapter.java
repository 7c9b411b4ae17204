/*
 * Lists replies to a comment using the item_circle_comment binding layout, then styles the
 * nickname and cover text by the sex fields on each reply. The complaint button is registered as a
 * child click view, so taps on it reach whatever item-child listener the owner sets. The binding
 * is created once per holder and reused on every bind.
 */
package com.melmera.mogu.client.module.circle.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.databinding.ItemCircleCommentBinding;
import com.melmera.mogu.client.network.response.FindCommentReplyListResponse;

import java.util.List;

public class CircleCommentAdapter extends BaseQuickAdapter<FindCommentReplyListResponse, BaseViewHolder> {


    public CircleCommentAdapter(@Nullable List<FindCommentReplyListResponse> data) {
        super(R.layout.item_circle_comment, data);
        // Only tvComplaint is registered, so it is the only child view in the row whose clicks
        // reach the adapter's item-child click listener.
        addChildClickViewIds(R.id.tvComplaint);
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        // Creating the binding here, once per holder, is what lets convert fetch it through
        // getBinding() instead of binding again on each reuse.
        DataBindingUtil.bind(viewHolder.itemView);
    }

    @Override
    protected void convert(BaseViewHolder helper, FindCommentReplyListResponse item) {
        ItemCircleCommentBinding binding = helper.getBinding();
        // executePendingBindings applies the new bean at once, so a recycled row does not show the
        // previous reply's data for a frame.
        if (binding != null) {
            binding.setBean(item);
            binding.executePendingBindings();
        }
        // "M".equals tolerates a null sex; both branches set the same frame drawable, and only the
        // nickname color differs (color_4caffd for "M", color_fe5199 otherwise).
        if ("M".equals(item.getSex())) {
            binding.tvNickName.setTextColor(getContext().getResources().getColor(R.color.color_4caffd));
            Drawable avatarFrame = binding.imageView10.getContext().getResources().getDrawable(R.drawable.bg_pink_fram);
            binding.imageView10.setBackground(avatarFrame);
        } else {
            binding.tvNickName.setTextColor(getContext().getResources().getColor(R.color.color_fe5199));
            Drawable avatarFrame = binding.imageView10.getContext().getResources().getDrawable(R.drawable.bg_pink_fram);
            binding.imageView10.setBackground(avatarFrame);
        }
        // An empty or null coverSex and any value other than "M" get color_fe5199; only "M" gets
        // color_4caffd.
        if (TextUtils.isEmpty(item.getCoverSex())) {
            binding.tvCover.setTextColor(getContext().getResources().getColor(R.color.color_fe5199));
        } else if ("M".equals(item.getCoverSex())) {
            binding.tvCover.setTextColor(getContext().getResources().getColor(R.color.color_4caffd));
        } else {
            binding.tvCover.setTextColor(getContext().getResources().getColor(R.color.color_fe5199));
        }
    }


}
