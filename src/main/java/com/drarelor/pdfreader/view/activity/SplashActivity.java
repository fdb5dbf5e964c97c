/*
 * Routes an app launch to the right screen and runs the ad and analytics steps on the way.
 * initView applies the saved language and then either opens pending web content and closes the
 * task, or logs launch analytics and starts the next step once ads consent and initialization have
 * run. That next step loads the file list first when storage permission is granted, then loads an
 * interstitial. Whether the interstitial is shown or fails to load, control ends in loadMainUI,
 * which starts the language or main screen and, for a launch carrying a data URI, hands the file
 * to a reader through viewFile. The path field is shared: loadPath fills it inside loadAd before
 * viewFile reads it, and subclasses may read it after super.initView.
 */
package com.drarelor.pdfreader.view.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.common.control.interfaces.AdCallback;
import com.common.control.manager.AdmobManager;
import com.common.control.manager.AppOpenManager;
import com.common.control.utils.PermissionUtils;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.drarelor.pdfreader.App;
import com.drarelor.pdfreader.R;
import com.drarelor.pdfreader.StorageCommon;
import com.drarelor.pdfreader.base.BaseActivity;
import com.drarelor.pdfreader.databinding.ActivitySplashBinding;
import com.drarelor.pdfreader.task.LoadPdfFile;
import com.drarelor.pdfreader.utils.CommonUtils;
import com.drarelor.pdfreader.utils.FileUtils;
import com.drarelor.pdfreader.utils.SharePreferenceUtils;
import com.wxiwei.office.utils.RealPathUtil;

import java.io.File;

public class SplashActivity extends BaseActivity<ActivitySplashBinding> {
    /**
     * Action strings for broadcasts; ACTION_UPDATE_DATA is sent after the file list finishes
     * loading so that receivers can refresh.
     */
    public static final String ACTION_FINISH = "action_finish";
    public static final String ACTION_UPDATE_DATA = "action_update_data";
    /**
     * File-system path resolved from the intent data. loadPath sets it once and returns early
     * after that; viewFile and subclasses read it.
     */
    protected String path;
    /**
     * False unless a subclass sets it; viewFile passes it to PdfReaderActivity when it opens a PDF
     * by its path.
     */
    private boolean nightMode;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initView() {
        // The language code is read from a preference file named "language_pref" under a key of
        // the same name, defaults to "en", and is applied before the splash image loads.
        SharedPreferences prefs = getSharedPreferences("language_pref", MODE_PRIVATE);
        String languageCode = prefs.getString("language_pref", "en");
        setLanguage(languageCode);
        Glide.with(this).load(R.drawable.bg_splash).into(binding.ivSplash);
        // Pending content is opened in a web view and then cleared so a later launch does not open
        // it again; finishAffinity then closes the task, so no analytics, ads or file loading run
        // on this branch.
        if (StorageCommon.getInstance().getContent() != null) {
            CommonUtils.getInstance().openWeb(this, StorageCommon.getInstance().getContent());
            StorageCommon.getInstance().setContent(null);
            finishAffinity();
        } else {
            setLogEvent();
            // Chooses the next step: with storage permission the file list loads first and the ad
            // is requested after it loads; without permission the ad is requested at once.
            Runnable runnable = () -> {
                if (PermissionUtils.isStoragePermissionGranted(this)) {
                    loadData(true);
                } else {
                    loadAd();
                }
            };
            // If ads initialization was already started, the step runs now; otherwise
            // consentAndInitAds receives it to run afterwards, along with this device's id in test
            // mode or an empty string otherwise.
            if (AdmobManager.getInstance().isMobileAdsInitializeCalled.get()) {
                runnable.run();
            } else {
                boolean isTest = App.getInstance().isShowAdsTest();
                AdmobManager.getInstance().consentAndInitAds(App.getInstance(), this, isTest ? AdmobManager.getInstance().getDeviceId(this) : "", runnable);
            }
        }
    }


    @Override
    protected void addEvent() {

    }

