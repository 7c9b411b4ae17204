/*
 * An ItemTouchHelper callback for reordering items and deleting them by drag. The caller must
 * start each drag, and every move reorders the given list. If the adapter is a RecyclerAdapter
 * showing a different list, that list is reordered too, and then the adapter is notified. While a
 * row is dragged, onChildDraw tracks whether its bottom edge has reached the strip at the screen
 * bottom and reports each crossing through DragListener. clearView removes the row if it was
 * released in the strip, then ends the drag. inDeleteArea is the state shared between drawing and
 * release.
 */
package com.lornenex.library.adapter.recyclerview.help;

import android.content.Context;
import android.graphics.Canvas;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.lornenex.library.adapter.recyclerview.adapter.RecyclerAdapter;
import com.lornenex.library.utils.DisplayUtils;

import java.util.Collections;
import java.util.List;

/**
 * Drag to reorder the items of list (rows past its end, such as an add tile, stay put), and drag
 * an item into the delete strip at the bottom of the screen to remove it on release. When the
 * adapter shows a different list than the one given, that list is kept in step.
 */
public class RecyclerItemTouchHelper extends ItemTouchHelper.Callback {

    private final RecyclerView.Adapter adapter;
    private final List list;
    /**
     * The strip height comes from DisplayUtils.dp2px for 50 dp. It is measured up from the bottom
     * of the screen, not from the bottom of the list.
     */
    private final int deleteAreaHeight;
    /**
     * The display height in pixels, read once when the helper is constructed.
     */
    private final int screenHeight;
    private DragListener dragListener;
    private boolean inDeleteArea;

    public RecyclerItemTouchHelper(Context context, RecyclerView.Adapter adapter, List list) {
        this.adapter = adapter;
        this.list = list;
        this.deleteAreaHeight = DisplayUtils.dp2px(context, 50);
        this.screenHeight = context.getResources().getDisplayMetrics().heightPixels;
    }

    public void setDragListener(DragListener dragListener) {
        this.dragListener = dragListener;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        if (viewHolder.getAdapterPosition() >= list.size()) {
            return 0;
        }
        // Dragging in all four directions suits grids. The swipe flags are 0, so onSwiped is never
        // called.
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                          @NonNull RecyclerView.ViewHolder target) {
        int from = viewHolder.getAdapterPosition();
        int to = target.getAdapterPosition();
        // A target outside list refuses the move, so rows past its end keep their place. A
        // position of -1 marks a holder that has no adapter position.
        if (from < 0 || to < 0 || from >= list.size() || to >= list.size()) {
            return false;
        }
        // Removing and then adding moves one item and shifts the items between. For example,
        // moving 0 to 2 in [a,b,c,d] gives [b,c,a,d].
        list.add(to, list.remove(from));
        List shown = shownList();
        // The shown list makes the same move when the target index fits inside it.
        if (shown != null && to < shown.size()) {
            shown.add(to, shown.remove(from));
        }
        // notifyItemMoved animates this one move without rebinding the rows.
        adapter.notifyItemMoved(from, to);
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // A drag starts only from an explicit ItemTouchHelper.startDrag call, for example from the
        // touch listener of a drag handle.
        return false;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && dragListener != null) {
            // At drag start the listener gets dragState(true) and deleteState(true), which is the
            // outside-the-strip state.
            dragListener.dragState(true);
            dragListener.deleteState(true);
        }
    }

    @Override
    public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView,
                            @NonNull RecyclerView.ViewHolder viewHolder, float dX, float dY,
                            int actionState, boolean isCurrentlyActive) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        // The strip check runs only while the finger holds the row, not during the settle
        // animation after release.
        if (actionState != ItemTouchHelper.ACTION_STATE_DRAG || !isCurrentlyActive) {
            return;
        }
        int[] location = new int[2];
        recyclerView.getLocationOnScreen(location);
        // This is the dragged row's bottom on screen: the list's top on screen, plus the row's
        // bottom within the list, plus the drag offset. With the list at 200, a row bottom of 600
        // and dY of 1000, it is 1800. That lies in the strip of a 1920 px screen with a 150 px
        // strip, which starts at 1770.
        float itemBottom = location[1] + viewHolder.itemView.getBottom() + dY;
        boolean nowInDeleteArea = itemBottom >= screenHeight - deleteAreaHeight;
        // The listener is called only when the row crosses the strip edge, not on every frame.
        if (nowInDeleteArea != inDeleteArea) {
            inDeleteArea = nowInDeleteArea;
            // the hint reads "drag here to delete" while outside, "release to delete" inside
            if (dragListener != null) {
                dragListener.deleteState(!inDeleteArea);
            }
        }
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        int position = viewHolder.getAdapterPosition();
        // A deletion needs the last active frame to have been inside the strip and the row to lie
        // within list.
        if (inDeleteArea && position >= 0 && position < list.size()) {
            Object item = list.remove(position);
            List shown = shownList();
            if (shown != null) {
                // The item is removed from the shown list by equality rather than by index,
                // because the two lists need not share positions.
                shown.remove(item);
            }
            adapter.notifyItemRemoved(position);
        }
        // The flag is reset so the next drag starts outside the strip.
        inDeleteArea = false;
        if (dragListener != null) {
            dragListener.dragState(false);
        }
    }

    /**
     * The adapter's own list when it is not the list given here.
     */
    private List shownList() {
        if (adapter instanceof RecyclerAdapter) {
            List shown = ((RecyclerAdapter) adapter).getData();
            // When both references are the same instance, each move or removal was already applied
            // once. Returning null keeps it from being applied twice.
            return shown == list ? null : shown;
        }
        return null;
    }

    public interface DragListener {
        /**
         * false while the dragged item is over the delete strip (release deletes it), true otherwise.
         */
        void deleteState(boolean isDelete);

        /**
         * true when a drag starts, false when it ends.
         */
        void dragState(boolean isStart);
    }
}
