/*
 * Shows a grid of picked media with a trailing "add" tile until maxNum items are held. The list is
 * owned by the adapter: setData replaces it, refresh appends, and the delete icon removes an entry
 * and redraws. Taps on a tile go to the OnLastItemClickListener along with whether the tapped tile
 * is the add tile.
 */
package com.melmera.mogu.client.module.circle.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.entity.LocalMedia;
import com.melmera.mogu.basic.utils.glide.GlideImageUtils;
import com.melmera.mogu.basic.view.SquareImageView;
import com.melmera.mogu.client.R;

import java.util.ArrayList;
import java.util.List;

public class LatticeAddAdapter extends RecyclerView.Adapter<LatticeAddAdapter.ItemViewHolder> {
    /**
     * Defaults to 3. getItemCount compares against it, so it sets when the add tile disappears.
     */
    private int maxNum = 3;
    private Context context;
    private final List<LocalMedia> mItems = new ArrayList<>();
    private boolean isLast = false;
    private OnLastItemClickListener onLastItemClickListener;

    public LatticeAddAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<LocalMedia> items) {
        mItems.clear();
        mItems.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Appends without replacing or dropping duplicates. Appending past maxNum brings the add tile
     * back, because getItemCount tests for equality only.
     */
    public void refresh(List<LocalMedia> mItems) {
        this.mItems.addAll(mItems);
        notifyDataSetChanged();
    }

    public List<LocalMedia> getData() {
        return mItems;
    }

    /**
     * Does not notify the adapter, so a new limit shows only after the next data change.
     */
    public void setMaxNum(int maxNum) {
        this.maxNum = maxNum;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_lattice_add, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, int position) {
        // The position equal to mItems.size() is the extra add slot. For example, 2 items give
        // positions 0 and 1 as media and position 2 as the add icon with no delete button.
        if (holder.getAdapterPosition() == mItems.size()) {
            holder.handleView.setImageResource(R.drawable.ic_add_large);
            holder.ivDelete.setVisibility(View.GONE);
        } else {
            GlideImageUtils.cornerWith(context, mItems.get(holder.getAdapterPosition()).getCompressPath(), holder.handleView, 4, R.drawable.nim_avatar_default);
            holder.ivDelete.setVisibility(View.VISIBLE);
        }
        holder.handleView.setOnClickListener(v -> {
            // The position is read at tap time rather than captured at bind, so it stays correct
            // after deletions shift the rows. The listener must be set before any tile is tapped.
            if (holder.getAdapterPosition() == mItems.size()) {
                isLast = true;
            } else {
                isLast = false;
            }
            onLastItemClickListener.OnLastItemClickEvent(holder.getAdapterPosition(), isLast);
        });
        holder.ivDelete.setOnClickListener(v -> onItemDismiss(holder.getAdapterPosition()));
    }

    private void onItemDismiss(final int position) {
        // NO_POSITION is returned for a holder that is being removed or is not yet laid out, so a
        // tap then is ignored instead of indexing the list with -1.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        mItems.remove(position);
        notifyDataSetChanged();
    }


    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public final SquareImageView handleView;
        public final ImageView ivDelete;

        public ItemViewHolder(View itemView) {
            super(itemView);
            handleView = itemView.findViewById(R.id.sivLatticeAdd);
            ivDelete = itemView.findViewById(R.id.ivDelete);
        }
    }

    @Override
    public int getItemCount() {
        // Adds one row for the add tile unless the list holds exactly maxNum. With maxNum 3, 2
        // items give 3 rows and 3 items give 3 rows with no add tile.
        if (maxNum != mItems.size()) {
            return mItems.size() + 1;
        } else {
            return mItems.size();
        }
    }

    public interface OnLastItemClickListener {
        void OnLastItemClickEvent(int position, boolean isLast);
    }

    public void setOnLastItemClickListener(OnLastItemClickListener onLastItemClickListener) {
        this.onLastItemClickListener = onLastItemClickListener;
    }
}
