package com.common.control.interfaces;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Stand-in for the common-control library's ad callback: every method does nothing, callers
 * override the ones they need.
 */
public class AdCallback {
    public void onResultInterstitialAd(InterstitialAd interstitialAd) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onNextScreen() {
    }

    public void onAdClosed() {
    }
}
