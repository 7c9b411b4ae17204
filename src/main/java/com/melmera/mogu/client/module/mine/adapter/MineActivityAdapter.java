/*
 * Binds joined-party rows to MineActivityBean, then formats the start time and picks a status icon
 * by hand.
 */
package com.melmera.mogu.client.module.mine.adapter;

import android.widget.ImageView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melmera.mogu.basic.utils.DateUtils;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.databinding.ItemMineactivityBinding;
import com.melmera.mogu.client.module.mine.bean.MineActivityBean;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class MineActivityAdapter extends BaseQuickAdapter<MineActivityBean, BaseViewHolder> {

    public MineActivityAdapter(@LayoutRes int layoutResId, @Nullable List<MineActivityBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, MineActivityBean data) {
        ItemMineactivityBinding binding = DataBindingUtil.bind(helper.itemView);
        binding.setBean(data);
        // Pending bound values are applied now, before the time text and status icon are set
        // manually.
        binding.executePendingBindings();
        ImageView ivState = binding.ivState;
        // The begin time goes through Long.valueOf and is shown as month, day, hour and minute,
        // with the 月 and 日 markers.
        binding.tvBeginTime.setText(DateUtils.getDateToString("MM月dd日 HH:mm", Long.valueOf(data.getSelectJoinedPartyResponse().getBeginTime())));
        // Only codes 0, 2, 5 and 6 have their own icons. Every other code, including 1, 3 and 4,
        // shows the end icon.
        switch (data.getSelectJoinedPartyResponse().getStatus()) {
            case 0:
                ivState.setImageResource(R.mipmap.iv_tips_doing);
                break;
            case 2:
                ivState.setImageResource(R.mipmap.iv_tips_begin);
                break;
            case 5:
                ivState.setImageResource(R.mipmap.iv_tips_finish);
                break;
            case 6:
                ivState.setImageResource(R.mipmap.iv_tips_fail);
                break;
            default:
                ivState.setImageResource(R.mipmap.iv_tips_end);
                break;
        }
    }
}
