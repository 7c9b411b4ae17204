/*
 * Hands layouts factories instead of layout managers, so each manager is created only once the
 * RecyclerView and its context are known, and a fresh one is made for every RecyclerView.
 */
package com.melmera.mogu.basic.base.adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Layout managers a layout can name for a RecyclerView; each is built for the RecyclerView it is
 * bound to.
 */
public class LayoutManagers {

    /**
     * Only the static factories are meant to be used; the protected constructor leaves room for
     * subclasses alone.
     */
    protected LayoutManagers() {
    }

    public interface LayoutManagerFactory {
        RecyclerView.LayoutManager create(RecyclerView recyclerView);
    }

    /**
     * A vertical list.
     */
    public static LayoutManagerFactory linear() {
        // A LayoutManager can belong to only one RecyclerView, so every create call builds a new
        // one.
        return recyclerView -> new LinearLayoutManager(recyclerView.getContext());
    }

    /**
     * A list in the given orientation (RecyclerView.HORIZONTAL or VERTICAL), reversed or not.
     */
    public static LayoutManagerFactory linear(final int orientation, final boolean reverseLayout) {
        return recyclerView -> new LinearLayoutManager(recyclerView.getContext(), orientation, reverseLayout);
    }

    /**
     * A vertical grid of spanCount columns.
     */
    public static LayoutManagerFactory grid(final int spanCount) {
        return recyclerView -> new GridLayoutManager(recyclerView.getContext(), spanCount);
    }
}
