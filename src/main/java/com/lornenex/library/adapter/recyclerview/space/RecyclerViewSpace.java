/*
 * Adds nothing to RecyclerSpace, and both constructors pass straight through, so
 * RecyclerViewHelper can require exactly this type.
 */
package com.lornenex.library.adapter.recyclerview.space;

/**
 * The spacing that RecyclerViewHelper takes; same forms as RecyclerSpace.
 */
public class RecyclerViewSpace extends RecyclerSpace {

    public RecyclerViewSpace(int left, int right, int top, int bottom) {
        super(left, right, top, bottom);
    }

    public RecyclerViewSpace(int spanCount, int spacing, boolean includeEdge) {
        super(spanCount, spacing, includeEdge);
    }
}
