/*
 * Shows a transaction ledger in a vertical list. For each record a branch decides between a
 * payment row and a refund row. A payment row shows the order remark, "-¥" with the amount and the
 * pay time, in the money view's original colours. A refund row shows the refund remark, "+¥" with
 * the amount in redTextColor, and the refund end time. Tapping a row opens TradingDetailActivity
 * with the whole TradingModel. setData refills itemList, addData appends to it, and both pass the
 * list to the adapter again; getData returns it live.
 */
package com.melmera.mogu.client.module.main_mine.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lornenex.library.adapter.controller.RecyclerViewController;
import com.lornenex.library.adapter.recyclerview.adapter.RecyclerAdapter;
import com.lornenex.library.adapter.recyclerview.impl.OnRecyclerImpl;
import com.lornenex.library.adapter.recyclerview.space.RecyclerSpace;
import com.lornenex.library.adapter.recyclerview.viewholder.RecyclerViewHolder;
import com.lornenex.library.utils.DateUtils;
import com.lornenex.library.utils.V;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.module.huodong.tool.CalcUtils;
import com.melmera.mogu.client.module.main_mine.activity.TradingDetailActivity;
import com.melmera.mogu.client.module.main_mine.entity.TradingModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 交易流水列表
 */
public class TradingListAdapter {
    private Context mContent;
    private RecyclerView mRecyclerView;
    private List<TradingModel> itemList;
    private RecyclerAdapter<TradingModel> mRecyclerAdapter;

    public TradingListAdapter(final Context content, final RecyclerView recyclerView) {
        this.mContent = content;
        this.mRecyclerView = recyclerView;
        this.itemList = new ArrayList<>();
        this.mRecyclerAdapter = new RecyclerAdapter<>(mContent);
        this.mRecyclerAdapter.addItemView(new OnRecyclerImpl<TradingModel>() {
            @Override
            public int itemViewLayout() {
                return R.layout.item_mine_trading_list;
            }

            @Override
            public boolean itemViewType(TradingModel object) {
                // There is one item view type, and it accepts every record.
                return true;
            }

            @Override
            public void itemViewConvert(RecyclerViewHolder holder, final TradingModel tradingModel, int position) {
                RelativeLayout relativeLayout = holder.getView(R.id.relativeLayout);
                TextView textViewName = holder.getView(R.id.textViewName);
                TextView textViewMoney = holder.getView(R.id.textViewMoney);
                // The first time a money view is bound, its layout ColorStateList is stored in a
                // tag keyed by its own id. A recycled view that was turned red for a refund can
                // then be restored to the layout colours.
                if (textViewMoney.getTag(R.id.textViewMoney) == null) {
                    textViewMoney.setTag(R.id.textViewMoney, textViewMoney.getTextColors());
                }
                TextView textViewContent = holder.getView(R.id.textViewContent);

                // The payment branch applies only when the refund remark is empty and the refund
                // amount is exactly 0. Example: actualAmount 1999 with no refund shows "-¥19.99".
                // Any refund remark or a refund amount such as 500 takes the refund branch and
                // shows "+¥5.0".
                if (V.isEmpty(tradingModel.getRefundRemark()) && 0d == tradingModel.getRefundAmount()) {
                    textViewName.setText(tradingModel.getOrderRemark());
                    // The colours are restored from the cached tag on every payment row, because
                    // the same view may have been painted red in an earlier bind.
                    textViewMoney.setTextColor((ColorStateList) textViewMoney.getTag(R.id.textViewMoney));
                    textViewMoney.setText("-¥" + CalcUtils.divide(tradingModel.getActualAmount(), 100.0d));
                    textViewContent.setText(DateUtils.getDateToString("yyyy-MM-dd HH:mm:ss", tradingModel.getPayTime()));
                } else {
                    textViewName.setText(tradingModel.getRefundRemark());
                    // The refund colour comes from the redTextColor resource, applied as a single
                    // colour.
                    textViewMoney.setTextColor(mContent.getResources().getColor(R.color.redTextColor));
                    textViewMoney.setText("+¥" + CalcUtils.divide(tradingModel.getRefundAmount(), 100.0d));
                    // Refund rows are dated by refundEndTime, not payTime, and use the same
                    // yyyy-MM-dd HH:mm:ss pattern.
                    textViewContent.setText(DateUtils.getDateToString("yyyy-MM-dd HH:mm:ss", tradingModel.getRefundEndTime()));
                }

                // The listener is reattached on every bind and captures the final tradingModel, so
                // a recycled row opens the record it now shows.
                relativeLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContent, TradingDetailActivity.class);
                        Bundle bundle = new Bundle();
                        // The model travels as a Serializable inside a nested Bundle under the
                        // extra "bundle". The detail screen has to read it from that Bundle with
                        // the key "tradingModel".
                        bundle.putSerializable("tradingModel", tradingModel);
                        intent.putExtra("bundle", bundle);
                        mContent.startActivity(intent);
                    }
                });
            }
        });

        // The layout manager, the adapter and the spacing are installed once, here in the
        // constructor.
        RecyclerViewController.setLinearLayout_Vertical(mContent, mRecyclerView, mRecyclerAdapter, new RecyclerSpace(0, 0, 1, 0));
    }

    public void setData(List<TradingModel> list) {
        // itemList is cleared and refilled rather than replaced, so the instance returned by
        // getData stays the same.
        itemList.clear();
        itemList.addAll(list);
        mRecyclerAdapter.setData(itemList);
    }

    public void addData(List<TradingModel> list) {
        // Appending and then calling setData again means the adapter works from the full
        // accumulated list after each page.
        itemList.addAll(list);
        mRecyclerAdapter.setData(itemList);
    }

    public List<TradingModel> getData() {
        return itemList;
    }
}
