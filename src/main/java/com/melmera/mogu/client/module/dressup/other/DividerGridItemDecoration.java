/*
 * Sets each cell's offsets from its column so that every gap between neighbouring cells has the
 * same width.
 */
package com.melmera.mogu.client.module.dressup.other;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Even gaps (4dp) between the cells of a grid, none on the outer edges.
 */
public class DividerGridItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public DividerGridItemDecoration(Context context) {
        // Converted from dp to pixels once; at density 2, for example, this is 8 px.
        space = (int) (4 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Any other layout manager is treated as a single column, so only the top gap applies.
        int spanCount = parent.getLayoutManager() instanceof GridLayoutManager
                ? ((GridLayoutManager) parent.getLayoutManager()).getSpanCount() : 1;
        int position = parent.getChildAdapterPosition(view);
        // A view without an adapter position, such as one being removed, gets no offset.
        if (position < 0) {
            return;
        }
        int column = position % spanCount;
        // Example with 3 columns and 8 px: left/right come out as 0/6, 2/3 and 5/0. Each inner gap
        // is then 6+2 = 3+5 = 8 px, and the outer edges stay at 0.
        outRect.left = column * space / spanCount;
        outRect.right = space - (column + 1) * space / spanCount;
        // Cells in the first row get no top gap.
        if (position >= spanCount) {
            outRect.top = space;
        }
    }
}
