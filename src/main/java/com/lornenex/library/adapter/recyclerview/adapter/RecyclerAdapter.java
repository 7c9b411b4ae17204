/*
 * A RecyclerView adapter that maps each item to a registered OnRecyclerImpl. getItemViewType
 * returns the index of that kind, onCreateViewHolder inflates the kind's layout into a
 * RecyclerViewHolder, and onBindViewHolder has the kind fill the row. The kind list must be
 * complete before any rows are created, because view types are indices into it.
 */
package com.lornenex.library.adapter.recyclerview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lornenex.library.adapter.recyclerview.impl.OnRecyclerImpl;
import com.lornenex.library.adapter.recyclerview.viewholder.RecyclerViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter with several item kinds: each item is drawn by the first added
 * OnRecyclerImpl whose itemViewType accepts it. The adapter keeps the list it is given, so a
 * caller may change that list and call refresh().
 */
public class RecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerViewHolder> {

    private final Context mContext;
    private final List<OnRecyclerImpl<T>> itemViews = new ArrayList<>();
    /**
     * Never null, because setData replaces a null list with an empty one.
     */
    private List<T> mData = new ArrayList<>();

    public RecyclerAdapter(Context context) {
        mContext = context;
    }

    public void addItemView(OnRecyclerImpl<T> itemView) {
        itemViews.add(itemView);
    }

    /**
     * Keeps the given list (not a copy) and redraws; null means no rows.
     */
    public void setData(List<T> data) {
        mData = data == null ? new ArrayList<T>() : data;
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return mData;
    }

    /**
     * Redraws after the kept list was changed in place.
     */
    public void refresh() {
        // This forces a full rebind without item animations, since none of the finer notify calls
        // is used.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        T item = mData.get(position);
        // The first match wins, so a catch-all kind must be added last. With kinds [image, text]
        // and an item both accept, the view type is 0.
        for (int i = 0; i < itemViews.size(); i++) {
            if (itemViews.get(i).itemViewType(item)) {
                return i;
            }
        }
        // This exception is thrown during layout when no kind accepts an item.
        throw new IllegalStateException("no item view accepts the item at " + position);
    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layoutId = itemViews.get(viewType).itemViewLayout();
        return new RecyclerViewHolder(LayoutInflater.from(mContext).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {
        // The holder's own view type picks the kind, so binding always uses the same kind whose
        // layout the holder was created from.
        itemViews.get(holder.getItemViewType()).itemViewConvert(holder, mData.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }
}
