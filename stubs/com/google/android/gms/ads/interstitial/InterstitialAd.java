package com.google.android.gms.ads.interstitial;

/**
 * Stand-in for the Google Mobile Ads SDK's InterstitialAd: no ad is ever available here, so no
 * instance is ever made; the type only lets the app's code pass "no ad" (null) around.
 */
public abstract class InterstitialAd {
}
