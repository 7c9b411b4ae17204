/*
 * A BaseAdapter that backs each row with one of several registered OnCommonImpl kinds.
 * getItemViewType picks the kind, and getView either inflates that kind's layout or reuses a
 * recycled row of the same layout. The kind then binds the item into the CommonViewHolder. The
 * data list and the kind list are the shared state, and a kind's index in its list is its view
 * type.
 */
package com.lornenex.library.adapter.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.lornenex.library.adapter.common.impl.OnCommonImpl;
import com.lornenex.library.adapter.common.viewholder.CommonViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * ListView / GridView adapter with several item kinds: each item is drawn by the first added
 * OnCommonImpl whose itemViewType accepts it. Item kinds are added before the adapter is set on
 * its view.
 */
public class CommonAdapter<T> extends BaseAdapter {

    private final Context mContext;
    private final List<OnCommonImpl<T>> itemViews = new ArrayList<>();
    /**
     * Never null, because setData replaces a null list with an empty one.
     */
    private List<T> mData = new ArrayList<>();

    public CommonAdapter(Context context) {
        mContext = context;
    }

    public void addItemView(OnCommonImpl<T> itemView) {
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

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public T getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids move when items are inserted or removed.
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // Returns at least 1 even with no kinds added, because ListView needs a positive count.
        // ListView reads this count in setAdapter, so kinds added later get view types it does not
        // expect.
        return Math.max(1, itemViews.size());
    }

    @Override
    public int getItemViewType(int position) {
        T item = mData.get(position);
        // The first kind that accepts the item wins. With kinds [header, text] and an item that
        // only text accepts, the view type is 1.
        for (int i = 0; i < itemViews.size(); i++) {
            if (itemViews.get(i).itemViewType(item)) {
                return i;
            }
        }
        // An item that no kind accepts stops the layout pass with this exception.
        throw new IllegalStateException("no item view accepts the item at " + position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        OnCommonImpl<T> itemView = itemViews.get(getItemViewType(position));
        int layoutId = itemView.itemViewLayout();
        CommonViewHolder holder;
        // A recycled row is reused only if its tag is a holder inflated from the same layout.
        // Otherwise a new row is inflated, and its holder constructor sets itself as the tag.
        if (convertView != null && convertView.getTag() instanceof CommonViewHolder
                && ((CommonViewHolder) convertView.getTag()).getLayoutId() == layoutId) {
            holder = (CommonViewHolder) convertView.getTag();
        } else {
            // The row is inflated without attaching, so the parent's layout params apply but the
            // ListView adds the row itself.
            holder = new CommonViewHolder(LayoutInflater.from(mContext).inflate(layoutId, parent, false), layoutId);
        }
        itemView.itemViewConvert(holder, mData.get(position), position);
        return holder.getConvertView();
    }
}
