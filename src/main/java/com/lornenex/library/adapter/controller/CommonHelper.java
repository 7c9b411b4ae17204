/*
 * Static helpers that set a list view's layout height to the summed height of its rows, so the
 * view shows every row instead of scrolling itself. Both helpers read rows from the view's own
 * adapter and build each one fresh through getView with no recycled view. They write the total
 * into the existing layout params, or into new MATCH_PARENT params.
 */
package com.lornenex.library.adapter.controller;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * Sizes a GridView or ListView to the full height of its rows, for lists placed inside a
 * scrolling parent.
 */
public class CommonHelper {

    /**
     * Height of ceil(count / numColumns) rows, each as tall as the first item, plus the vertical
     * spacing between them.
     */
    public static void setGridViewHeight(GridView gridView, int numColumns) {
        ListAdapter adapter = gridView.getAdapter();
        if (adapter == null) {
            return;
        }
        int count = adapter.getCount();
        // Ceiling division: 7 items in 3 columns give (7 + 2) / 3 = 3 rows.
        int rows = (count + numColumns - 1) / numColumns;
        int totalHeight = 0;
        // With no items the height stays 0.
        if (count > 0) {
            View item = adapter.getView(0, null, gridView);
            // measure(0, 0) passes UNSPECIFIED for both sides, so the first item's natural height
            // stands for every row. For example, 3 rows of 100 px with 8 px spacing give 316 px.
            item.measure(0, 0);
            totalHeight = item.getMeasuredHeight() * rows + gridView.getVerticalSpacing() * Math.max(0, rows - 1);
        }
        ViewGroup.LayoutParams params = gridView.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, totalHeight);
        } else {
            params.height = totalHeight;
        }
        gridView.setLayoutParams(params);
    }

    /**
     * Height of all rows measured at the list's width, plus the dividers.
     */
    public static void setListViewHeight(Context context, ListView listView) {
        ListAdapter adapter = listView.getAdapter();
        if (adapter == null) {
            return;
        }
        // Before the first layout the list's width is 0, so the screen width is used instead.
        int width = listView.getWidth() > 0 ? listView.getWidth() : context.getResources().getDisplayMetrics().widthPixels;
        // AT_MOST lets a row wrap its text at that width, while the UNSPECIFIED height leaves the
        // row's height unbounded.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.AT_MOST);
        int totalHeight = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            View item = adapter.getView(i, null, listView);
            item.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            totalHeight += item.getMeasuredHeight();
        }
        // Dividers sit only between rows, so 4 rows get 3 dividers.
        totalHeight += listView.getDividerHeight() * Math.max(0, adapter.getCount() - 1);
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, totalHeight);
        } else {
            params.height = totalHeight;
        }
        listView.setLayoutParams(params);
    }
}
