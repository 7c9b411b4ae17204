package com.melmera.mogu.client.module.main.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melmera.mogu.basic.base.AppManager;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.databinding.ItemSprouthingnewBinding;
import com.melmera.mogu.client.module.main.bean.CheckListBean;
import com.melmera.mogu.client.util.MoCommonUtil;

import java.util.List;

public class SprouthingNewAdapter extends BaseQuickAdapter<CheckListBean, BaseViewHolder> {
    private Context context;

    public SprouthingNewAdapter(int layoutResId, @Nullable List<CheckListBean> data) {
        super(layoutResId, data);
        context = AppManager.getAppManager().currentActivity();
        addChildClickViewIds(R.id.ivHead, R.id.tvFollow);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CheckListBean item) {
        ItemSprouthingnewBinding binding = DataBindingUtil.bind(helper.itemView);
        binding.setBean(item);
        binding.executePendingBindings();

        ImageView ivHead = binding.ivHead;
        TextView tvFollow = binding.tvFollow;

        if ("M".equals(item.getSex())) {
            binding.tvName.setTextColor(context.getResources().getColor(R.color.color_text_blue));
            ivHead.setBackgroundResource(R.drawable.bg_blue_fram);
        } else {
            binding.tvName.setTextColor(context.getResources().getColor(R.color.color_text_pink));
            ivHead.setBackgroundResource(R.drawable.bg_pink_fram);
        }

        if (!MoCommonUtil.isLogin()) {
            tvFollow.setText("关注");
            tvFollow.setBackgroundResource(R.drawable.bg_button_pink);
        } else {
            if (item.isIsFollow()) {
                tvFollow.setText("已关注");
                tvFollow.setBackgroundResource(R.drawable.bg_button_gray);
            } else {
                tvFollow.setText("关注");
                tvFollow.setBackgroundResource(R.drawable.bg_button_pink);
            }
        }

    }
}
