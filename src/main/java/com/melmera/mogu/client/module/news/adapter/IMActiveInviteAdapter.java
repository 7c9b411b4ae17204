package com.melmera.mogu.client.module.news.adapter;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melmera.mogu.basic.utils.DateUtils;
import com.melmera.mogu.basic.utils.glide.GlideImageUtils;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.databinding.ItemImJoinPartyBinding;
import com.melmera.mogu.client.network.response.SelectJoinedPartyResponse;

public class IMActiveInviteAdapter extends BaseQuickAdapter<SelectJoinedPartyResponse, BaseViewHolder> {

    public IMActiveInviteAdapter() {
        super(R.layout.item_im_join_party);
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        ItemImJoinPartyBinding binding = DataBindingUtil.bind(viewHolder.itemView);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SelectJoinedPartyResponse response) {
        ItemImJoinPartyBinding binding = DataBindingUtil.bind(baseViewHolder.itemView);
        binding.setResponse(response);
        binding.executePendingBindings();

        GlideImageUtils.defaultWith(getContext(), response.getHomeImg(), binding.ivItemPartyImage);
        binding.tvItemJoinTime.setText("聚会时间：" + DateUtils.getDateToString(Long.valueOf(response.getBeginTime())));

        binding.tvItemJoinAddress.setText("活动地点：" + response.getAddress());
    }
}
