/*
 * Wraps a RecyclerView to show a seller's services as a grid, each cell with a label and an icon
 * loaded through GlideImageUtils. The constructor builds the adapter and attaches it with a grid
 * layout, so setData can be called any time after construction. setData replaces the shown items
 * with a private copy of the given list.
 */
package com.melmera.mogu.client.module.business.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.ImageView;

import com.lornenex.library.adapter.controller.RecyclerViewController;
import com.lornenex.library.adapter.recyclerview.adapter.RecyclerAdapter;
import com.lornenex.library.adapter.recyclerview.impl.OnRecyclerImpl;
import com.lornenex.library.adapter.recyclerview.space.RecyclerSpace;
import com.lornenex.library.adapter.recyclerview.viewholder.RecyclerViewHolder;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.common.glide.GlideImageUtils;
import com.melmera.mogu.client.module.business.entity.SellerServer;

import java.util.ArrayList;
import java.util.List;

public class BusinessDetailesSellerServerAdapter {
    private RecyclerView mRecyclerView;

    private RecyclerAdapter<SellerServer> mRecyclerAdapter;

    /**
     * This list is owned here and handed to the adapter; setData refills it instead of replacing
     * it.
     */
    private List<SellerServer> itemList;

    private Context mContent;

    public BusinessDetailesSellerServerAdapter(Context mContent, RecyclerView mRecyclerView) {
        this.mContent = mContent;
        this.mRecyclerView = mRecyclerView;
        itemList = new ArrayList<>();
        initLayout();
    }

    private void initLayout(){
        mRecyclerAdapter = new RecyclerAdapter<>(mContent);
        mRecyclerAdapter.addItemView(new OnRecyclerImpl<SellerServer>() {
            @Override
            public int itemViewLayout() {
                return R.layout.item_business_seller_server;
            }

            // Returns true for every item, so this one layout is used for all cells.
            @Override
            public boolean itemViewType(SellerServer object) {
                return true;
            }

            @Override
            public void itemViewConvert(RecyclerViewHolder holder, SellerServer object, int position) {
                ImageView iv=holder.getView(R.id.iv_seller_server);

                holder.setTextView(R.id.tv_seller_server_lable,object.getName());
                GlideImageUtils.display(mContent,iv,object.getUrl());

            }
        });
        // The grid layout and item spacing are set once here; setData only swaps the data.
        RecyclerViewController.setGridLayout(mContent, mRecyclerView, mRecyclerAdapter, new RecyclerSpace(6, 8, false));
    }

    /**
     * Clears, then copies, so later changes to the caller's list do not show here, and a null list
     * throws on addAll.
     */
    public void setData(List<SellerServer> list){
        itemList.clear();
        itemList.addAll(list);
        mRecyclerAdapter.setData(itemList);
    }
}
