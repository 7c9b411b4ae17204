/*
 * Splits a gift list into pages of ITEM_COUNT (6) gifts and shows each page as a three-column grid
 * through its own GiftAdapter. Tapping a gift stores it as the single selection, posts a
 * SelectGiftEvent on the "moguevent_gift_give_enable" LiveEventBus key and rebinds every page.
 * Each rebind creates a new GiftAdapter, which redraws the highlight by matching gift id. getData
 * exposes the live list, which BagPagerAdapter edits in place before calling notifyDataSetChanged.
 */
package com.melmera.mogu.client.module.gift.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.melmera.mogu.basic.utils.glide.GlideImageUtils;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.module.gift.event.SelectGiftEvent;
import com.melmera.mogu.client.network.response.GiftListResponse;
import com.melmera.mogu.client.util.MoCommonUtil;

import java.util.ArrayList;
import java.util.List;

public class ViewPagerAdapter extends RecyclerView.Adapter<ViewPagerAdapter.ViewPagerViewHolder> {

    private Context context;
    private final int ITEM_COUNT = 6;
    private List<GiftListResponse> data = new ArrayList<>();
    //选中的礼物，只选中一个
    private GiftListResponse selectGiftBean;
    private GiftListResponse selectMyGiftBean;

    public ViewPagerAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewPagerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewPagerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gift_viewpager2, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewPagerViewHolder holder, int position) {
        // A new grid adapter per bind keeps no state of its own, because the selection lives in
        // selectGiftBean.
        GiftAdapter giftAdapter = new GiftAdapter();
        holder.itemRecyclerView.setAdapter(giftAdapter);
        // Example: with 14 gifts, position 2 gives an end of 18, which is clamped to 14, so the
        // page shows subList(12, 14). Only the last page can be shortened this way.
        int endPosition = (position + 1) * ITEM_COUNT;
        if (endPosition >= data.size()) {
            endPosition = data.size();
        }
        // subList is a view of data, so the grid shows the same objects whose counts
        // BagPagerAdapter changes.
        giftAdapter.setNewData(data.subList(position * ITEM_COUNT, endPosition));
        holder.itemRecyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        giftAdapter.setOnItemClickListener((adapter, view, position1) -> {
            // position1 is the index within this page's grid, not within the whole list.
            selectGiftBean = giftAdapter.getItem(position1);
            SelectGiftEvent giftEvent = new SelectGiftEvent();
            giftEvent.setGiftListResponse(selectGiftBean);
            LiveEventBus.get("moguevent_gift_give_enable").post(giftEvent);
            // Rebinds every page so the old highlight is cleared and the new one is drawn.
            notifyDataSetChanged();
        });
    }

    public GiftListResponse getSelectGiftBean() {
        return selectGiftBean;
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives no pages. Example: 7 gifts give (7 + 5) / 6 = 2 pages.
        if (data == null || data.size() < 1) {
            return 0;
        } else {
            // 每页 ITEM_COUNT 个，向上取整
            return (data.size() + ITEM_COUNT - 1) / ITEM_COUNT;
        }
    }

    class ViewPagerViewHolder extends RecyclerView.ViewHolder {

        RecyclerView itemRecyclerView;

        public ViewPagerViewHolder(@NonNull View itemView) {
            super(itemView);
            itemRecyclerView = itemView.findViewById(R.id.item_recycler_view);
        }
    }

    public void setNewData(List<GiftListResponse> newData) {
        this.data = newData;
        notifyDataSetChanged();
    }

    public List<GiftListResponse> getData() {
        return data;
    }

    public class GiftAdapter extends BaseQuickAdapter<GiftListResponse, BaseViewHolder> {

        public GiftAdapter() {
            super(R.layout.item_gift_list, new ArrayList<>());
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, GiftListResponse item) {
            GlideImageUtils.defaultWith(getContext(), item.getGiftIcon(), helper.getView(R.id.iv_item_gift_info));
            helper.setText(R.id.tv_item_gift_name, item.getGiftName());
            // Gifts of type "M" show the sign-in label in blue in place of a price. Every other
            // type shows a red price formatted by MoCommonUtil.toTwoDecimal.
            if (TextUtils.equals(item.getGiftType(), "M")) {
                ((TextView) helper.getView(R.id.tv_item_gift_price)).setTextColor(ContextCompat.getColor(getContext(), R.color.common_gift_blue));
                helper.setText(R.id.tv_item_gift_price, "签到获得");
            } else {
                ((TextView) helper.getView(R.id.tv_item_gift_price)).setTextColor(ContextCompat.getColor(getContext(), R.color.common_red));
                helper.setText(R.id.tv_item_gift_price, "¥ " + MoCommonUtil.toTwoDecimal(item.getPrice()));
            }
            if (selectGiftBean != null && TextUtils.equals(item.getGiftId(), selectGiftBean.getGiftId())) {
                //被选中的有不同的背景
                helper.getView(R.id.ll_item_root).setBackgroundResource(R.drawable.shape_stroke_purple);
            } else {
                helper.getView(R.id.ll_item_root).setBackgroundResource(R.color.transparent);
            }
            // The badge is hidden only for an empty count or exactly "0". Any other string, such
            // as a negative count, is shown followed by 个.
            if (TextUtils.isEmpty(item.getGiftNumber()) || TextUtils.equals("0", item.getGiftNumber())) {
                helper.getView(R.id.iv_item_gift_count).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.iv_item_gift_count).setVisibility(View.VISIBLE);
                helper.setText(R.id.iv_item_gift_count, item.getGiftNumber() + "个");
            }
        }
    }

}
