/*
 * Both overloads bind a fragment pager adapter to a ViewPager and then link a TabLayout to that
 * pager, so the tabs follow the pages. The adapter is set first because setupWithViewPager builds
 * its tabs from the pager's current adapter.
 */
package com.lornenex.library.adapter.helper;

import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Describe: ViewPager helper class
 */
public class ViewPagerHelper {

    public static void setFragmentPager(FragmentPagerAdapter myViewPageAdapter, TabLayout tabLayoutCoupon, ViewPager viewPagerCoupon){
        viewPagerCoupon.setAdapter(myViewPageAdapter);
        tabLayoutCoupon.setupWithViewPager(viewPagerCoupon);
        // Notifies the adapter's observers, including the now-linked TabLayout, so that they
        // rebuild from the current data.
        myViewPageAdapter.notifyDataSetChanged();
    }

    public static void setFragmentPager(FragmentStatePagerAdapter myViewPageAdapter, TabLayout tabLayoutCoupon, ViewPager viewPagerCoupon){
        viewPagerCoupon.setAdapter(myViewPageAdapter);
        tabLayoutCoupon.setupWithViewPager(viewPagerCoupon);
        myViewPageAdapter.notifyDataSetChanged();
    }

}
