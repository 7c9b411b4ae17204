/*
 * Shows one transaction row per MoguTransactionResponse, with its creation time and a signed,
 * coloured amount. Each convert call binds the response to the row's data-binding layout, then
 * writes the time and amount text itself. The Context given at construction is used only to look
 * up the two text colours.
 */
package com.melmera.mogu.client.module.mine.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melmera.mogu.basic.utils.DateUtils;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.databinding.ItemMugodetailBinding;
import com.melmera.mogu.client.network.response.MoguTransactionResponse;

import java.util.List;

public class MogudetailAdapter extends BaseQuickAdapter<MoguTransactionResponse, BaseViewHolder> {

    private Context context;
    public MogudetailAdapter(Context context, int layoutResId, List<MoguTransactionResponse> data) {
        super(layoutResId, data);
        this.context = context;

    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, MoguTransactionResponse response) {
        ItemMugodetailBinding binding = DataBindingUtil.bind(baseViewHolder.itemView);
        binding.setBean(response);
        binding.executePendingBindings();

        TextView tvTime = binding.tvTime;
        TextView tvValue = baseViewHolder.getView(R.id.tvValue);
        tvTime.setText(DateUtils.getDateToString("yy-MM-dd HH:mm",response.getCreateTime()));

        // Type 0 counts as income and gets "+" in the light yellow colour; any other type gets
        // "-". For example, type 0 with moguNumber 5 shows "+5", and type 1 shows "-5".
        String flag = "";
        if (response.getType() == 0){
            tvValue.setTextColor(context.getResources().getColor(R.color.yellow_light));
            flag += "+";
        }else {
            tvValue.setTextColor(context.getResources().getColor(R.color.color_mine_text_autograph));
            flag += "-";
        }
        tvValue.setText(flag + response.getMoguNumber());
    }
}
