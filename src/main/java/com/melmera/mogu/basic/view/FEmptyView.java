/*
 * The constructor builds the picture (child 0) and the text (child 1) and starts the view hidden.
 * noData and dismissEmptyView both go through showEmpty, which toggles either those two children
 * or the whole view, depending on whether inflated content was added.
 */
package com.melmera.mogu.basic.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.melmera.mogu.basic.R;
import com.melmera.mogu.basic.utils.DensityUtil;

/**
 * Empty-list placeholder placed in a layout: hidden until noData(), hidden again by
 * dismissEmptyView(). A tap on its picture or text is reported with that child's index (0 picture,
 * 1 text), so a screen can reload.
 */
public class FEmptyView extends LinearLayout {

    /**
     * Read at tap time, so it may be set before or after the view is built.
     */
    private OnChildViewOnClickListener childViewOnClickListener;

    public FEmptyView(Context context) {
        this(context, null);
    }

    public FEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);

        ImageView imageView = new ImageView(context);
        // 125 dp converted to pixels, used for both sides of the picture.
        int size = DensityUtil.dip2px(context, 125);
        imageView.setImageResource(R.drawable.ic_no_order);
        addView(imageView, new LayoutParams(size, size));

        TextView textView = new TextView(context);
        textView.setText("暂无数据");
        textView.setTextColor(ContextCompat.getColor(context, R.color.common_gray_tc));
        addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        for (int i = 0; i < getChildCount(); i++) {
            final int index = i;
            // A fresh final copy on each pass gives each lambda its own index. The loop runs
            // before any inflated children exist, so only the picture and the text get listeners.
            getChildAt(i).setOnClickListener(v -> {
                if (childViewOnClickListener != null) {
                    childViewOnClickListener.childViewOnClick(index);
                }
            });
        }
        setVisibility(GONE);
    }

    /**
     * Used as a page's root, the layout gives it the page's content: then the page stays shown and
     * only the picture and text wait for noData().
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Inflated children are added after the two built in the constructor. More than two
        // children therefore means the layout supplied content from index 2 onward.
        if (getChildCount() > 2) {
            getChildAt(0).setVisibility(GONE);
            getChildAt(1).setVisibility(GONE);
            setVisibility(VISIBLE);
        }
    }

    /**
     * Shows the "no data" state.
     */
    public void noData() {
        showEmpty(VISIBLE);
    }

    public void dismissEmptyView() {
        showEmpty(GONE);
    }

    private void showEmpty(int visibility) {
        // With page content, noData shows the picture and text above that content; with none, the
        // whole view appears.
        if (getChildCount() > 2) {
            getChildAt(0).setVisibility(visibility);
            getChildAt(1).setVisibility(visibility);
        } else {
            setVisibility(visibility);
        }
    }

    public void setChildViewOnClickListener(OnChildViewOnClickListener listener) {
        this.childViewOnClickListener = listener;
    }

    public interface OnChildViewOnClickListener {
        void childViewOnClick(int index);
    }
}
