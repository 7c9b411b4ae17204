/*
 * A RecyclerView holder that memoizes findViewById per id in a SparseArray. Its setters return the
 * holder, so several calls chain in one statement when a row is bound.
 */
package com.lornenex.library.adapter.recyclerview.viewholder;

import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView row that caches its child views by id and sets the common properties.
 */
public class RecyclerViewHolder extends RecyclerView.ViewHolder {

    private final SparseArray<View> views = new SparseArray<>();

    public RecyclerViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            // An id that the row lacks stores null, so later calls search again, and the setters
            // below throw NullPointerException for it.
            views.put(viewId, view);
        }
        return (V) view;
    }

    public RecyclerViewHolder setTextView(int viewId, CharSequence text) {
        // The view type is inferred from the assignment, so an id that names a view which is not a
        // TextView throws ClassCastException here.
        TextView textView = getView(viewId);
        textView.setText(text);
        return this;
    }

    public RecyclerViewHolder setImageView(int viewId, int resId) {
        ImageView imageView = getView(viewId);
        imageView.setImageResource(resId);
        return this;
    }

    public RecyclerViewHolder setViewOnClickListener(int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
        return this;
    }

    /**
     * resId is a drawable or colour resource.
     */
    public RecyclerViewHolder setViewBackground(int viewId, int resId) {
        getView(viewId).setBackgroundResource(resId);
        return this;
    }
}
