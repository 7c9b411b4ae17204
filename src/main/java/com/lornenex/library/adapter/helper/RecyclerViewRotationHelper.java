/*
 * Turns a ViewPager into a scaled carousel. setAdapter attaches the adapter, keeps every page
 * alive, applies RotationTransformer, forwards each selected index to the listener from
 * setListener, and sets the pager width to a fraction of the screen width. The listener is read
 * only when a page is selected, so it may be set before or after setAdapter.
 */
package com.lornenex.library.adapter.helper;

import android.content.Context;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.ViewGroup;

import com.lornenex.library.adapter.pager.impl.OnPagerRotationSwitchImpl;
import com.lornenex.library.adapter.pager.transformer.RotationTransformer;

/**
 * describe: ViewPager rotation scroll helper class
 */

public class RecyclerViewRotationHelper {

    private Context mContext;
    private ViewPager mViewPager;
    private float displayScale;

    private OnPagerRotationSwitchImpl mOnPagerRotationSwitchImpl;

    public RecyclerViewRotationHelper(Context context, ViewPager mViewPager, float displayScale) {
        this.mContext= context;
        this.mViewPager = mViewPager;
        this.displayScale = displayScale;
    }

    public void setAdapter(PagerAdapter adapter){

        mViewPager.setAdapter(adapter);
        // The offscreen limit equals the page count, so every page stays instantiated and the
        // scaled neighbours remain visible.
        mViewPager.setOffscreenPageLimit(mViewPager.getAdapter().getCount());
        mViewPager.setPageMargin(0);
        mViewPager.setPageTransformer(false,new RotationTransformer());
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // No callback is made until setListener has been given a non-null listener.
                if (mOnPagerRotationSwitchImpl != null) {
                    mOnPagerRotationSwitchImpl.onRotationSwitchItem(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                switch (state) {
                    case ViewPager.SCROLL_STATE_IDLE://Idle
                        break;
                    case ViewPager.SCROLL_STATE_DRAGGING://Dragging
                        break;
                    case ViewPager.SCROLL_STATE_SETTLING://Settling
                        break;
                }
            }

        });

        // A zero or negative scale falls back to 1, which gives the full screen width.
        if(displayScale <= 0.0f) {
            displayScale = 1.0f;
        }
        // Example: a 1080 px screen width and a scale of 0.8 give 864 px; the int cast drops any
        // fraction.
        int pagerWidth = (int) (mContext.getResources().getDisplayMetrics().widthPixels * displayScale);
        ViewGroup.LayoutParams lp = mViewPager.getLayoutParams();
        // A pager without layout params gets new ones with the computed width and the full parent
        // height.
        if (lp == null) {
            lp = new ViewGroup.LayoutParams(pagerWidth, ViewGroup.LayoutParams.MATCH_PARENT);
        } else {
            lp.width = pagerWidth;
        }
        mViewPager.setLayoutParams(lp);
    }

    /**
     * setAdapter installs RotationTransformer again, so call this afterwards to keep a custom
     * transformer.
     */
    public void setTransformer(ViewPager.PageTransformer transformer){
        mViewPager.setPageTransformer(false,transformer);
    }

    public void setListener(OnPagerRotationSwitchImpl mOnPagerRotationSwitchImpl){
        this.mOnPagerRotationSwitchImpl = mOnPagerRotationSwitchImpl;
    }

    public int getCurrentItem(){
        return mViewPager.getCurrentItem();
    }

    public void setCurrentItem(int currentItem){
        mViewPager.setCurrentItem(currentItem);
    }
}
