/*
 * Shows a vertical list of businesses, binding each row's image, name, address, distance,
 * per-person price and rating, and opens the business detail screen when a row is tapped. The
 * constructor builds the single-layout adapter and attaches it. itemList is the one list the
 * adapter is given: setData replaces its contents for a new query and addData appends a further
 * page, and both then hand the same list to the adapter again.
 */
package com.melmera.mogu.client.module.business.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import com.lornenex.library.adapter.controller.RecyclerViewController;
import com.lornenex.library.adapter.recyclerview.adapter.RecyclerAdapter;
import com.lornenex.library.adapter.recyclerview.impl.OnRecyclerImpl;
import com.lornenex.library.adapter.recyclerview.viewholder.RecyclerViewHolder;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.common.glide.GlideImageUtils;
import com.melmera.mogu.client.module.business.activity.BusinessDetailesActivity;
import com.melmera.mogu.client.module.business.entity.BusinessListModel;

import java.util.ArrayList;
import java.util.List;

public class BusinessListAdapter {

    private RecyclerView mRecyclerView;

    private RecyclerAdapter<BusinessListModel> mRecyclerAdapter;

    /**
     * These are the rows shown by the adapter; getData returns this same list, not a copy.
     */
    private List<BusinessListModel> itemList;

    private Context mContent;

    public BusinessListAdapter(Context mContent, RecyclerView mRecyclerView) {
        this.mContent = mContent;
        this.mRecyclerView = mRecyclerView;
        itemList = new ArrayList<>();
        initView();
    }

    private void initView() {
        mRecyclerAdapter = new RecyclerAdapter<>(mContent);
        mRecyclerAdapter.addItemView(new OnRecyclerImpl<BusinessListModel>() {
            @Override
            public int itemViewLayout() {
                return R.layout.item_fragment_business_list;
            }

            @Override
            public boolean itemViewType(final BusinessListModel listModel) {
                return true;
            }

            @Override
            public void itemViewConvert(RecyclerViewHolder holder, final BusinessListModel listModel, final int position) {
                ImageView iv_business=holder.getView(R.id.iv_business_list);
                RatingBar ratingBar=holder.getView(R.id.rb_business);
                LinearLayout ll_business_list = holder.getView(R.id.ll_business_list);

                GlideImageUtils.display(mContent,iv_business,listModel.getImage(),10);
                holder.setTextView(R.id.tv_business_name,listModel.getName());
                holder.setTextView(R.id.tv_business_address,listModel.getAddress());
                // The distance is shown as received with an m suffix, so 350 becomes 350m.
                holder.setTextView(R.id.tv_business_distance,listModel.getDistance()+"m");
                // The average must be a numeric value, or Integer.valueOf throws
                // NumberFormatException. Integer division by 100 drops the remainder, so 12345
                // shows as 123.
                int average = Integer.valueOf(listModel.getAverage()).intValue()/100;
                holder.setTextView(R.id.tv_business_per_capita,"人均¥"+average+"元");
                // One scaled value drives both the stars and the score text, so the two always
                // agree.
                float estimate = listModel.getEstimate()/10;
                ratingBar.setRating(estimate);
                holder.setTextView(R.id.tv_business_score,estimate+"分");

                ll_business_list.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent=new Intent(mContent, BusinessDetailesActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("listId",listModel.getId());
                        intent.putExtra("bundle",bundle);
                        mContent.startActivity(intent);
                    }
                });
            }
        });
        RecyclerViewController.setLinearLayout_Vertical(mContent, mRecyclerView, mRecyclerAdapter);
    }

    public List<BusinessListModel> getData(){
        return itemList;
    }

    public void setData(List<BusinessListModel> list){
        itemList.clear();
        itemList.addAll(list);
        mRecyclerAdapter.setData(itemList);
    }

    /**
     * Appends a page to the current rows; unlike setData, it keeps what is already shown.
     */
    public void addData(List<BusinessListModel> list) {
        itemList.addAll(list);
        mRecyclerAdapter.setData(itemList);
    }

    public RecyclerAdapter getAdapter(){
        return mRecyclerAdapter;
    }
}
