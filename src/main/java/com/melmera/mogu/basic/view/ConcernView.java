/*
 * A follow toggle widget: it shows either a follow label or an unfollow label, plus a private-chat
 * icon and a gift button that forward straight to a registered listener. A tap on either follow
 * label first checks the value stored under USER_INFO_ID in the USER_INFO store; if that value is
 * empty, only unlisted() is reported. Otherwise the two labels swap at once, and onFollow
 * schedules a check one second later that reports call(true/false) only if no newer tap has
 * happened since. Every click path calls the listener without a null check, so
 * setOnCallbackClickListener must run before the user can tap.
 */
package com.melmera.mogu.basic.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.melmera.mogu.basic.R;
import com.melmera.mogu.basic.utils.SPUtils;

public class ConcernView extends RelativeLayout {


    View view;
    /**
     * Read from the isConcern XML attribute, but only setConcern shows or hides the labels to
     * match it; taps swap the labels without writing this flag.
     */
    private boolean isConcern;
    private TypedArray array;
    OnCallbackClickListener onCallbackClickListener;
    public static final String USER_INFO = "user_info";
    public static final String USER_INFO_ID = "user_info_id";


    public boolean isConcern() {
        return isConcern;
    }

    /**
     * Uses the labels inflated by initView, so it is only valid after a constructor has run.
     */
    public void setConcern(boolean isConcern) {
        this.isConcern = isConcern;
        if (this.isConcern) {
            view.findViewById(R.id.tvConcern).setVisibility(View.GONE);
            view.findViewById(R.id.tvUnFollow).setVisibility(View.VISIBLE);
        } else {
            view.findViewById(R.id.tvConcern).setVisibility(View.VISIBLE);
            view.findViewById(R.id.tvUnFollow).setVisibility(View.GONE);
        }
    }


    public ConcernView(Context context) {
        super(context);
        initView(context);
    }


    public ConcernView(Context context, AttributeSet attrs) {
        super(context, attrs);
        array = context.obtainStyledAttributes(attrs, R.styleable.ConcernView);
        isConcern = array.getBoolean(R.styleable.ConcernView_isConcern, false);
        initView(context);

    }


    private void initView(Context context) {
        view = LayoutInflater.from(context).inflate(R.layout.layout_concern_view, this, true);

        view.findViewById(R.id.tvConcern).setOnClickListener(view -> {
            // TextUtils.isEmpty is true for both null and "", so a missing value also routes to
            // unlisted() and leaves the labels untouched.
            if (TextUtils.isEmpty(SPUtils.getInstance(USER_INFO).getString(USER_INFO_ID))) {
                onCallbackClickListener.unlisted();
            } else {
                this.view.findViewById(R.id.tvUnFollow).setVisibility(View.VISIBLE);
                this.view.findViewById(R.id.tvConcern).setVisibility(View.GONE);
                // The lambda's view is the tapped label, not the field; checkResult later reads
                // its id to tell follow from unfollow.
                onFollow(view);
            }

        });

        view.findViewById(R.id.tvUnFollow).setOnClickListener(view -> {
            if (TextUtils.isEmpty(SPUtils.getInstance(USER_INFO).getString(USER_INFO_ID))) {
                onCallbackClickListener.unlisted();
            } else {
                this.view.findViewById(R.id.tvConcern).setVisibility(View.VISIBLE);
                this.view.findViewById(R.id.tvUnFollow).setVisibility(View.GONE);
                onFollow(view);
            }
        });

        view.findViewById(R.id.ivPrivateChat).setOnClickListener(view -> {
            onCallbackClickListener.privateChat();
        });

        view.findViewById(R.id.tvGivingGifts).setOnClickListener(view -> {
            onCallbackClickListener.givingGifts();
        });

    }


    public interface OnCallbackClickListener {
        void call(boolean follow);

        void privateChat();

        void givingGifts();

        void unlisted();
    }

    public void setOnCallbackClickListener(OnCallbackClickListener onCallbackClickListener) {
        this.onCallbackClickListener = onCallbackClickListener;
    }


    long clickTime;


    /**
     * Each tap overwrites clickTime, so a check scheduled by an earlier tap finds less than a
     * second passed and drops out. Example: taps at t=0 and t=400 ms schedule checks at 1000 and
     * 1400; the first sees 600 and returns, the second sees 1000 and reports once.
     */
    public void onFollow(View view) {
        clickTime = System.currentTimeMillis();
        // The no-argument Handler binds to the calling thread's Looper; click callbacks run on the
        // UI thread, which has one.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                checkResult(view);
            }
        }, 1000);
    }


    private void checkResult(View view) {
        long difTime = System.currentTimeMillis() - clickTime;
        Log.e("xxx", "" + difTime);
        if (difTime < 1000) {
            return;
        }
        // Only the tvConcern id maps to follow; any other view, including tvUnFollow, reports
        // call(false).
        if (view.getId() == R.id.tvConcern) {
            onCallbackClickListener.call(true);
        } else {
            onCallbackClickListener.call(false);
        }

    }

}
