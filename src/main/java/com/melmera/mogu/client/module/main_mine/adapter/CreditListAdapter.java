/*
 * Shows credit-score change records in a vertical RecyclerView through the library's
 * RecyclerAdapter. Each row shows the change value, the act code and the creation time. The class
 * owns itemList, the list handed to the adapter. setData replaces its contents, and addData
 * appends to it for further pages; both pass the list to the adapter again. getData returns that
 * same live list, not a copy.
 */
package com.melmera.mogu.client.module.main_mine.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;

import com.lornenex.library.adapter.controller.RecyclerViewController;
import com.lornenex.library.adapter.recyclerview.adapter.RecyclerAdapter;
import com.lornenex.library.adapter.recyclerview.impl.OnRecyclerImpl;
import com.lornenex.library.adapter.recyclerview.space.RecyclerSpace;
import com.lornenex.library.adapter.recyclerview.viewholder.RecyclerViewHolder;
import com.lornenex.library.utils.DateUtils;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.module.main_mine.entity.MineCreditListModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 信用分列表
 */
public class CreditListAdapter {
    private Context mContent;
    private RecyclerView mRecyclerView;
    private List<MineCreditListModel> itemList;
    private RecyclerAdapter<MineCreditListModel> mRecyclerAdapter;

    public CreditListAdapter(final Context content, final RecyclerView recyclerView) {
        this.mContent = content;
        this.mRecyclerView = recyclerView;
        this.itemList = new ArrayList<>();
        this.mRecyclerAdapter = new RecyclerAdapter<>(mContent);
        this.mRecyclerAdapter.addItemView(new OnRecyclerImpl<MineCreditListModel>() {
            @Override
            public int itemViewLayout() {
                return R.layout.item_mine_credit_list;
            }

            @Override
            public boolean itemViewType(MineCreditListModel object) {
                // There is one item view type, and it accepts every record.
                return true;
            }

            @Override
            public void itemViewConvert(RecyclerViewHolder holder, MineCreditListModel creditListModel, int position) {
                TextView tv_credit_number = holder.getView(R.id.tv_credit_number);
                TextView tv_label = holder.getView(R.id.tv_label);
                TextView tv_time = holder.getView(R.id.tv_time);

                // The value is converted with String.valueOf before setText, whatever its numeric
                // type.
                tv_credit_number.setText(String.valueOf(creditListModel.getUpdateValue()));
                tv_label.setText(creditListModel.getActCode());
                // createTime is formatted by DateUtils with the pattern yyyy-MM-dd HH:mm:ss.
                tv_time.setText(DateUtils.getDateToString("yyyy-MM-dd HH:mm:ss", creditListModel.getCreateTime()));
            }
        });

        // The layout manager, the adapter and the RecyclerSpace spacing are all installed once,
        // here in the constructor.
        RecyclerViewController.setLinearLayout_Vertical(mContent, mRecyclerView, mRecyclerAdapter, new RecyclerSpace(0, 0, 1, 0));
    }

    public void setData(List<MineCreditListModel> list) {
        // itemList is cleared and refilled rather than replaced, so it stays the same list
        // instance that getData returns.
        itemList.clear();
        itemList.addAll(list);
        mRecyclerAdapter.setData(itemList);
    }

    /**
     * Appending and then calling setData again makes the adapter work from the grown list, for
     * example 20 rows plus 20 more gives 40.
     */
    public void addData(List<MineCreditListModel> list) {
        itemList.addAll(list);
        mRecyclerAdapter.setData(itemList);
    }

    public List<MineCreditListModel> getData() {
        return itemList;
    }
}
