package com.drarelor.pdfreader.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.common.control.interfaces.AdCallback;
import com.common.control.manager.AdmobManager;
import com.common.control.utils.LogUtils;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.drarelor.pdfreader.App;
import com.drarelor.pdfreader.StorageCommon;
import com.drarelor.pdfreader.dao.RecentDao;
import com.drarelor.pdfreader.model.ItemFile;
import com.drarelor.pdfreader.model.RecentFile;
import com.drarelor.pdfreader.utils.CommonUtils;
import com.drarelor.pdfreader.view.OnActionCallback;
import com.drarelor.pdfreader.view.activity.PdfReaderActivity;
import com.drarelor.pdfreader.view.activity.SubActivity;

import java.util.Locale;

/**
 * Base of the app's screens: binds getLayoutId() with data binding, then calls initView() and
 * addEvent().
 */
public abstract class BaseActivity<B extends ViewDataBinding> extends AppCompatActivity implements OnActionCallback {
    /**
     * Must equal "action_update_recent_file" in BaseFragment's receiver actions, or the tabs miss
     * recent-file updates.
     */
    public static final String ACTION_UPDATE_RECENT_FILE = "action_update_recent_file";
    public static final String ACTION_CHANGE_LANGUAGE = "action_change_language";

    protected B binding;

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void addEvent();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding is assigned before initView and addEvent, so both may use it.
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        initView();
        addEvent();
    }

    @Override
    public void callback(String key, Object data) {
    }

    public void logEvent(String event) {
        try {
            LogUtils.d("android_log", "logEvent: " + event);
            Bundle bundle = new Bundle();
            bundle.putString("EVENT", event);
            // Any analytics failure is only printed, so logging never throws into the caller.
            FirebaseAnalytics.getInstance(this).logEvent(event, bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The event goes to analytics under its name and to Adjust under adjustToken.
     */
    public void logEvent(String event, String adjustToken) {
        logEvent(event);
        Adjust.trackEvent(new AdjustEvent(adjustToken));
    }

    /**
     * exported false limits delivery to broadcasts sent by this app.
     */
    public static void registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter, boolean exported) {
        // ContextCompat passes the exported flag on platform versions that accept it.
        ContextCompat.registerReceiver(context, receiver, filter,
                exported ? ContextCompat.RECEIVER_EXPORTED : ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    protected void hideNavigationBar() {
        // The short delay lets the window settle after resuming; a swipe shows the bar briefly.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
            controller.hide(WindowInsetsCompat.Type.navigationBars());
            controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        }, 100);
    }

    /**
     * Applies the language and tells listeners (the recent-files notification) to reload their
     * texts.
     */
    protected void setLanguage(String code) {
        setLanguageWithoutNotification(code);
        // Sent after the locale is applied, so receivers that reload texts already get the new
        // language.
        sendBroadcast(new Intent(ACTION_CHANGE_LANGUAGE));
    }

    /**
     * code is a language as stored under "language_pref": "en", or a language and region in the
     * resource form "zh_rCN". The locale is applied to this screen and to the application, so
     * strings loaded later through either are in that language.
     */
    protected void setLanguageWithoutNotification(String code) {
        Locale locale = toLocale(code);
        // Also changes the JVM default, so later locale-dependent formatting follows the choice.
        Locale.setDefault(locale);
        updateLocale(getResources(), locale);
        // The application's resources are updated too, because texts loaded through the
        // application context would otherwise keep the old language.
        updateLocale(getApplicationContext().getResources(), locale);
    }

    private static Locale toLocale(String code) {
        if (TextUtils.isEmpty(code)) {
            // An empty or null code keeps the current default, so nothing changes.
            return Locale.getDefault();
        }
        // "_r?" splits on "_r" or "_", at most once: "zh_rCN" gives "zh" and "CN", "pt_BR" gives
        // "pt" and "BR", and "en" stays one part.
        String[] parts = code.split("_r?", 2);
        if (parts.length == 2) {
            return new Locale(parts[0], parts[1]);
        }
        return new Locale(code);
    }

    @SuppressWarnings("deprecation")
    private static void updateLocale(Resources resources, Locale locale) {
        // Works on a copy, so the live configuration is only changed through updateConfiguration.
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    public void addRecent(ItemFile file) {
        addRecent(this, file);
    }

    /**
     * Deleting first and adding again makes the path the newest row (the list is ordered by id,
     * newest first). A file without a path is not recorded.
     */
    static void addRecent(Context context, ItemFile file) {
        if (file == null || TextUtils.isEmpty(file.getPath())) {
            return;
        }
        // The database calls run on the calling thread.
        RecentDao recentDao = App.getInstance().getDatabase().recentDao();
        recentDao.delete(file.getPath());
        // With an id of 0, nullif binds NULL and SQLite assigns an id above every row present, so
        // this row sorts first.
        recentDao.add(new RecentFile(file.getPath()));
        // Sent after the write, so receivers that re-read the table see the new row.
        context.sendBroadcast(new Intent(ACTION_UPDATE_RECENT_FILE));
    }

    /**
     * Opens the PDF reader on the file and records it as recent. May be called from a worker
     * thread.
     */
    public void openPdfFile(String path) {
        Intent intent = new Intent(this, PdfReaderActivity.class);
        intent.putExtra("PDF_LOCATION", path);
        startActivity(intent);
        // Recorded after the reader is started, so a database failure here comes after the file is
        // already opening.
        addRecent(new ItemFile(path));
    }

    /**
     * Loads the interstitial shown when a file is opened and keeps it in StorageCommon; a failed
     * load leaves null there.
     */
    protected void loadInterFileAds() {
        AdmobManager.getInstance().loadInterAds(this, "YOUR_INTER_FILE_AD_UNIT_ID", new AdCallback() {
            @Override
            public void onResultInterstitialAd(InterstitialAd interstitialAd) {
                super.onResultInterstitialAd(interstitialAd);
                // Kept for the next file open.
                StorageCommon.getInstance().setInterFile(interstitialAd);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                super.onAdFailedToLoad(adError);
                // Clears any earlier ad, so no used or stale one is shown.
                StorageCommon.getInstance().setInterFile(null);
            }
        });
    }

    public void openFileAndShowAdsOrIAP(Runnable action) {
        openFileAndShowAdsOrIAPWithoutSharedVM(action);
    }

    /**
     * Runs the action, then, as FirstActivity does after its start, shows the file interstitial
     * when ads may be shown and the subscription screen otherwise. An interstitial skipped through
     * StorageCommon.setShowAds(false) is skipped once only.
     */
    public void openFileAndShowAdsOrIAPWithoutSharedVM(Runnable action) {
        // The action always runs first, so the file opens whatever the ad or subscription outcome.
        action.run();
        if (CommonUtils.getInstance().canShowAds()) {
            if (StorageCommon.getInstance().isAdShow()) {
                AdmobManager.getInstance().showInterstitial(this, StorageCommon.getInstance().getInterFile(), new AdCallback() {
                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();
                        // An interstitial is shown only once, so a fresh one is loaded for the
                        // next file.
                        loadInterFileAds();
                    }
                });
            } else {
                // Restores the flag, so the following call shows the ad again.
                StorageCommon.getInstance().setShowAds(true);
            }
        } else {
            startActivity(new Intent(this, SubActivity.class));
        }
    }
}
