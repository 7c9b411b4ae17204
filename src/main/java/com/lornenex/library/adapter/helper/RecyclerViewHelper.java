/*
 * Static entry points that forward their arguments unchanged to the same-named methods of
 * RecyclerViewController. A RecyclerViewSpace carries the item spacing into each call.
 */
package com.lornenex.library.adapter.helper;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.lornenex.library.adapter.controller.RecyclerViewController;
import com.lornenex.library.adapter.recyclerview.space.RecyclerViewSpace;

/**
 * Describe: RecyclerView layout helper class (vertical list or grid with spacing)
 */
public class RecyclerViewHelper {

    public static void setLinearLayout_Vertical(Context context, RecyclerView recyclerView,
                                                RecyclerView.Adapter adapter, RecyclerViewSpace space) {
        RecyclerViewController.setLinearLayout_Vertical(context, recyclerView, adapter, space);
    }

    /**
     * The column count comes from the spacing, so columns and gaps agree.
     */
    public static void setGridLayout(Context context, RecyclerView recyclerView,
                                     RecyclerView.Adapter adapter, RecyclerViewSpace space) {
        // A space built with the four-gap constructor reports getSpanCount() of 1. The spanCount
        // constructor sets the real column count.
        RecyclerViewController.setGridLayout(context, recyclerView, adapter, space);
    }
}
