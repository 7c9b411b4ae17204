/*
 * Both constructors turn on custom drawing order. On every draw pass getChildDrawingOrder is asked
 * once per slot i. Each time, it finds the middle child from the scroll position and the child
 * bounds, and puts that child in the last slot.
 */
package com.lornenex.library.carousel.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * The pager inside CarouselView. It draws the page nearest the middle last, so that page lies
 * on top of its overlapping neighbours.
 */
public class CarouselViewPager extends ViewPager {

    public CarouselViewPager(Context context) {
        super(context);
        setChildrenDrawingOrderEnabled(true);
    }

    public CarouselViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setChildrenDrawingOrderEnabled(true);
    }

    @Override
    protected int getChildDrawingOrder(int childCount, int i) {
        int middle = 0;
        float best = Float.MAX_VALUE;
        // Centre of the visible window in content coordinates, since child left edges are measured
        // along the whole scrolled strip.
        float center = getScrollX() + getWidth() / 2f;
        for (int c = 0; c < childCount; c++) {
            View child = getChildAt(c);
            float d = Math.abs(child.getLeft() + child.getWidth() / 2f - center);
            if (d < best) {
                best = d;
                middle = c;
            }
        }
        if (i == childCount - 1) {
            return middle;
        }
        // Slots before middle keep their index and later slots shift by one to skip it; e.g. 3
        // children with middle 0 map slots 0, 1, 2 to 1, 2, 0.
        return i >= middle ? i + 1 : i;
    }
}
