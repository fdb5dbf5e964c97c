/*
 * Sets up the process-wide application object: it prepares the PDF library, opens the Room
 * database, applies the saved night mode, initializes both preference stores and then starts a
 * remote config fetch. When that fetch succeeds, an asynchronous callback copies the update flags
 * into SharedPrefs, so those values appear later and only after a successful fetch. The overridden
 * hooks give the parent application class fixed settings for ads, billing, the in-app product and
 * support details.
 */
package com.drarelor.pdfreader;

import androidx.appcompat.app.AppCompatDelegate;

import com.common.control.AppConfig;
import com.common.control.MyApplication;
import com.common.control.manager.AppOpenManager;
import com.common.control.model.PurchaseModel;
import com.common.control.utils.SharePrefUtils;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.gson.Gson;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.drarelor.pdfreader.db.RoomDatabase;
import com.drarelor.pdfreader.utils.SharePreferenceUtils;
import com.drarelor.pdfreader.utils.SharedPrefs;
import com.drarelor.pdfreader.view.activity.FirstActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class App extends MyApplication {

    private RoomDatabase database;
    /**
     * Stays null until onApplicationCreate runs, so getInstance returns null if called earlier.
     */
    private static App instance;
    private Gson gson;
    /**
     * Filled only by the remote config callback, then saved to SharedPrefs together with
     * listShouldUpdate.
     */
    private List<String> listNeedUpdate = new ArrayList<>();
    private List<String> listShouldUpdate = new ArrayList<>();
    public static App getInstance() {
        return instance;
    }

    public RoomDatabase getDatabase() {
        return database;
    }

    @Override
    protected void onApplicationCreate() {
        PDFBoxResourceLoader.init(this);
        database = RoomDatabase.getDatabase(this);
        instance = this;
        // Setting the default night mode here, before any activity is created, lets the first
        // screen start in the saved theme.
        if (SharePreferenceUtils.isNightModeApp(this)) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        }
        gson = new Gson();
        AppOpenManager.getInstance().disableAppResumeWithActivity(FirstActivity.class);
        AppOpenManager.getInstance().disableAppResume();
        // SharedPrefs must be initialized before initRemote, because the fetch callback writes
        // into it.
        SharedPrefs.getInstance().init(this);
        SharePrefUtils.getInstance().init(this);
        // Counts launches: on the first launch the default 1 is read and 2 is stored, then each
        // later launch adds one.
        int gdpr = SharePrefUtils.getInstance().getInt("gdpr_show", 1);
        SharePrefUtils.getInstance().put("gdpr_show", gdpr + 1);
        initRemote();
    }
    private void initRemote() {
        FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        // A zero minimum interval means each fetch asks the server instead of reusing recently
        // cached values.
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(0).build();
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);
        // The bundled XML defaults answer the getters until fetched values are activated.
        mFirebaseRemoteConfig.setDefaultsAsync(R.xml.default_config);

        Task<Boolean> fetch = mFirebaseRemoteConfig.fetchAndActivate();
        fetch.addOnCompleteListener(new OnCompleteListener<Boolean>() {
            @Override
            public void onComplete(Task<Boolean> task) {
                // On failure nothing is written, so SharedPrefs keeps whatever an earlier
                // successful fetch stored.
                if (task.isSuccessful()) {
                    mFirebaseRemoteConfig.fetchAndActivate();
                    boolean updateVersion = FirebaseRemoteConfig.getInstance().getBoolean("update_version");
                    String needUpdate = FirebaseRemoteConfig.getInstance().getString("version_need_update");
                    String shouldUpdate = FirebaseRemoteConfig.getInstance().getString("version_should_update");
                    // Each version string is split on '-', so "a-b" becomes the two entries "a"
                    // and "b".
                    String[] needTemp = needUpdate.split("-");
                    String[] shouldTemp = shouldUpdate.split("-");

                    for (String s : needTemp) {
                        listNeedUpdate.add(s);
                    }
                    for (String s : shouldTemp) {
                        listShouldUpdate.add(s);
                    }
                    SharedPrefs.getInstance().put("update_version", updateVersion);
                    SharedPrefs.getInstance().put("version_need_update", listNeedUpdate);
                    SharedPrefs.getInstance().put("version_should_update", listShouldUpdate);
                }
            }
        });

        // This separate fetch only logs its exception when it fails.
        mFirebaseRemoteConfig.fetchAndActivate().addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                e.printStackTrace();
            }
        });
    }

    public Gson getGson() {
        return gson;
    }

    @Override
    protected String getAdjustAppToken() {
        return "YOUR_ADJUST_APP_TOKEN";
    }

    @Override
    protected boolean hasAdjust() {
        return true;
    }

    @Override
    protected boolean hasAds() {
        return true;
    }

    @Override
    public boolean isShowAdsTest() {
        return false;

    }

    @Override
    protected boolean isInitBilling() {
        return true;
    }

    @Override
    protected List<PurchaseModel> getPurchaseList() {
        // The in-app product list has one entry, the "com.drarelor.buyforever" item of type
        // "inapp".
        return Collections.singletonList(new PurchaseModel("com.drarelor.buyforever", "inapp"));
    }

    @Override
    protected AppConfig getAppConfig() {
        return new AppConfig.AppConfigBuilder()
                .setEmailSupport("")
                .setPolicyUrl("")
                .setShowLogIdAd(true)
                .setSubjectSupport("")
                .setSubjectShare("")
                .build();
    }


    @Override
    public String getOpenAppAdId() {
        return "";
    }

    @Override
    public boolean enableAdsResume() {
        return true;
    }

    @Override
    protected boolean isShowDialogLoadingAd() {
        return true;
    }


}
