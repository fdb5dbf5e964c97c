package com.ymb.ratingbar_lib;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Stand-in for the ymb rating bar library: the platform RatingBar, reporting each change of
 * rating with the old and the new value.
 */
public class RatingBar extends android.widget.RatingBar {

    public interface OnRatingChangedListener {
        void onRatingChange(float oldRating, float newRating);
    }

    private float lastRating;

    public RatingBar(Context context) {
        super(context);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnRatingChangedListener(OnRatingChangedListener listener) {
        lastRating = getRating();
        setOnRatingBarChangeListener(listener == null ? null : (bar, rating, fromUser) -> {
            float oldRating = lastRating;
            lastRating = rating;
            listener.onRatingChange(oldRating, rating);
        });
    }
}
