/*
 * Gives layouts divider factories, which are built against the RecyclerView's context when the
 * binding runs.
 */
package com.melmera.mogu.basic.binding.viewadapter.recyclerview;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Divider lines between the items of a RecyclerView.
 */
public class LineManagers {

    protected LineManagers() {
    }

    public interface LineManagerFactory {
        RecyclerView.ItemDecoration create(RecyclerView recyclerView);
    }

    /**
     * Horizontal lines between the rows of a vertical list.
     */
    public static LineManagerFactory horizontal() {
        // DividerItemDecoration.VERTICAL suits a vertical list and draws a line under each item,
        // hence the name horizontal.
        return recyclerView -> new DividerItemDecoration(recyclerView.getContext(), DividerItemDecoration.VERTICAL);
    }
}
