package com.hedgehog.ratingbar;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Stand-in for the star rating bar of the merchant-evaluation layout (its library is not served):
 * the platform's star bar, five whole stars starting full, reporting each change through
 * setOnRatingChangeListener, the only member the app calls.
 */
public class RatingBar extends android.widget.RatingBar {

    public RatingBar(Context context) {
        this(context, null);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.ratingBarStyle);
        setNumStars(5);
        setStepSize(1f);
        setRating(5f);
    }

    public void setOnRatingChangeListener(final OnRatingChangeListener listener) {
        setOnRatingBarChangeListener(listener == null ? null
                : (bar, rating, fromUser) -> listener.onRatingChange(rating));
    }

    public interface OnRatingChangeListener {
        void onRatingChange(float ratingCount);
    }
}
