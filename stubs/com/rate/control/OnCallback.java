package com.rate.control;

/**
 * Stand-in for the rating library's dialog callback.
 */
public interface OnCallback {
    void onMaybeLater();

    void onSubmit(String content);

    void onRate();

    void rateStar(float star);
}
