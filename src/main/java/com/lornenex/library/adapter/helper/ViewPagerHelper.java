package com.lornenex.library.adapter.helper;

import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;

/**
 * Describe: ViewPager helper class
 */
public class ViewPagerHelper {

    public static void setFragmentPager(FragmentPagerAdapter myViewPageAdapter, TabLayout tabLayoutCoupon, ViewPager viewPagerCoupon){
        // The adapter is set before setupWithViewPager so the tabs are built from its pages and
        // titles.
        viewPagerCoupon.setAdapter(myViewPageAdapter);
        tabLayoutCoupon.setupWithViewPager(viewPagerCoupon);
        myViewPageAdapter.notifyDataSetChanged();
    }

    /**
     * Same steps as the overload above, for state-saving fragment adapters.
     */
    public static void setFragmentPager(FragmentStatePagerAdapter myViewPageAdapter, TabLayout tabLayoutCoupon, ViewPager viewPagerCoupon){
        viewPagerCoupon.setAdapter(myViewPageAdapter);
        tabLayoutCoupon.setupWithViewPager(viewPagerCoupon);
        myViewPageAdapter.notifyDataSetChanged();
    }

}
