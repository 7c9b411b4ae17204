/*
 * Shows a grid of avatars followed by one extra add button, and reports taps through
 * OnLastItemClickListener. The item count is the list size plus one. The slot whose position
 * equals the list size is the add button, and every other slot loads the avatar at its index. Each
 * click passes the position and whether it hit the add slot to the listener.
 */
package com.melmera.mogu.client.module.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melmera.mogu.client.R;
import com.melmera.mogu.client.module.mine.view.MoSquareHeadImageView;

import java.util.ArrayList;
import java.util.List;

public class LastAddAdapter extends RecyclerView.Adapter<LastAddAdapter.ItemViewHolder> {

    private OnLastItemClickListener onLastItemClickListener;

    private Context context;

    /**
     * Starts empty, so a fresh adapter shows only the add button.
     */
    private List<String> mItems = new ArrayList<>();

    /**
     * Rewritten on every click and read right away, so it only holds the outcome of the latest
     * tap.
     */
    private boolean isLast = false;

    public LastAddAdapter(Context context) {
        this.context = context;
    }

    /**
     * Copies into the adapter's own list, so later changes to the caller's list don't reach the
     * grid.
     */
    public void setData(List<String> data) {
        mItems.clear();
        mItems.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Unlike setData, this keeps the caller's list itself. Later changes made to that list appear
     * after the next notify, and getData returns whichever list is current.
     */
    public void refresh(List<String> items) {
        mItems = items;
        notifyDataSetChanged();
    }

    public List<String> getData() {
        return mItems;
    }

    /**
     * 创建View
     */
    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //实例化xml布局，需要ItemViewHolder里展示的view
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_mine_new_group_gv, parent, false);
        //构造方法中，需要把ItemViewHolder里展示的view传入。
        return new ItemViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {

        // With three avatars the count is four. Position 3 equals the size, so it gets the add
        // icon, while positions 0 to 2 load avatars.
        if (holder.getAdapterPosition() == mItems.size()) {
            //最后一项显示添加按钮
            holder.handleView.setImageResource(R.drawable.ic_add_large);
        } else {
            holder.handleView.loadBuddyAvatar(mItems.get(holder.getAdapterPosition()));
        }

        // The position is read again at click time rather than taken from the bind call, so a
        // moved row reports where it sits now.
        holder.handleView.setOnClickListener(v -> {
            if (holder.getAdapterPosition() == mItems.size()) {
                isLast = true;
            } else {
                isLast = false;
            }
            onLastItemClickListener.OnLastItemClickEvent(holder.getAdapterPosition(), isLast);
        });
    }

    @Override
    public int getItemCount() {
        return mItems.size() + 1;
    }

    public void setOnLastItemClickListener(OnLastItemClickListener onLastItemClickListener) {
        this.onLastItemClickListener = onLastItemClickListener;
    }

    public interface OnLastItemClickListener {
        /**
         * 点击事件回调方法
         */
        void OnLastItemClickEvent(int index, boolean isLast);
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        public MoSquareHeadImageView handleView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            //绑定控件
            handleView = itemView.findViewById(R.id.ivItemAvator);
        }
    }
}
