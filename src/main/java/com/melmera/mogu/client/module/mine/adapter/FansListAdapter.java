/*
 * Binds fan-list rows to FansListBean through data binding, then sets follow state, name color and
 * avatar by hand. The follow button is registered as a child click view, so taps on it reach the
 * adapter's child click listener. The Context given to the constructor supplies colors and image
 * loading.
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
import com.melmera.mogu.client.databinding.ItemFanslistBinding;
import com.melmera.mogu.client.module.mine.bean.FansListBean;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class FansListAdapter extends BaseQuickAdapter<FansListBean, BaseViewHolder> {

    private Context context;

    public FansListAdapter(Context context, @LayoutRes int layoutResId, @Nullable List<FansListBean> data) {
        super(layoutResId, data);
        this.context = context;
        // Only tvFollow is registered, so taps on the friend badge are not reported as child
        // clicks.
        addChildClickViewIds(R.id.tvFollow);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, FansListBean data) {
        ItemFanslistBinding binding = DataBindingUtil.bind(holder.itemView);
        binding.setBean(data);
        // Applies pending binding values at once, so the visibility and color set below stay in
        // place.
        binding.executePendingBindings();
        // A fan already followed back shows the friend badge and hides the follow button;
        // otherwise the reverse.
        if (data.getUserFansResponse().isIsFollow()) {
            binding.tvGoodFriend.setVisibility(View.VISIBLE);
            binding.tvFollow.setVisibility(View.GONE);
        } else {
            binding.tvGoodFriend.setVisibility(View.GONE);
            binding.tvFollow.setVisibility(View.VISIBLE);
        }
        // Comparing from the literal keeps a null sex from throwing. Only "F" gets pink text and
        // frame; every other value, null included, gets blue.
        if ("F".equals(data.getUserFansResponse().getSex())) {
            binding.tvName.setTextColor(context.getResources().getColor(R.color.color_text_pink));
            binding.ivHead.setBackgroundResource(R.drawable.bg_pink_fram);
        } else {
            binding.tvName.setTextColor(context.getResources().getColor(R.color.color_GC_start_blue));
            binding.ivHead.setBackgroundResource(R.drawable.bg_blue_fram);
        }
        // A null or empty avatar path skips loading and clears the image.
        if (!TextUtils.isEmpty(data.getUserFansResponse().getHeadPortrait())) {
            GlideImageUtils.displayToCircle(context, binding.ivHead, data.getUserFansResponse().getHeadPortrait());
        } else {
            binding.ivHead.setImageDrawable(null);
        }
    }
}
