// Stand-in for recycler.coverflow (not served): only the members this app calls. A horizontal
// RecyclerView that snaps items to its centre (CoverFlowLayoutManger) and reports the centred one.
package recycler.coverflow;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Children draw in plain order here, whereas the library's RecyclerCoverFlow overrides
 * getChildDrawingOrder so the centred item is drawn over its neighbours.
 */
public class RecyclerCoverFlow extends RecyclerView {

    private final CoverFlowLayoutManger mLayoutManager;

    public RecyclerCoverFlow(Context context) {
        this(context, null);
    }

    public RecyclerCoverFlow(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerCoverFlow(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mLayoutManager = new CoverFlowLayoutManger(context);
        setLayoutManager(mLayoutManager);
        new LinearSnapHelper().attachToRecyclerView(this);
        setClipToPadding(false);
    }

    public void setOnItemSelectedListener(CoverFlowLayoutManger.OnSelected listener) {
        mLayoutManager.setOnSelectedListener(listener);
    }
}
