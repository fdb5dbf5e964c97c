package com.common.control.manager;

import android.app.Activity;
import android.app.Application;
import android.provider.Settings;
import android.widget.FrameLayout;

import com.common.control.interfaces.AdCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stand-in for the common-control library's AdMob manager: there is no ads SDK here, so no ad is
 * ever available. Start-up only records that it ran and goes on with the caller's next step.
 */
public class AdmobManager {
    private static AdmobManager instance;
    public final AtomicBoolean isMobileAdsInitializeCalled = new AtomicBoolean(false);

    public static AdmobManager getInstance() {
        if (instance == null) {
            instance = new AdmobManager();
        }
        return instance;
    }

    public void consentAndInitAds(Application application, Activity activity, String testDeviceId, Runnable onDone) {
        isMobileAdsInitializeCalled.set(true);
        onDone.run();
    }

    public void initializeMobileAdsSdk(Activity activity, String publisherId, Runnable onConsentReady) {
        isMobileAdsInitializeCalled.set(true);
        onConsentReady.run();
    }

    /** The device's id, which the ads SDK would register as a test device. */
    public String getDeviceId(Activity activity) {
        return Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /** No banner is available: the screen's banner area stays empty. */
    public void loadBanner(Activity activity, String adUnitId) {
    }

    /** No banner is available: the container stays empty. */
    public void loadBanner(Activity activity, String adUnitId, FrameLayout container) {
    }

    /** No native ad is available: the container stays empty. */
    public void loadNative(Activity activity, String adUnitId, FrameLayout container, int layoutRes) {
    }

    public void loadInterAds(Activity activity, String adUnitId, AdCallback callback) {
        if (callback != null) {
            callback.onAdFailedToLoad(new LoadAdError());
        }
    }

    /** No ad can be shown, so the caller goes straight on to its next screen. */
    public void showInterstitial(Activity activity, InterstitialAd interstitialAd, AdCallback callback) {
        if (callback != null) {
            callback.onNextScreen();
            callback.onAdClosed();
        }
    }
}
