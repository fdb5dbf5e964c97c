package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads SDK's LoadAdError: the reason an ad did not load (here
 * always "no ad available").
 */
public class LoadAdError {
}
