/*
 * Wraps a ViewPager inflated from a layout resource and turns page selections into two optional
 * callbacks. Callers hand over a PagerAdapter through setAdapter, which also keeps all pages
 * offscreen, sets zero margin, and installs the scaling transformer and the page-change listener.
 * The two setListener overloads may be called before or after it, since the listener reads the
 * fields at selection time. setLayoutParams, setTransformer and the current-item accessors act
 * directly on the same ViewPager held in mViewPager.
 */
package com.lornenex.library.rotation.view;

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
import com.lornenex.library.rotation.impl.OnRotationSwitchImpl;
import com.lornenex.library.rotation.impl.OnRotationSwitchLastImpl;
import com.lornenex.library.rotation.transformer.RotationTransformer;

/**
 * 通用图片轮播自定义View
 *
 */
public class RotationView extends LinearLayout {
    private Context mContext;   // 上下文
    private ViewPager mViewPager;   // 界面Pager
    private OnRotationSwitchImpl mOnRotationSwitchImpl;

    private OnRotationSwitchLastImpl mOnRotationSwitchLastImpl;

    public RotationView(Context context) {
        super(context);
        this.initView(context);
    }

    public RotationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initView(context);
    }

    public RotationView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.initView(context);
    }

    /**
     * 初始化操作
     *
     * @param context 上下文
     */
    private void initView(Context context) {
        mContext = context;
        // Inflating with this as root attaches the layout to this LinearLayout and returns this,
        // so the lookup below searches the inflated children; every public method relies on
        // mViewPager being found here.
        View mView = LayoutInflater.from(mContext).inflate(R.layout.liquor_view_rotation, this);
        mViewPager = mView.findViewById(R.id.viewPager);
    }


    /**
     * 得到ViewPager控件，这方法慎用。
     *
     * @return ViewPager控件
     */
    public ViewPager getViewPager() {
        return mViewPager;
    }

    /**
     * 给PagerView设置一个适配器
     *
     * @param pagerAdapter 适配器
     */
    public void setAdapter(final PagerAdapter pagerAdapter) {
        // The adapter must not be null, because its count is read right after it is set; the
        // offscreen limit then equals the page count, so every page stays alive. Each call also
        // adds another page-change listener on top of any earlier ones.
        int margin = 0;
        // 设置数据适配器
        mViewPager.setAdapter(pagerAdapter);
        // 设置item的最大显示个数
        mViewPager.setOffscreenPageLimit(mViewPager.getAdapter().getCount());
        // 设置两个item间的距离
        mViewPager.setPageMargin(margin);
        // 设置ViewPager的旋转效果
        mViewPager.setPageTransformer(false, new RotationTransformer());

        // 滑动监听事件
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                switch (state) {
                    //-----------空闲
                    case ViewPager.SCROLL_STATE_IDLE:
                        break;
                    //-----------收到了操作事件
                    case ViewPager.SCROLL_STATE_DRAGGING:
                        break;
                    //-----------松开了
                    case ViewPager.SCROLL_STATE_SETTLING:
                        break;
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (mOnRotationSwitchImpl != null) {
                    // Reports the ViewPager's current item rather than the position argument.
                    mOnRotationSwitchImpl.onRotationSwitchItem(mViewPager.getCurrentItem());

                }

                if (mOnRotationSwitchLastImpl != null) {
                    // The last-page callback fires only when the selected index equals count minus
                    // one, e.g. index 4 of five pages, so it fires again each time the user
                    // returns there.
                    if (mViewPager.getCurrentItem() == mViewPager.getAdapter().getCount() - 1) {
                        mOnRotationSwitchLastImpl.onRotationSwitchLastItem();
                    }
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
        });
    }

    /**
     * 这个方法推荐在xml上设置margin
     *
     * @param percentage Pager与Screen的调节数
     */
    public void setLayoutParams(float percentage) {
        // Zero or negative percentages fall back to 1, meaning full screen width.
        if (percentage <= 0) {
            percentage = 1;
        }
        // Width is the screen width in pixels times the percentage, truncated: 1080 × 0.85 gives
        // 918.
        int width = (int) (mContext.getResources().getDisplayMetrics().widthPixels * percentage);

        ViewGroup.LayoutParams params = mViewPager.getLayoutParams();
        // Without existing params the pager gets fresh ones whose height matches the parent;
        // otherwise only the width changes.
        if (params == null) {
            params = new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT);
        } else {
            params.width = width;
        }
        mViewPager.setLayoutParams(params);
    }

    /**
     * 给ViewPager设置滑动效果
     *
     * @param transformer 滑动效果
     */
    public void setTransformer(ViewPager.PageTransformer transformer) {
        mViewPager.setPageTransformer(false, transformer);
    }

    /**
     * 设置滑动动作回调方法
     */
    public void setListener(OnRotationSwitchImpl mOnRotationSwitchImpl) {
        this.mOnRotationSwitchImpl = mOnRotationSwitchImpl;
    }

    /**
     * 设置滑动到最后Item的监听事件
     */
    public void setListener(OnRotationSwitchLastImpl mOnRotationSwitchLastImpl) {
        this.mOnRotationSwitchLastImpl = mOnRotationSwitchLastImpl;
    }

    /**
     * 得到当前选中View的位置
     *
     * @return item位置
     */
    public int getCurrentItem() {
        return mViewPager.getCurrentItem();
    }

    /**
     * 初始化Item位置，默认在ViewPager控件的第一个
     */
    public void setCurrentItem(int key) {
        mViewPager.setCurrentItem(key);
    }
}
