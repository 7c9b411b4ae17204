// Stand-in for DslTabLayout (not served): only the members this app calls. A ViewGroup whose children
// are the tabs, laid out in a row; the selected tab is marked selected (text colours and an underline),
// tapping a tab selects it and tells the ViewPagerDelegate, and pager changes select the matching tab.
package com.angcyo.tablayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melmera.mogu.client.R;

public class DslTabLayout extends ViewGroup {

    private final Paint mIndicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mIndicatorHeight;
    private final int mTabDefaultIndex;
    private final int mSelectColor;
    private final int mDeselectColor;
    private ViewPagerDelegate mDelegate;
    private int mCurrentIndex = -1;

    public DslTabLayout(Context context) {
        this(context, null);
    }

    public DslTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DslTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.DslTabLayout);
        mTabDefaultIndex = ta.getInt(R.styleable.DslTabLayout_tab_default_index, 0);
        mSelectColor = ta.getColor(R.styleable.DslTabLayout_tab_select_color, Color.BLACK);
        mDeselectColor = ta.getColor(R.styleable.DslTabLayout_tab_deselect_color, Color.GRAY);
        mIndicatorPaint.setColor(ta.getColor(R.styleable.DslTabLayout_tab_indicator_color, mSelectColor));
        mIndicatorHeight = ta.getDimensionPixelSize(R.styleable.DslTabLayout_tab_indicator_height,
                (int) (2 * getResources().getDisplayMetrics().density));
        ta.recycle();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (mCurrentIndex < 0 && getChildCount() > 0) {
            setCurrentItem(mTabDefaultIndex, false, false);
        }
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        child.setClickable(true);
        child.setOnClickListener(v -> setCurrentItem(indexOfChild(v), true, true));
        styleTab(child, indexOfChild(child) == mCurrentIndex);
    }

    /** Links the tabs to a pager; the pager is moved to the selected tab if they differ. */
    public void setupViewPager(ViewPagerDelegate delegate) {
        mDelegate = delegate;
        if (delegate == null) {
            return;
        }
        if (mCurrentIndex < 0) {
            setCurrentItem(delegate.onGetCurrentItem(), false, false);
        } else if (delegate.onGetCurrentItem() != mCurrentIndex) {
            delegate.onSetCurrentItem(delegate.onGetCurrentItem(), mCurrentIndex, false, false);
        }
    }

    /**
     * Both scroll callbacks are empty here, so the underline moves only when a tab is selected;
     * the library's DslTabLayout uses them to slide its indicator while the pager is dragged.
     */
    public void onPageScrollStateChanged(int state) {
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    public void onPageSelected(int position) {
        setCurrentItem(position, true, false);
    }

    public int getCurrentItemIndex() {
        return mCurrentIndex;
    }

    public int getTabDefaultIndex() {
        return mTabDefaultIndex;
    }

    /** Selects the tab at index; notify tells the delegate, fromUser marks a tap. */
    public void setCurrentItem(int index, boolean notify, boolean fromUser) {
        if (index < 0 || index >= getChildCount()) {
            return;
        }
        int from = mCurrentIndex;
        boolean reselect = from == index;
        mCurrentIndex = index;
        for (int i = 0; i < getChildCount(); i++) {
            styleTab(getChildAt(i), i == index);
        }
        invalidate();
        if (notify && mDelegate != null && (!reselect || fromUser)) {
            mDelegate.onSetCurrentItem(from, index, reselect, fromUser);
        }
    }

    private void styleTab(View tab, boolean selected) {
        tab.setSelected(selected);
        if (tab instanceof TextView) {
            ((TextView) tab).setTextColor(selected ? mSelectColor : mDeselectColor);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int available = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        boolean boundedWidth = MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED;
        int childHeightSpec = getChildMeasureSpec(heightMeasureSpec, getPaddingTop() + getPaddingBottom(), LayoutParams.WRAP_CONTENT);
        int total = 0;
        int count = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            child.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), childHeightSpec);
            total += child.getMeasuredWidth();
            count++;
        }
        // Tabs share the width equally when they fit, as a fixed tab bar does.
        if (boundedWidth && count > 0 && total <= available) {
            int each = available / count;
            total = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child.getVisibility() != GONE) {
                    child.measure(MeasureSpec.makeMeasureSpec(each, MeasureSpec.EXACTLY), childHeightSpec);
                    total += each;
                }
            }
        }
        int maxHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i).getVisibility() != GONE) {
                maxHeight = Math.max(maxHeight, getChildAt(i).getMeasuredHeight());
            }
        }
        int height = maxHeight + getPaddingTop() + getPaddingBottom() + mIndicatorHeight;
        setMeasuredDimension(resolveSize(total + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int x = getPaddingLeft();
        int contentHeight = getMeasuredHeight() - getPaddingTop() - getPaddingBottom() - mIndicatorHeight;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int top = getPaddingTop() + Math.max(0, (contentHeight - child.getMeasuredHeight()) / 2);
            child.layout(x, top, x + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            x += child.getMeasuredWidth();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mCurrentIndex >= 0 && mCurrentIndex < getChildCount()) {
            View tab = getChildAt(mCurrentIndex);
            int bottom = getMeasuredHeight() - getPaddingBottom();
            int inset = tab.getWidth() / 4;
            canvas.drawRect(tab.getLeft() + inset, bottom - mIndicatorHeight, tab.getRight() - inset, bottom, mIndicatorPaint);
        }
    }
}
