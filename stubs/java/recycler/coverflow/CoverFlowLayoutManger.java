// Stand-in for recycler.coverflow (not served): a horizontal layout manager that shrinks items by their
// distance from the centre and reports the centred item once scrolling settles.
package recycler.coverflow;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Items here sit side by side in a plain horizontal LinearLayoutManager and only shrink away from
 * the centre. The library's CoverFlowLayoutManger is its own RecyclerView.LayoutManager that
 * overlaps neighbouring items and takes its flat, grey, alpha and loop options from a Builder.
 */
public class CoverFlowLayoutManger extends LinearLayoutManager {

    /** Called with the adapter position of the item that came to rest in the centre. */
    public interface OnSelected {
        void onItemSelected(int position);
    }

    private OnSelected mSelectedListener;
    private int mSelected = RecyclerView.NO_POSITION;

    public CoverFlowLayoutManger(Context context) {
        super(context, HORIZONTAL, false);
    }

    public void setOnSelectedListener(OnSelected listener) {
        mSelectedListener = listener;
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        scaleChildren();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
        scaleChildren();
        return scrolled;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            View centre = centredChild();
            int position = centre == null ? RecyclerView.NO_POSITION : getPosition(centre);
            if (position != RecyclerView.NO_POSITION && position != mSelected) {
                mSelected = position;
                if (mSelectedListener != null) {
                    mSelectedListener.onItemSelected(position);
                }
            }
        }
    }

    private View centredChild() {
        float centre = getWidth() / 2f;
        View best = null;
        float bestDistance = Float.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float distance = Math.abs((getDecoratedLeft(child) + getDecoratedRight(child)) / 2f - centre);
            if (distance < bestDistance) {
                bestDistance = distance;
                best = child;
            }
        }
        return best;
    }

    private void scaleChildren() {
        float centre = getWidth() / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float distance = Math.abs((getDecoratedLeft(child) + getDecoratedRight(child)) / 2f - centre);
            float scale = 1f - 0.25f * Math.min(1f, centre > 0 ? distance / centre : 0f);
            child.setScaleX(scale);
            child.setScaleY(scale);
        }
    }
}
