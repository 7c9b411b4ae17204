/*
 * Provides a pull-to-refresh header for SmartRefreshLayout that shows a frame animation above a
 * status line. The constructor inflates `mo_refresh_header`, takes the `AnimationDrawable` from
 * its image view and resolves eight texts once. After that, `onStateChanged` swaps the status text
 * on each state change, `onStartAnimator` starts the animation and `onFinish` stops it. The static
 * `REFRESH_HEADER_*` fields are process-wide text overrides read only by the constructor, so they
 * must be set before a header is built.
 */
package com.melmera.mogu.client.module.common;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.melmera.mogu.client.R;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

public class MoRefreshHeader extends LinearLayout implements RefreshHeader {

    /**
     * Null when the image view has no drawable; both the start and the stop check for that.
     */
    private AnimationDrawable animationDrawable;

    /**
     * Null by default. They are consulted only when the matching XML attribute is absent, and only
     * at construction, so later changes leave existing headers untouched.
     */
    public static String REFRESH_HEADER_PULLING = null;
    public static String REFRESH_HEADER_REFRESHING = null;
    public static String REFRESH_HEADER_LOADING = null;
    public static String REFRESH_HEADER_RELEASE = null;
    public static String REFRESH_HEADER_FINISH = null;
    public static String REFRESH_HEADER_FAILED = null;
    public static String REFRESH_HEADER_SECONDARY = null;
    public static String REFRESH_HEADER_UPDATE = null;