    /**
     * Logs exactly one source event by testing the data URI authority against a fixed list of
     * messaging and mail app authorities in order; the first match wins, and any authority outside
     * the list falls through to internal storage.
     */
    private void trackingSocialPms() {
        if (getIntent().getData() == null) return;

        Uri uri = getIntent().getData();
        // A URI with no authority (file:/sdcard/a.pdf) reads as "null" and counts as internal
        // storage.
        if (String.valueOf(uri.getAuthority()).contains("com.whatsapp")) {
            logEvent("openfile_pms_from_whatapp");
        } else if (String.valueOf(uri.getAuthority()).contains("org.telegram.messenger")) {
            logEvent("openfile_pms_from_telegram");
        } else if (String.valueOf(uri.getAuthority()).contains("com.google.android.gm")) {
            logEvent("openfile_pms_from_gmail");
        } else if (String.valueOf(uri.getAuthority()).contains("jp.naver.line.android")) {
            logEvent("openfile_pms_from_line");
        } else if (String.valueOf(uri.getAuthority()).contains("com.skype.raider")) {
            logEvent("openfile_pms_from_skype");
        } else if (String.valueOf(uri.getAuthority()).contains("com.viber.voip")) {
            logEvent("openfile_pms_from_viber");
        } else if (String.valueOf(uri.getAuthority()).contains("com.zing.zalo")) {
            logEvent("openfile_pms_from_zalo");
        } else {
            logEvent("openfile_pms_from_internal_storage");
        }
    }

    /**
     * Same authority checks and order as trackingSocialPms, but logs the "without permission"
     * event names.
     */
    private void trackingSocialWithoutPms() {
        if (getIntent().getData() == null) return;

        Uri uri = getIntent().getData();
        if (String.valueOf(uri.getAuthority()).contains("com.whatsapp")) {
            logEvent("openfile_without_pms_from_whatapp");
        } else if (String.valueOf(uri.getAuthority()).contains("org.telegram.messenger")) {
            logEvent("openfile_without_pms_from_telegram");
        } else if (String.valueOf(uri.getAuthority()).contains("com.google.android.gm")) {
            logEvent("openfile_without_pms_from_gmail");
        } else if (String.valueOf(uri.getAuthority()).contains("jp.naver.line.android")) {
            logEvent("open_without_pms_from_line");
        } else if (String.valueOf(uri.getAuthority()).contains("com.skype.raider")) {
            logEvent("openfile_without_pms_from_skype");
        } else if (String.valueOf(uri.getAuthority()).contains("com.viber.voip")) {
            logEvent("openfile_without_pms_from_viber");
        } else if (String.valueOf(uri.getAuthority()).contains("com.zing.zalo")) {
            logEvent("openfile_without_pms_from_zalo");
        } else {
            logEvent("openfile_without_pms_from_internal_storage");
        }
    }

    /**
     * Unlike the two methods above there is no final branch, so an authority outside the list logs
     * nothing.
     */
    private void trackingSocial() {
        if (getIntent().getData() == null) return;

        Uri uri = getIntent().getData();
        if (String.valueOf(uri.getAuthority()).contains("com.whatsapp")) {
            logEvent("open_file_from_whatsapp");
        } else if (String.valueOf(uri.getAuthority()).contains("org.telegram.messenger")) {
            logEvent("open_file_from_telegram");
        } else if (String.valueOf(uri.getAuthority()).contains("com.google.android.gm")) {
            logEvent("open_file_from_gmail");
        } else if (String.valueOf(uri.getAuthority()).contains("jp.naver.line.android")) {
            logEvent("open_file_from_line");
        } else if (String.valueOf(uri.getAuthority()).contains("com.skype.raider")) {
            logEvent("open_file_from_skype");
        } else if (String.valueOf(uri.getAuthority()).contains("com.viber.voip")) {
            logEvent("open_file_from_viber");
        } else if (String.valueOf(uri.getAuthority()).contains("com.zing.zalo")) {
            logEvent("open_file_from_zalo");
        }
    }

