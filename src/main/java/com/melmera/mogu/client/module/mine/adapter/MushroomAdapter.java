/*
 * Lists withdraw options, one row per WithdrawRuleListResponse, as "<mogu>蘑菇=<amount>元" with the
 * money part coloured. Taps on llMogu are passed on as child clicks. Which row is highlighted
 * depends only on each response's isChoose flag, so the click handler must change those flags and
 * refresh the rows itself.
 */
package com.melmera.mogu.client.module.mine.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melmera.mogu.basic.utils.StringStylUtil;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.databinding.ItemMushroomBinding;
import com.melmera.mogu.client.network.response.WithdrawRuleListResponse;

import java.util.List;

public class MushroomAdapter extends BaseQuickAdapter<WithdrawRuleListResponse, BaseViewHolder> {

    public MushroomAdapter(int layoutResId, List<WithdrawRuleListResponse> data) {
        super(layoutResId, data);
        addChildClickViewIds(R.id.llMogu);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, WithdrawRuleListResponse response) {
        ItemMushroomBinding binding = DataBindingUtil.bind(baseViewHolder.itemView);
        binding.setBean(response);
        binding.executePendingBindings();

        TextView tvNum = binding.tvNum;
        LinearLayout llMogu = binding.llMogu;
        // With moguNumber 100 and amount 10, moguValue is "100蘑菇=" (6 chars), so characters 6 to
        // 9, "10元", get #FFFFD400.
        String moguValue = response.getMoguNumber() + "蘑菇=";
        String moneyValue = response.getAmount()+"元";
        CharSequence endValue = StringStylUtil.changeTextColor("#FFFFD400",moguValue+moneyValue,moguValue.length(),(moguValue+moneyValue).length());
        tvNum.setText(endValue);
        // Both branches set a background, so a recycled row never keeps the frame of an earlier
        // item.
        if (response.isChoose()){
            llMogu.setBackgroundResource(R.drawable.bg_yellow_fram);
        }else {
            llMogu.setBackgroundResource(R.drawable.bg_gray_fram);
        }
    }
}