    private TextView mTitleText;

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
        if (animationDrawable != null) {
            animationDrawable.start();
        }
    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {

    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) { }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        // `None` and `PullDownToRefresh` share the pulling text, so a header that returns to
        // `None` after finishing is ready for the next pull. `Refreshing` and `RefreshReleased`
        // share the refreshing text. Any state not listed keeps whatever text was last set.
        switch (newState) {
            case None:
            case PullDownToRefresh:
                mTitleText.setText(mTextPulling);
                break;
            case Refreshing:
            case RefreshReleased:
                mTitleText.setText(mTextRefreshing);
                break;
            case ReleaseToRefresh:
                mTitleText.setText(mTextRelease);
                break;
            case ReleaseToTwoLevel:
                mTitleText.setText(mTextSecondary);
                break;
            case Loading:
                mTitleText.setText(mTextLoading);
                break;
        }
    }

    /**
     * Resolved once in the constructor and never re-read from resources.
     */
    protected String mTextPulling;
    protected String mTextLoading;
    protected String mTextRelease;
    protected String mTextFinish;
    protected String mTextFailed;
    protected String mTextSecondary;
    protected String mTextRefreshing;
    protected String mTextUpdate;

    public MoRefreshHeader(Context context) {
        // Chained so that inflation from XML (two arguments) and creation from code (one argument)
        // both reach the three-argument constructor, with null attrs and style 0 as defaults.
        this(context, null);
    }

    public MoRefreshHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @SuppressLint("PrivateResource")
    public MoRefreshHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Adds the layout's children to this `LinearLayout`. It must run before the `findViewById`
        // calls below, which would otherwise return null.
        inflate(context, R.layout.mo_refresh_header, this);

        ImageView ivRefreshHeader = findViewById(R.id.iv_refresh_header_anim);
        animationDrawable = (AnimationDrawable) ivRefreshHeader.getDrawable();
        mTitleText = findViewById(R.id.tv_refresh_header_anim);
        // When built from code, `attrs` is null, so `hasValue` is false for every text and each
        // one falls back to its static override or library string.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MoRefreshHeader);

        // Each text comes from the XML attribute, then the static override, then the library default
        if (ta.hasValue(R.styleable.MoRefreshHeader_srlTextPulling)) {
            mTextPulling = ta.getString(R.styleable.MoRefreshHeader_srlTextPulling);
        } else {
            if (REFRESH_HEADER_PULLING != null) {
                mTextPulling = REFRESH_HEADER_PULLING;
            } else {
                mTextPulling = context.getString(R.string.srl_header_pulling);
            }
        }
        if (ta.hasValue(R.styleable.MoRefreshHeader_srlTextLoading)) {
            mTextLoading = ta.getString(R.styleable.MoRefreshHeader_srlTextLoading);
        } else {
            if (REFRESH_HEADER_LOADING != null) {
                mTextLoading = REFRESH_HEADER_LOADING;
            } else {
                mTextLoading = context.getString(R.string.srl_header_loading);
            }
        }
        if (ta.hasValue(R.styleable.MoRefreshHeader_srlTextRelease)) {
            mTextRelease = ta.getString(R.styleable.MoRefreshHeader_srlTextRelease);
        } else {
            if (REFRESH_HEADER_RELEASE != null) {
                mTextRelease = REFRESH_HEADER_RELEASE;
            } else {
                mTextRelease = context.getString(R.string.srl_header_release);
            }
        }
        if (ta.hasValue(R.styleable.MoRefreshHeader_srlTextFinish)) {
            mTextFinish = ta.getString(R.styleable.MoRefreshHeader_srlTextFinish);
        } else {
            if (REFRESH_HEADER_FINISH != null) {
                mTextFinish = REFRESH_HEADER_FINISH;
            } else {
                mTextFinish = context.getString(R.string.srl_header_finish);
            }
        }
        if (ta.hasValue(R.styleable.MoRefreshHeader_srlTextFailed)) {
            mTextFailed = ta.getString(R.styleable.MoRefreshHeader_srlTextFailed);
        } else {
            if (REFRESH_HEADER_FAILED != null) {
                mTextFailed = REFRESH_HEADER_FAILED;
            } else {
                mTextFailed = context.getString(R.string.srl_header_failed);
            }
        }
        if (ta.hasValue(R.styleable.MoRefreshHeader_srlTextSecondary)) {
            mTextSecondary = ta.getString(R.styleable.MoRefreshHeader_srlTextSecondary);
        } else {
            if (REFRESH_HEADER_SECONDARY != null) {
                mTextSecondary = REFRESH_HEADER_SECONDARY;
            } else {
                mTextSecondary = context.getString(R.string.srl_header_secondary);
            }
        }
        if (ta.hasValue(R.styleable.MoRefreshHeader_srlTextRefreshing)) {
            mTextRefreshing = ta.getString(R.styleable.MoRefreshHeader_srlTextRefreshing);
        } else {
            if (REFRESH_HEADER_REFRESHING != null) {
                mTextRefreshing = REFRESH_HEADER_REFRESHING;
            } else {
                mTextRefreshing = context.getString(R.string.srl_header_refreshing);
            }
        }

        if (ta.hasValue(R.styleable.MoRefreshHeader_srlTextUpdate)) {
            mTextUpdate = ta.getString(R.styleable.MoRefreshHeader_srlTextUpdate);
        } else {
            if (REFRESH_HEADER_UPDATE != null) {
                mTextUpdate = REFRESH_HEADER_UPDATE;
            } else {
                mTextUpdate = context.getString(R.string.srl_header_update);
            }
        }
        // Returns the `TypedArray` to the system; it must come after the last read from `ta`.
        ta.recycle();
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        // `Translate` makes the header move along with the content as it is pulled.
        return SpinnerStyle.Translate;
    }

    /**
     * Theme colors passed by the layout are ignored, so the header keeps its own layout colors.
     */
    @Override
    public void setPrimaryColors(int... colors) {
    }

    @Override
    @SuppressLint("SetTextI18n")
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {

        // Stops the frame started in `onStartAnimator`.
        if (animationDrawable != null) {
            animationDrawable.stop();
        }
        // Returning 0 lets the layout collapse the header right after finishing, with no extra
        // delay.
        return 0;
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        // False tells the layout not to report horizontal drags to this header.
        return false;
    }


    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }


}
