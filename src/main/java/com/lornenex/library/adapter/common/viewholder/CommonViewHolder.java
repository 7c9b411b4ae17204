/*
 * Wraps one inflated row. The constructor stores the holder as the row's tag so an adapter can
 * recover it from a recycled view, and getView memoizes findViewById per id.
 */
package com.lornenex.library.adapter.common.viewholder;

import android.util.SparseArray;
import android.view.View;

/**
 * Holds one list row and caches the child views looked up by id.
 */
public class CommonViewHolder {

    private final View convertView;
    private final SparseArray<View> views = new SparseArray<>();
    /**
     * This is the layout the row came from. CommonAdapter compares it before reusing the row.
     */
    private final int layoutId;

    public CommonViewHolder(View convertView, int layoutId) {
        this.convertView = convertView;
        this.layoutId = layoutId;
        convertView.setTag(this);
    }

    public View getConvertView() {
        return convertView;
    }

    public int getLayoutId() {
        return layoutId;
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = convertView.findViewById(viewId);
            // A missing id stores null, so the search is repeated on the next call.
            views.put(viewId, view);
        }
        return (V) view;
    }
}
