/*
 * A FrameLayout whose only child is a ViewPager2 created in code. setOrientation and setAdapter
 * pass straight through to it, and no other part of the pager is reachable from outside.
 */
package com.melmera.mogu.client.module.gift.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * ViewPager2 is final, so this holds one and passes on the calls its users make.
 */
public class MoreViewPager2 extends FrameLayout {

    private final ViewPager2 viewPager2;

    public MoreViewPager2(Context context) {
        this(context, null);
    }

    public MoreViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager2 = new ViewPager2(context);
        // Fills this layout, so the pager takes whatever size the layout XML gives the wrapper.
        addView(viewPager2, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setOrientation(int orientation) {
        viewPager2.setOrientation(orientation);
    }

    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        viewPager2.setAdapter(adapter);
    }
}
