/*
 * An ItemTouchHelper callback that lets a long press pick up a row and drag it in any direction,
 * reordering dataList as it goes. isFixed locks positions both for starting a drag and as drop
 * targets. Each accepted move rotates the list, notifies the RecyclerView's adapter, and then
 * calls the optional listener.
 */
package com.lornenex.library.adapter.recyclerview.itemtouch;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

/**
 * Long-press drag to reorder the items of the list the adapter shows. With lastItemMovable false
 * the last item (an add tile) neither moves nor lets others take its place.
 */
public class MyItemTouchHelper<T> extends ItemTouchHelper.Callback {

    private final List<T> dataList;
    private final boolean lastItemMovable;
    private OnRecyclerItemTouchImpl onRecyclerItemTouchImpl;

    public MyItemTouchHelper(List<T> dataList, boolean lastItemMovable) {
        this.dataList = dataList;
        this.lastItemMovable = lastItemMovable;
    }

    public void setOnRecyclerItemTouchImpl(OnRecyclerItemTouchImpl onRecyclerItemTouchImpl) {
        this.onRecyclerItemTouchImpl = onRecyclerItemTouchImpl;
    }

    private boolean isFixed(int position) {
        // Locked positions are -1 (no adapter position), anything past dataList, and the last item
        // when lastItemMovable is false. With 5 items and false, only positions 0 to 3 move.
        return position < 0 || position >= dataList.size()
                || (!lastItemMovable && position == dataList.size() - 1);
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        if (isFixed(viewHolder.getAdapterPosition())) {
            return 0;
        }
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                          @NonNull RecyclerView.ViewHolder target) {
        int from = viewHolder.getAdapterPosition();
        int to = target.getAdapterPosition();
        if (isFixed(from) || isFixed(to)) {
            return false;
        }
        // Rotating the sublist between the two positions moves one item and shifts the others by
        // one. For example, moving 1 to 3 in [a,b,c,d,e] rotates [b,c,d] by -1 to [c,d,b], giving
        // [a,c,d,b,e].
        Collections.rotate(dataList.subList(Math.min(from, to), Math.max(from, to) + 1), from < to ? -1 : 1);
        if (recyclerView.getAdapter() != null) {
            // The list is changed before the adapter is notified, so any rebinding reads the new
            // order.
            recyclerView.getAdapter().notifyItemMoved(from, to);
        }
        if (onRecyclerItemTouchImpl != null) {
            onRecyclerItemTouchImpl.onItemMove(from, to);
        }
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // A long press on a row starts the drag, so no startDrag call is needed.
        return true;
    }

    public interface OnRecyclerItemTouchImpl {
        /**
         * The item at fromPosition now sits at toPosition.
         */
        void onItemMove(int fromPosition, int toPosition);
    }
}
