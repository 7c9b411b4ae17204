/*
 * Static helpers that attach an adapter to a ViewPager, bind one or two TabLayouts to that pager,
 * then call notifyDataSetChanged on the adapter. Every overload runs these steps in the same
 * order. The adapter is set before setupWithViewPager so the tabs are built from an adapter that
 * is already in place. The final notify refreshes both the pager and the tabs bound to it.
 */
package com.lornenex.library.adapter.controller;

import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * <p>
 * 这个类的作用:
 * <li>ViewPager 与 TabLayout 同步滚动</li>
 *</>
 */
public class PagerController {
    public static void setFragmentPager(PagerAdapter myViewPageAdapter, TabLayout tabLayoutCoupon, ViewPager viewPagerCoupon){
        viewPagerCoupon.setAdapter(myViewPageAdapter);
        tabLayoutCoupon.setupWithViewPager(viewPagerCoupon);
        myViewPageAdapter.notifyDataSetChanged();
    }
    /**
     * FragmentPagerAdapter and FragmentStatePagerAdapter both extend PagerAdapter, so these
     * overloads do exactly what the first one does.
     */
    public static void setFragmentPager(FragmentPagerAdapter myViewPageAdapter, TabLayout tabLayoutCoupon, ViewPager viewPagerCoupon){
        viewPagerCoupon.setAdapter(myViewPageAdapter);
        tabLayoutCoupon.setupWithViewPager(viewPagerCoupon);
        myViewPageAdapter.notifyDataSetChanged();
    }
    public static void setFragmentPager(FragmentStatePagerAdapter myViewPageAdapter, TabLayout tabLayoutCoupon, ViewPager viewPagerCoupon){
        viewPagerCoupon.setAdapter(myViewPageAdapter);
        tabLayoutCoupon.setupWithViewPager(viewPagerCoupon);
        myViewPageAdapter.notifyDataSetChanged();
    }
    /**
     * Binds both TabLayouts to the same pager, so the selected page shows in each strip.
     */
    public static void setFragmentPager(FragmentStatePagerAdapter myViewPageAdapter,  TabLayout  tabLayoutCouponReplace,TabLayout tabLayoutCoupon, ViewPager viewPagerCoupon){
        viewPagerCoupon.setAdapter(myViewPageAdapter);
        tabLayoutCouponReplace.setupWithViewPager(viewPagerCoupon);
        tabLayoutCoupon.setupWithViewPager(viewPagerCoupon);
        myViewPageAdapter.notifyDataSetChanged();
    }
}
