/*
 * Drives a fixed two-item RecyclerView pager in which each item inflates item_gift_bag and hosts a
 * new ViewPagerAdapter showing the whole current list. Unlike BagPagerAdapter, both items get the
 * same data, with no count filtering and no empty view. The inner adapters are not kept, so a
 * selection made inside them cannot be read back through this class.
 */
package com.melmera.mogu.client.module.gift.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.melmera.mogu.client.R;
import com.melmera.mogu.client.module.gift.view.widget.MoreViewPager2;
import com.melmera.mogu.client.network.response.GiftListResponse;

import java.util.ArrayList;
import java.util.List;

public class BagViewPagerAdapter extends RecyclerView.Adapter<BagViewPagerAdapter.ViewPagerViewHolder> {

    private Context context;

    private List<GiftListResponse> data = new ArrayList<>();

    public BagViewPagerAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewPagerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewPagerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gift_bag, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewPagerViewHolder holder, int position) {
        holder.mViewPager2.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        // A new inner adapter on every bind drops the previous selection, and the
        // notifyDataSetChanged in setNewData rebinds both items with the new list.
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(context);
        holder.mViewPager2.setAdapter(viewPagerAdapter);
        viewPagerAdapter.setNewData(data);
    }

    @Override
    public int getItemCount() {
        return 2;
    }

    class ViewPagerViewHolder extends RecyclerView.ViewHolder {

        MoreViewPager2 mViewPager2;

        public ViewPagerViewHolder(@NonNull View itemView) {
            super(itemView);
            mViewPager2 = itemView.findViewById(R.id.view_pager2);
        }
    }

    public void setNewData(List<GiftListResponse> newData) {
        this.data = newData;
        notifyDataSetChanged();
    }

}
