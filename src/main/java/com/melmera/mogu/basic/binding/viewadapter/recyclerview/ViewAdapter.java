/*
 * Applies the layout manager and divider factories named in a layout, creating each object for the
 * RecyclerView at hand.
 */
package com.melmera.mogu.basic.binding.viewadapter.recyclerview;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.melmera.mogu.basic.base.adapter.LayoutManagers;

/**
 * Binding adapters for RecyclerViews.
 */
public class ViewAdapter {

    @BindingAdapter("layoutManager")
    public static void setLayoutManager(RecyclerView recyclerView, LayoutManagers.LayoutManagerFactory layoutManagerFactory) {
        recyclerView.setLayoutManager(layoutManagerFactory.create(recyclerView));
    }

    @BindingAdapter("lineManager")
    public static void setLineManager(RecyclerView recyclerView, LineManagers.LineManagerFactory lineManagerFactory) {
        // The divider is added beside any decorations the RecyclerView already has, whereas
        // setLayoutManager replaces the previous manager.
        recyclerView.addItemDecoration(lineManagerFactory.create(recyclerView));
    }
}
