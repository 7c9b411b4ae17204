/*
 * Drives a grid of report images that has at most three tiles, followed by an "add" tile while
 * fewer than three images exist. The URL list is replaced by setData, appended to by refresh, and
 * exposed live by getData. Each tile tap sends its position, an isLast flag telling whether the
 * add tile was hit, and the image view to the registered OnLastItemClickListener, which must be
 * set before any tap.
 */
package com.melmera.mogu.client.module.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.melmera.mogu.basic.utils.glide.GlideImageUtils;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.module.mine.view.SquareImageView;

import java.util.ArrayList;
import java.util.List;

public class ReportLastAddAdapter extends RecyclerView.Adapter<ReportLastAddAdapter.ItemViewHolder> {

    private Context context;
    private List<String> mItems = new ArrayList<>();
    /**
     * Written on every tap just before the listener is called.
     */
    private boolean isLast = false;//是否是最后一条数据


    public ReportLastAddAdapter(Context context) {
        this.context = context;
    }

    /**
     * 刷新
     */
    public void setData(List<String> mItems) {
        this.mItems.clear();
        this.mItems.addAll(mItems);
        notifyDataSetChanged();
    }

    /**
     * 刷新
     */
    public void refresh(List<String> mItems) {
        // Appends without clearing, unlike setData; items beyond the third are kept in the list
        // but never shown, because getItemCount caps at 3.
        this.mItems.addAll(mItems);
        notifyDataSetChanged();
    }

    /**
     * Returns the internal list itself, so changes a caller makes show up here without a notify.
     */
    public List<String> getData() {
        return this.mItems;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_mine_report_gv, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {
        // The slot whose position equals the list size is the add tile; every other slot loads its
        // URL via GlideImageUtils.
        if (holder.getAdapterPosition() == mItems.size()) {
            holder.handleView.setImageResource(R.drawable.ic_add_large);
        } else {
            GlideImageUtils.defaultWith(context, mItems.get(holder.getAdapterPosition()), holder.handleView);
        }

        holder.handleView.setOnClickListener(view -> {
            // The add tile only exists while the list holds two or fewer items, so the size check
            // holds whenever the position matches. For example, with 2 images a tap on slot 2
            // gives isLast true, and a tap on slot 0 gives false.
            if (holder.getAdapterPosition() == mItems.size() && mItems.size() < 3) {
                isLast = true;
            } else {
                isLast = false;
            }
            onLastItemClickListener.OnLastItemClickEvent(holder.getAdapterPosition(), isLast, holder.handleView);
        });
    }

    @Override
    public int getItemCount() {
        // 0 items give 1 slot (just the add tile), 2 items give 3 slots, and 3 or more items give
        // 3 slots with no add tile.
        return mItems.size() > 2 ? 3 : mItems.size() + 1;
    }

    public void setOnLastItemClickListener(OnLastItemClickListener onLastItemClickListener) {
        this.onLastItemClickListener = onLastItemClickListener;
    }

    private OnLastItemClickListener onLastItemClickListener;

    public interface OnLastItemClickListener {
        void OnLastItemClickEvent(int position, boolean isLast, ImageView view);
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public SquareImageView handleView;

        public ItemViewHolder(View view) {
            super(view);
            handleView = view.findViewById(R.id.iv_item_report);
        }
    }
}
