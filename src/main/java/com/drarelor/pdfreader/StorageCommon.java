package com.drarelor.pdfreader;

import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Process-wide state: the cached file interstitial, whether the next file open may show it, and
 * a web link from a push message waiting to be opened.
 */
public class StorageCommon {
    private static StorageCommon instance;

    /**
     * Null before the first load completes and after a failed load; showInterstitial is handed
     * whatever is here.
     */
    private InterstitialAd interFile;
    /**
     * Written by setShowAds and read by isAdShow.
     */
    private boolean showAds = true;
    /**
     * Null until setContent is called.
     */
    private String content;

    /**
     * Once created, the same instance is returned for the rest of the process.
     */
    public static StorageCommon getInstance() {
        if (instance == null) {
            instance = new StorageCommon();
        }
        return instance;
    }

    public InterstitialAd getInterFile() {
        return interFile;
    }

    public void setInterFile(InterstitialAd interFile) {
        this.interFile = interFile;
    }

    public boolean isAdShow() {
        return showAds;
    }

    public void setShowAds(boolean showAds) {
        this.showAds = showAds;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
