package com.melmera.mogu.client.module.gift.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * A ViewPager2 (final, so held inside) for pages nested in another pager: while it can still
 * scroll in the swipe's direction it keeps the swipe from its parents.
 */
public class MoreViewPager2 extends FrameLayout {

    private final ViewPager2 viewPager2;
    private float downX;
    private float downY;

    public MoreViewPager2(Context context) {
        this(context, null);
    }

    public MoreViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager2 = new ViewPager2(context);
        addView(viewPager2, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setOrientation(int orientation) {
        viewPager2.setOrientation(orientation);
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        viewPager2.setAdapter(adapter);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            downX = e.getX();
            downY = e.getY();
            getParent().requestDisallowInterceptTouchEvent(true);
        } else if (e.getAction() == MotionEvent.ACTION_MOVE) {
            boolean horizontal = viewPager2.getOrientation() == ViewPager2.ORIENTATION_HORIZONTAL;
            float delta = horizontal ? e.getX() - downX : e.getY() - downY;
            int direction = delta > 0 ? -1 : 1;
            boolean canScroll = horizontal ? viewPager2.canScrollHorizontally(direction)
                    : viewPager2.canScrollVertically(direction);
            getParent().requestDisallowInterceptTouchEvent(canScroll);
        }
        return super.onInterceptTouchEvent(e);
    }
}
