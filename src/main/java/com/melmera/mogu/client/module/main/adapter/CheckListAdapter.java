/*
 * Renders each checklist row by binding a CheckListBean into its layout, then sets two icons by
 * hand: the follow heart from the login state and follow flag, and the value's leading icon from
 * the item's type string. The head and follow views are registered as child-click targets, so the
 * host receives taps on them.
 */
package com.melmera.mogu.client.module.main.adapter;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melmera.mogu.basic.utils.AppUtils;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.databinding.ItemChecklistBinding;
import com.melmera.mogu.client.module.main.bean.CheckListBean;
import com.melmera.mogu.client.util.MoCommonUtil;

import java.util.List;

public class CheckListAdapter extends BaseQuickAdapter<CheckListBean, BaseViewHolder> {

    /**
     * Application context, used only to load the type icons in convert.
     */
    private Context context;

    public CheckListAdapter(int layoutResId, @Nullable List<CheckListBean> data) {
        super(layoutResId, data);
        context= AppUtils.getAppContext();
        addChildClickViewIds(R.id.ivHead,R.id.ivFollow);
    }


    @Override
    protected void convert(BaseViewHolder helper, CheckListBean item) {
        ItemChecklistBinding binding = DataBindingUtil.bind(helper.itemView);
        binding.setBean(item);
        binding.executePendingBindings();
        // A logged-out user always sees the plain heart; only a logged-in user viewing an item
        // whose isIsFollow is true gets the gray one.
        if(!MoCommonUtil.isLogin()) {
            binding.ivFollow.setImageResource(R.mipmap.ic_heart);
        }else {
            if(item.isIsFollow()) {
                binding.ivFollow.setImageResource(R.mipmap.ic_heart_gray);
            }else {
                binding.ivFollow.setImageResource(R.mipmap.ic_heart);
            }
        }
        // Only the two listed type strings get their own icon; any other type falls through to the
        // leaf icon.
        switch (item.getType()) {
            case "人气榜":
                binding.tvValue.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.mipmap.ic_fire_pink), null, null, null);
                break;
            case "富豪榜":
                binding.tvValue.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.mipmap.ic_king), null, null, null);
                break;
            default:
                binding.tvValue.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.mipmap.ic_leaf_pink), null, null, null);
                break;
        }
    }
}
