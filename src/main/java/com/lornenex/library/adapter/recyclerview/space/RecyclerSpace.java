/*
 * An ItemDecoration whose getItemOffsets reserves space around each child. The list form pads
 * every item with the same four gaps. The grid form derives per-column left and right insets from
 * the item's position so that all columns keep equal width and equal gaps between them. All sizes
 * are held in dp and converted with the display density at layout time.
 */
package com.lornenex.library.adapter.recyclerview.space;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Item spacing in dp. Two forms: fixed left/right/top/bottom gaps around every item of a list,
 * or the even gaps of a grid with spanCount columns (includeEdge also pads the outer edges).
 */
public class RecyclerSpace extends RecyclerView.ItemDecoration {

    private final boolean isGrid;
    private int left, right, top, bottom;
    private int spanCount = 1;
    private int spacing;
    private boolean includeEdge;

    public RecyclerSpace(int left, int right, int top, int bottom) {
        this.isGrid = false;
        this.left = left;
        this.right = right;
        this.top = top;
        this.bottom = bottom;
    }

    public RecyclerSpace(int spanCount, int spacing, boolean includeEdge) {
        this.isGrid = true;
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    public int getSpanCount() {
        return spanCount;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        float density = parent.getResources().getDisplayMetrics().density;
        if (!isGrid) {
            outRect.set(px(left, density), px(top, density), px(right, density), px(bottom, density));
            return;
        }
        int position = parent.getChildAdapterPosition(view);
        // A view being removed has no adapter position and gets no offset.
        if (position < 0) {
            return;
        }
        int gap = px(spacing, density);
        // Assumes each item takes one span and that rows fill left to right.
        int column = position % spanCount;
        if (includeEdge) {
            // With edges, a 3-column grid with a 30 px gap gives left/right insets of 30/10, 20/20
            // and 10/30. Each column loses 40 px, and neighbouring columns share a 30 px gap.
            outRect.left = gap - column * gap / spanCount;
            outRect.right = (column + 1) * gap / spanCount;
            if (position < spanCount) {
                outRect.top = gap;
            }
            outRect.bottom = gap;
        } else {
            // Without edges, the same grid gives 0/20, 10/10 and 20/0, so the outer edges stay
            // flush and only rows after the first get a top gap.
            outRect.left = column * gap / spanCount;
            outRect.right = gap - (column + 1) * gap / spanCount;
            if (position >= spanCount) {
                outRect.top = gap;
            }
        }
    }

    private static int px(int dp, float density) {
        // Rounds to the nearest pixel: 5 dp at density 2.75 gives 14 px.
        return (int) (dp * density + 0.5f);
    }
}
