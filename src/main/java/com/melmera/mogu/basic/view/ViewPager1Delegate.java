/*
 * The three page callbacks forward straight to the tab layout; the other direction, from tab to
 * pager, runs through onSetCurrentItem.
 */
package com.melmera.mogu.basic.view;

import androidx.viewpager.widget.ViewPager;

import com.angcyo.tablayout.DslTabLayout;
import com.angcyo.tablayout.ViewPagerDelegate;

/**
 * Joins a DslTabLayout to a (version 1) ViewPager: page changes move the tab indicator, and a tab
 * picked by the user turns the pager to its page.
 */
public class ViewPager1Delegate implements ViewPagerDelegate, ViewPager.OnPageChangeListener {

    private final ViewPager viewPager;
    private final DslTabLayout dslTabLayout;

    public ViewPager1Delegate(ViewPager viewPager, DslTabLayout dslTabLayout) {
        this.viewPager = viewPager;
        this.dslTabLayout = dslTabLayout;
        // Registered here, so the indicator follows the pager's scrolling from construction on.
        viewPager.addOnPageChangeListener(this);
    }

    @Override
    public int onGetCurrentItem() {
        return viewPager.getCurrentItem();
    }

    @Override
    public void onSetCurrentItem(int fromIndex, int toIndex, boolean reselect, boolean fromUser) {
        // Only a tab picked by the user turns the pager. For example, 2 to 3 scrolls smoothly,
        // while 0 to 3 jumps straight there.
        if (fromUser) {
            // Adjacent pages scroll into place; farther ones jump, so the pages between are not
            // run through.
            viewPager.setCurrentItem(toIndex, Math.abs(toIndex - fromIndex) <= 1);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        dslTabLayout.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    @Override
    public void onPageSelected(int position) {
        dslTabLayout.onPageSelected(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        dslTabLayout.onPageScrollStateChanged(state);
    }
}