    /**
     * Logs the generic other-app event and its source first, then one group of events chosen by
     * storage permission.
     */
    private void setLogEvent() {
        if (getIntent().getData() != null) {
            logEvent("openfile_other_app");
            trackingSocial();
        }

        // With permission, the type events need both a data URI and a MIME type; without
        // permission, the type switch runs whenever a MIME type is set, even with no data.
        boolean isPermissionGranted = PermissionUtils.isStoragePermissionGranted(this);
        if (isPermissionGranted) {
            trackingSocialPms();
            if (getIntent().getData() != null) {
                logEvent("openfile_pms_otherapp");
                if (getIntent().getType() != null) {
                    // FileUtils maps the MIME type to an extension; only these five extensions log
                    // an event, and any other result logs nothing.
                    switch (FileUtils.getFileTypeFromUriType(getIntent().getType())) {
                        case ".pdf":
                            logEvent("openfile_otherapp_with_pms_pdf");
                            break;
                        case ".doc":
                            logEvent("openfile_otherapp_with_pms_docx");
                            break;
                        case ".txt":
                            logEvent("openfile_otherapp_with_pms_txt");
                            break;
                        case ".xls":
                            logEvent("openfile_otherapp_with_pms_excel");
                            break;
                        case ".ppt":
                            logEvent("openfile_otherapp_with_pms_ppt");
                            break;
                    }
                }
            }
        } else {
            if (getIntent().getData() != null) logEvent("openfile_otherapp_without_pms");
            trackingSocialWithoutPms();
            if (getIntent().getType() != null) {
                switch (FileUtils.getFileTypeFromUriType(getIntent().getType())) {
                    case ".pdf":
                        logEvent("openfile_otherapp_without_pms_pdf");
                        break;
                    case ".doc":
                        logEvent("openfile_otherapp_without_pms_docx");
                        break;
                    case ".txt":
                        logEvent("openfile_otherapp_without_pms_txt");
                        break;
                    case ".xls":
                        logEvent("openfile_otherapp_without_pms_excel");
                        break;
                    case ".ppt":
                        logEvent("openfile_otherapp_without_pms_ppt");
                        break;
                }
            }
        }
    }


    /**
     * Runs LoadPdfFile in the background. Its callback optionally requests the interstitial,
     * broadcasts ACTION_UPDATE_DATA and then logs whether the list came back non-empty; initView
     * always passes true here.
     */
    private void loadData(boolean isShowAds) {
        LoadPdfFile loadPdfFile = new LoadPdfFile(this);
        if (loadPdfFile.getStatus() == AsyncTask.Status.RUNNING) {
            loadPdfFile.cancel(true);
        }
        loadPdfFile.setCallback((key, data) -> {
            if (isShowAds) {
                loadAd();
            }
            sendBroadcast(new Intent(ACTION_UPDATE_DATA));
            logEventLoadFile();
        });
        loadPdfFile.execute();
    }

    /**
     * Success means MainActivity.categoryList is non-null and has at least one entry; this depends
     * on the load task having filled that static list, so the check runs only inside the task's
     * callback.
     */
    private void logEventLoadFile() {
        if (MainActivity.categoryList != null && MainActivity.categoryList.size() > 0) {
            logEvent("loading_listfile_successful");
        } else {
            logEvent("Loading_listfile_fail");
        }
    }

    /**
     * Masks uiMode down to its night bits; only UI_MODE_NIGHT_YES gives true, while NIGHT_NO and
     * NIGHT_UNDEFINED give false.
     */
    private boolean getSystemNightMode() {
        int nightModeFlags = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return nightModeFlags == Configuration.UI_MODE_NIGHT_YES;
    }

