// Stand-in for EasyTitleBar (not served): only the members this app calls. A title bar with a back
// slot on the left (finishes the activity until the app sets its own click listener), a centred title
// and a row of right-hand items (from the easyRightText / easyRightImage attributes or addRightText).
package com.next.easytitlebar.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melmera.mogu.client.R;

public class EasyTitleBar extends RelativeLayout {

    /** Called when a right-hand item added by addRightText is tapped. */
    public interface OnMenuClickListener {
        void OnMenuEvent();
    }

    private final LinearLayout mBackLayout;
    private final TextView mTitle;
    private final LinearLayout mRightLayout;
    private final int mTextColor;

    public EasyTitleBar(Context context) {
        this(context, null);
    }

    public EasyTitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EasyTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setMinimumHeight(dp(48));
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.EasyTitleBar);
        mTextColor = ta.getColor(R.styleable.EasyTitleBar_easyTitleColor, Color.BLACK);

        mBackLayout = new LinearLayout(context);
        mBackLayout.setGravity(Gravity.CENTER_VERTICAL);
        mBackLayout.setPadding(dp(12), 0, dp(12), 0);
        TextView arrow = new TextView(context);
        arrow.setText("\u2039");
        arrow.setTextColor(mTextColor);
        arrow.setTextSize(TypedValue.COMPLEX_UNIT_SP, 30);
        mBackLayout.addView(arrow);
        mBackLayout.setOnClickListener(v -> {
            Activity activity = activityOf(getContext());
            if (activity != null) {
                activity.finish();
            }
        });
        LayoutParams backLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        backLp.addRule(ALIGN_PARENT_START);
        addView(mBackLayout, backLp);

        mTitle = new TextView(context);
        mTitle.setTextColor(mTextColor);
        mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        mTitle.setSingleLine(true);
        mTitle.setText(ta.getString(R.styleable.EasyTitleBar_easyTitle));
        LayoutParams titleLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleLp.addRule(CENTER_IN_PARENT);
        addView(mTitle, titleLp);

        mRightLayout = new LinearLayout(context);
        mRightLayout.setGravity(Gravity.CENTER_VERTICAL);
        LayoutParams rightLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        rightLp.addRule(ALIGN_PARENT_END);
        addView(mRightLayout, rightLp);

        if (ta.hasValue(R.styleable.EasyTitleBar_easyRightImage)) {
            ImageView image = new ImageView(context);
            image.setImageDrawable(ta.getDrawable(R.styleable.EasyTitleBar_easyRightImage));
            image.setPadding(dp(12), 0, dp(12), 0);
            mRightLayout.addView(image, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        String rightText = ta.getString(R.styleable.EasyTitleBar_easyRightText);
        if (rightText != null) {
            addRightText(rightText, null);
        }
        ta.recycle();
    }

    public void setTitle(CharSequence title) {
        mTitle.setText(title);
    }

    public ViewGroup getBackLayout() {
        return mBackLayout;
    }

    /** The right-hand item at index (0 = first added), or null if there is none. */
    public View getRightLayout(int index) {
        return mRightLayout.getChildAt(index);
    }

    public EasyTitleBar addRightText(String text, OnMenuClickListener listener) {
        TextView item = new TextView(getContext());
        item.setText(text);
        item.setTextColor(mTextColor);
        item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        item.setGravity(Gravity.CENTER);
        item.setPadding(dp(12), 0, dp(12), 0);
        if (listener != null) {
            item.setOnClickListener(v -> listener.OnMenuEvent());
        }
        mRightLayout.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return this;
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
