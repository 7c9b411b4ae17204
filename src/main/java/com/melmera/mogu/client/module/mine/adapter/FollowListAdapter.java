/*
 * Binds followed-user rows to FollowBean through data binding, then sets button state, name color
 * and avatar by hand. The cancel-follow view is registered for child clicks, so the adapter's
 * child click listener receives those taps. The constructor's Context drives colors and circular
 * image loading.
 */
package com.melmera.mogu.client.module.mine.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melmera.mogu.basic.utils.glide.GlideImageUtils;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.databinding.ItemFollowListBinding;
import com.melmera.mogu.client.module.mine.bean.FollowBean;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class FollowListAdapter extends BaseQuickAdapter<FollowBean, BaseViewHolder> {

    private Context context;

    public FollowListAdapter(Context context, @LayoutRes int layoutResId, @Nullable List<FollowBean> data) {
        super(layoutResId, data);
        this.context = context;
        addChildClickViewIds(R.id.tvCancelFollow);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, FollowBean data) {

        ItemFollowListBinding binding = DataBindingUtil.bind(holder.itemView);
        binding.setBean(data);
        // Applies bound values immediately, so the visibility and colors set below are the ones
        // that remain.
        binding.executePendingBindings();
        // When isFollow is true the row offers cancel-follow and hides follow; when false it
        // offers follow instead.
        if (data.getUserFollowResponse().isFollow()) {
            binding.tvCancelFollow.setVisibility(View.VISIBLE);
            binding.tvFollow.setVisibility(View.GONE);
        } else {
            binding.tvCancelFollow.setVisibility(View.GONE);
            binding.tvFollow.setVisibility(View.VISIBLE);
        }
        // Only the exact string "F" yields pink text and frame. Any other sex, including null,
        // falls to blue without a null check.
        if ("F".equals(data.getUserFollowResponse().getSex())) {
            binding.tvName.setTextColor(context.getResources().getColor(R.color.color_text_pink));
            binding.ivHead.setBackgroundResource(R.drawable.bg_pink_fram);
        } else {
            binding.tvName.setTextColor(context.getResources().getColor(R.color.color_GC_start_blue));
            binding.ivHead.setBackgroundResource(R.drawable.bg_blue_fram);
        }

        // A null or empty avatar path loads the default avatar drawable in the same circular
        // style, instead of leaving the view blank.
        if (!TextUtils.isEmpty(data.getUserFollowResponse().getHeadPortrait())) {
            GlideImageUtils.displayToCircle(context, binding.ivHead, data.getUserFollowResponse().getHeadPortrait());
        } else {
            GlideImageUtils.displayToCircle(context, binding.ivHead, R.drawable.nim_avatar_default);
        }

    }
}
