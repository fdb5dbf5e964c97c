package com.common.control;

import android.app.Application;

import com.common.control.manager.PurchaseManager;
import com.common.control.model.PurchaseModel;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.List;

/**
 * Stand-in for the common-control library's base Application: it takes the app's settings from
 * the overridable methods below, hands them to the stand-in managers, then calls
 * onApplicationCreate().
 */
public abstract class MyApplication extends Application {
    private AppConfig appConfig;

    @Override
    public void onCreate() {
        super.onCreate();
        FirebaseRemoteConfig.init(this);
        appConfig = getAppConfig();
        if (isInitBilling()) {
            PurchaseManager.getInstance().init(this, getPurchaseList());
        }
        onApplicationCreate();
    }

    public AppConfig getConfig() {
        return appConfig;
    }

    protected abstract void onApplicationCreate();

    protected abstract String getAdjustAppToken();

    protected abstract boolean hasAdjust();

    protected abstract boolean hasAds();

    public abstract boolean isShowAdsTest();

    protected abstract boolean isInitBilling();

    protected abstract List<PurchaseModel> getPurchaseList();

    protected abstract AppConfig getAppConfig();

    public abstract String getOpenAppAdId();

    public abstract boolean enableAdsResume();

    protected abstract boolean isShowDialogLoadingAd();
}
