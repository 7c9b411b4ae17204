/*
 * Shows report reasons as a selectable list of ComplainTagDtoListBean items. A tap on a row's icon
 * flips that item's select flag and redraws the row, and convert then copies the flag onto the
 * icon's selected state. getSelectKey reads the flags back and returns the ids of the chosen
 * items.
 */
package com.melmera.mogu.client.module.mine.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.databinding.ItemReportReasonBinding;
import com.melmera.mogu.client.network.response.ReportResponse;

import java.util.ArrayList;
import java.util.List;

public class ReportReasonAdapter extends BaseQuickAdapter<ReportResponse.ComplainTagDtoListBean, BaseViewHolder> {


    public ReportReasonAdapter() {
        super(R.layout.item_report_reason);
    }

    @Override
    protected void onItemViewHolderCreated(@NonNull BaseViewHolder baseViewHolder, int viewType) {
        ItemReportReasonBinding binding = DataBindingUtil.bind(baseViewHolder.itemView);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ReportResponse.ComplainTagDtoListBean item) {
        ItemReportReasonBinding binding = DataBindingUtil.bind(helper.itemView);
        binding.setResponse(item);
        binding.executePendingBindings();


        // The selected state is reapplied on every bind, so recycled rows show their current
        // item's choice.
        binding.ivItemReportReason.setSelected(item.isSelect());
        binding.ivItemReportReason.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item at the holder's current adapter position is toggled, then
                // notifyItemChanged reruns convert for that row to update the icon.
                getItem(helper.getAdapterPosition()).setSelect(!item.isSelect());
                notifyItemChanged(helper.getAdapterPosition());
            }
        });
    }

    /**
     * 获取选择的key
     */
    public List<String> getSelectKey() {
        // The ids are collected in list order. For example, if the items at positions 0 and 2 are
        // selected, the result holds their two ids in that order, and an empty list comes back
        // when nothing is chosen.
        List<String> reasonKey = new ArrayList<>();
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i).isSelect()) {
                reasonKey.add(getItem(i).getId());
            }
        }
        return reasonKey;
    }
}
