/*
 * A LinearLayout that inflates the carousel layout into itself and wraps the pager it finds there.
 * Every constructor inflates at once, so mViewPager exists before any other call. setAdapter
 * configures the pager and registers a page-change listener that passes selections on to the two
 * optional callbacks. Those callbacks are read when a page is selected, so setListener works
 * before or after setAdapter. Each setAdapter call adds one more page-change listener.
 */
package com.lornenex.library.carousel.view;

import android.content.Context;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lornenex.library.R;
import com.lornenex.library.carousel.impl.OnCarouselSwitchImpl;
import com.lornenex.library.carousel.impl.OnCarouselSwitchLastImpl;
import com.lornenex.library.carousel.transformer.CarouselTransformer;

/**
 * The inflated layout must hold a CarouselViewPager with id viewPager, or the assignment in initView
 * fails.
 */
public class CarouselView extends LinearLayout {


    private CarouselViewPager mViewPager;

    private Context mContext;

    private OnCarouselSwitchImpl mOnCarouselSwitchImpl;
    private OnCarouselSwitchLastImpl mOnCarouselSwitchLastImpl;

    public CarouselView(Context context) {
        super(context);
        initView(context);
    }

    public CarouselView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CarouselView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {

        mContext = context;
        // With this view as root, inflate attaches the layout as children and returns this view,
        // so findViewById searches those new children.
        View view = LayoutInflater.from(mContext).inflate(R.layout.liquor_view_carousel, this);
        mViewPager = view.findViewById(R.id.viewPager);
    }


    public ViewPager getViewPager(){
        return mViewPager;
    }

    public void setAdapter(PagerAdapter pagerAdapter) {

        /**
         * ViewPager配置 setOffscreenPageLimit间接管理已经添加没有消失的view
         * 添加适配器
         */
        mViewPager.setAdapter(pagerAdapter);
        // Keeps up to 10 pages on each side of the current one alive, so neighbouring pages stay
        // attached while the transformer animates them.
        mViewPager.setOffscreenPageLimit(10);
        mViewPager.setPageMargin(0);
        // Installs the default transformer, which setTransformer can replace later; false keeps
        // the normal drawing order.
        mViewPager.setPageTransformer(false, new CarouselTransformer(0.1f, -120f));
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (mOnCarouselSwitchImpl != null) {
                    mOnCarouselSwitchImpl.onCarouselSwitchItem(mViewPager.getCurrentItem());
                }
                if (mOnCarouselSwitchLastImpl != null) {
                    // Fires only on the last page. With 5 pages, selecting index 4 (5 - 1)
                    // triggers it, using the adapter that setAdapter installed.
                    if (mViewPager.getCurrentItem() == mViewPager.getAdapter().getCount()-1){
                        mOnCarouselSwitchLastImpl.onCarouselSwitchLastItem();
                    }

                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                switch (state) {
                    case ViewPager.SCROLL_STATE_IDLE://展开时处在闲置状态
                        break;
                    case ViewPager.SCROLL_STATE_DRAGGING://展开时正在滑动和惯性滑动中。
                        break;
                    case ViewPager.SCROLL_STATE_SETTLING://展开时处于滚动状态
                        break;
                }
            }
        });
    }



    /**
     * Sets the pager width as a fraction of the screen width, where zero or less means 1, the full
     * width. On a 1080 px screen, 0.8 gives 864 px. Values above 1 are not clamped, so 1.2 gives
     * 1296 px.
     */
    public void setLayoutParams(float displayScale) {

        if (displayScale <=0){
            displayScale = 1;
        }

        int pagerWidth = (int) (mContext.getResources().getDisplayMetrics().widthPixels * displayScale);
        ViewGroup.LayoutParams lp = mViewPager.getLayoutParams();
        // Params are created with MATCH_PARENT height only if the pager has none; otherwise only
        // the width changes.
        if (lp == null) {
            lp = new ViewGroup.LayoutParams(pagerWidth, ViewGroup.LayoutParams.MATCH_PARENT);
        } else {
            lp.width = pagerWidth;
        }
        mViewPager.setLayoutParams(lp);
    }

    public void setTransformer(ViewPager.PageTransformer pageTransformer) {
        /**
         * ViewPager动画关键类PageTransform
         */
        mViewPager.setPageTransformer(false, pageTransformer);

    }


    /**
     * Each overload fills its own slot and replaces only that callback; passing null turns it off,
     * because onPageSelected checks for null.
     */
    public void setListener(OnCarouselSwitchImpl mOnCarouselSwitchImpl) {
        this.mOnCarouselSwitchImpl = mOnCarouselSwitchImpl;
    }


    public void setListener(OnCarouselSwitchLastImpl onCarouselSwitchLastImpl) {
        this.mOnCarouselSwitchLastImpl = onCarouselSwitchLastImpl;
    }


    public int getCurrentItem ( ){
        return mViewPager.getCurrentItem();
    }


    public void setCurrentItem (int position) {
        mViewPager.setCurrentItem(position);
    }
}
