/*
 * Connects ItemTouchHelper to the album grid. Moves are passed to the adapter's onItemMove, and
 * every drawn frame of an active drag updates the inDeleteArea flag. When the item is let go,
 * clearView hands that flag and the item's position to the OnDragListener. The flag is shared
 * between the drawing and release callbacks and is reset on every release, so each drag starts
 * outside the delete area.
 */
package com.melmera.mogu.client.module.dressup.other;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.melmera.mogu.client.R;

/**
 * Drag handling of the album grid: a long-pressed item moves among the others; dropped over the
 * delete area (the activity's tv_delete_area at the bottom) it is to be removed. Drags start only
 * from the host (ItemTouchHelper.startDrag), never by themselves.
 */
public class ItemTouchCallback extends ItemTouchHelper.Callback {
    private final UserAlbumRecyclerAdapter adapter;
    private final Context context;
    /**
     * Optional: with no listener set, a drag still moves items, but its end is reported to nobody.
     */
    private OnDragListener onDragListener;
    private boolean inDeleteArea;

    public ItemTouchCallback(UserAlbumRecyclerAdapter adapter, Context context) {
        this.adapter = adapter;
        this.context = context;
    }

    public ItemTouchCallback setOnDragListener(OnDragListener onDragListener) {
        this.onDragListener = onDragListener;
        return this;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // In a grid, items may travel in all four directions; in a list, only up and down.
        int dragFlags = recyclerView.getLayoutManager() instanceof GridLayoutManager
                ? ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT
                : ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        // Swipe flags are 0, so swiping is off and onSwiped is never reached.
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        // Returning false leaves the item where it is, for example when the target is the add
        // button.
        return adapter.onItemMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                            float dX, float dY, int actionState, boolean isCurrentlyActive) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        // Only frames of the item still under the finger count; frames drawn while it settles back
        // after release do not change the flag.
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && isCurrentlyActive) {
            inDeleteArea = isOverDeleteArea(viewHolder.itemView);
        }
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // The flag is read before it is reset, so the next drag cannot inherit this drag's result.
        boolean delete = inDeleteArea;
        inDeleteArea = false;
        int position = viewHolder.getAdapterPosition();
        // A holder that has already left the adapter gives NO_POSITION and is not reported.
        if (onDragListener != null && position != RecyclerView.NO_POSITION) {
            onDragListener.onFinishDrag(delete, position);
        }
    }

    private boolean isOverDeleteArea(View itemView) {
        // The delete area is looked up among the activity's views, so any other kind of Context
        // means nothing is ever flagged for deletion.
        if (!(context instanceof Activity)) {
            return false;
        }
        View deleteArea = ((Activity) context).findViewById(R.id.tv_delete_area);
        if (deleteArea == null || deleteArea.getVisibility() != View.VISIBLE) {
            return false;
        }
        int[] item = new int[2];
        int[] area = new int[2];
        itemView.getLocationInWindow(item);
        deleteArea.getLocationInWindow(area);
        // Compares window coordinates: the item counts as over the area once its bottom edge
        // reaches the area's top edge. For example, an item at y 900 with height 200 against an
        // area at y 1050 counts, since 1100 >= 1050.
        return item[1] + itemView.getHeight() >= area[1];
    }

    public interface OnDragListener {
        /**
         * @param state true when the item was dropped over the delete area
         * @param pos   the item's position when the drag ended
         */
        void onFinishDrag(boolean state, int pos);
    }
}