    /**
     * Resolves the intent data to a path only once. RealPathUtil is tried first; if it throws, the
     * stack trace is printed and the fallbacks below still run.
     */
    protected void loadPath() {
        if (path != null) {
            return;
        }
        try {
            path = RealPathUtil.getPathFromData(this, getIntent().getData());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (TextUtils.isEmpty(path)) {
                // Fall back to the data string without its "scheme://" prefix
                path = getIntent().getDataString();
                int index = path.indexOf(":");
                if (index > 0) {
                    path = path.substring(index + 3);
                }
                path = Uri.decode(path);
            }
            // Keeps only the text after "/raw:" (5 characters); for example,
            // "/document/raw:/storage/emulated/0/a.pdf" becomes "/storage/emulated/0/a.pdf".
            if (!TextUtils.isEmpty(path) && path.contains("/raw:")) {
                path = path.substring(path.indexOf("/raw:") + 5);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Picks the interstitial unit by whether the launch carries a file. With a file, loadPath runs
     * here so path is ready before viewFile reads it. Both ad outcomes end in loadMainUI: success
     * goes through showInter, and failure calls it directly.
     */
    private void loadAd() {
        String id = "YOUR_INTER_SPLASH_AD_UNIT_ID";
        if (getIntent().getData() != null) {
            loadPath();
            // The second argument travels with the event name into logEvent and is passed exactly
            // as written.
            logEvent("open_file_from_other_app", "9q5pat");
            id = "YOUR_INTER_OTHER_APP_AD_UNIT_ID";
        } else {
            logEvent("open_splash", "glb4vf");
        }
        AdmobManager.getInstance().loadInterAds(this, id, new AdCallback() {
            @Override
            public void onResultInterstitialAd(InterstitialAd interstitialAd) {
                super.onResultInterstitialAd(interstitialAd);
                showInter(interstitialAd);
                logEvent("open_splash_with_ad");
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                logEvent("open_splash_without_ad");
                loadMainUI();
            }
        });
    }

    /**
     * Maps a MIME type to an open-file event name by exact, case-sensitive comparison. Any type
     * not listed, application/pdf included, gets the PDF event. The caller must pass a non-null
     * type; viewFile checks this first.
     */
    private String getFileType(String type) {
        if (type.equals("application/vnd.ms-word") ||
                type.equals("application/msword") ||
                type.equals("application/vnd.openxmlformats-officedocument.wordprocessingml.document") ||
                type.equals("application/vnd.openxmlformats-officedocument.wordprocessingml.template") ||
                type.equals("application/vnd.ms-word.document.macroenabled.12") ||
                type.equals("application/vnd.ms-word.template.macroenabled.12")
        ) {
            return "open_file_word";
        } else if (type.equals("application/vnd.ms-excel") ||
                type.equals("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet") ||
                type.equals("application/vnd.ms-excel.sheet.macroenabled.12") ||
                type.equals("application/vnd.ms-excel.template.macroenabled.12") ||
                type.equals("application/vnd.ms-excel.addin.macroenabled.12") ||
                type.equals("application/vnd.ms-excel.sheet.binary.macroenabled.12")) {
            return "open_file_excel";
        } else if (type.equals("application/vnd.ms-powerpoint") ||
                type.equals("application/vnd.openxmlformats-officedocument.presentationml.presentation") ||
                type.equals("application/vnd.openxmlformats-officedocument.presentationml.template") ||
                type.equals("application/vnd.openxmlformats-officedocument.presentationml.slideshow") ||
                type.equals("application/vnd.ms-powerpoint.template.macroenabled.12") ||
                type.equals("application/vnd.ms-powerpoint.slideshow.macroenabled.12") ||
                type.equals("application/vnd.ms-powerpoint.addin.macroenabled.12") ||
                type.equals("application/vnd.ms-powerpoint.presentation.macroenabled.12")) {
            return "open_file_ppt";
        } else if (type.equals("text/plain")) {
            return "open_file_text";
        } else {
            return "open_file_pdf";
        }
    }

    /**
     * Uses the same type groups as getFileType and returns the token that viewFile logs with that
     * event name; both lists must stay in step so that each event keeps its matching token.
     */
    private String getFileTypeToken(String type) {
        if (type.equals("application/vnd.ms-word") ||
                type.equals("application/msword") ||
                type.equals("application/vnd.openxmlformats-officedocument.wordprocessingml.document") ||
                type.equals("application/vnd.openxmlformats-officedocument.wordprocessingml.template") ||
                type.equals("application/vnd.ms-word.document.macroenabled.12") ||
                type.equals("application/vnd.ms-word.template.macroenabled.12")
        ) {
            return "7zf8tm";
        } else if (type.equals("application/vnd.ms-excel") ||
                type.equals("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet") ||
                type.equals("application/vnd.ms-excel.sheet.macroenabled.12") ||
                type.equals("application/vnd.ms-excel.template.macroenabled.12") ||
                type.equals("application/vnd.ms-excel.addin.macroenabled.12") ||
                type.equals("application/vnd.ms-excel.sheet.binary.macroenabled.12")) {
            return "ctdxiv";
        } else if (type.equals("application/vnd.ms-powerpoint") ||
                type.equals("application/vnd.openxmlformats-officedocument.presentationml.presentation") ||
                type.equals("application/vnd.openxmlformats-officedocument.presentationml.template") ||
                type.equals("application/vnd.openxmlformats-officedocument.presentationml.slideshow") ||
                type.equals("application/vnd.ms-powerpoint.template.macroenabled.12") ||
                type.equals("application/vnd.ms-powerpoint.slideshow.macroenabled.12") ||
                type.equals("application/vnd.ms-powerpoint.addin.macroenabled.12") ||
                type.equals("application/vnd.ms-powerpoint.presentation.macroenabled.12")) {
            return "u881jr";
        } else if (type.equals("text/plain")) {
            return "rky3hw";
        } else {
            return "t7gnjf";
        }
    }

    /**
     * Starts the next screen through loadMainUI before asking AdmobManager to show the ad. When
     * the ad flow reports the next screen, app-open resume ads are disabled if storage permission
     * is still missing and enabled otherwise.
     */
    private void showInter(InterstitialAd interstitialAd) {
        loadMainUI();
        AdmobManager.getInstance().showInterstitial(this, interstitialAd, new AdCallback() {
            @Override
            public void onNextScreen() {
                super.onNextScreen();
                if (!PermissionUtils.isStoragePermissionGranted(SplashActivity.this)) {
                    AppOpenManager.getInstance().disableAppResume();
                } else {
                    AppOpenManager.getInstance().enableAppResume();
                }
            }
        });
    }

    /**
     * On a first launch with no file the language screen opens; a first launch with a file, and
     * every later launch, opens MainActivity. A file launch then also opens the reader, and the
     * splash finishes in every case.
     */
    private void loadMainUI() {
        Uri data = getIntent().getData();
        if (SharePreferenceUtils.isFirstTime(this)) {
            if (data == null) {
                LanguageActivity.start(SplashActivity.this, true);
            } else {
                MainActivity.start(SplashActivity.this);
            }
        } else {
            MainActivity.start(SplashActivity.this);
        }
        if (data != null) {
            viewFile();
        }
        finish();
    }

    private void viewFile() {
        String type = getIntent().getType();
        boolean isPdf;
        if (type != null) {
            // The event name and its token both come from the MIME type; only the exact type
            // "application/pdf" picks the PDF reader.
            logEvent(getFileType(type), getFileTypeToken(type));
            isPdf = type.equals("application/pdf");
        } else {
            // Without a MIME type, PDF is decided only by the URI path ending in ".pdf"; a URI
            // without a path is no PDF.
            isPdf = String.valueOf(getIntent().getData().getPath()).endsWith(".pdf");
        }

        if (isPdf) {
            //PDF
            File file = new File(path);
            // File.length returns 0 for a missing or empty file, so a path that does not resolve
            // to real content falls back to opening the PDF from its URI alone.
            if (file.length() > 0) {
                //load from data
                PdfReaderActivity.start(this, path, getIntent().getData(), nightMode);
            } else {
                PdfReaderActivity.start(SplashActivity.this, getIntent().getData());
            }
        } else {
            // Other documents
            Uri data = getIntent().getData();
            // Non-PDF documents receive the path, the URI and the MIME type, which may be null
            // here when the PDF check failed on a URI with no type.
            DocReaderActivity.start(this, path, data, type);
        }
        setOpenFileLogEvent();
        finish();
    }

    /**
     * Logs only when storage permission is granted; without permission nothing is recorded.
     */
    private void setOpenFileLogEvent() {
        // track data
        if (PermissionUtils.isStoragePermissionGranted(this))
            logEvent("click_open_file_with_pms");
    }

    public boolean isNightMode() {
        return nightMode;
    }

    /**
     * SplashDarkModeActivity calls this right after the base initView, before any file is opened.
     */
    public void setNightMode(boolean nightMode) {
        this.nightMode = nightMode;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Hides the navigation bar again on every resume, since returning to the activity can
        // bring the bar back.
        hideNavigationBar();
    }

    @Override
    public void onBackPressed() {
        // finishAffinity closes this activity together with the activities below it in the task
        // that share its affinity, rather than returning to a previous screen.
        finishAffinity();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
