/*
 * Start-up screen that decides where the app goes when it is launched, either plainly or with a
 * file from another app. initView first checks for pending web content to open; otherwise it logs
 * how the app was opened and, once ads consent has run, either loads the file list (LoadPdfFile)
 * or goes straight to loadAd. loadAd requests an interstitial, and both its success and failure
 * paths call loadMainUI. loadMainUI starts the main or language screen and, for an incoming file,
 * viewFile opens a PDF or document reader using the path that loadPath resolved. The three reader
 * flags are read only in viewFile, and subclasses set them.
 */
package com.drarelor.pdfreader.view.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.splashscreen.SplashScreen;

import com.common.control.interfaces.AdCallback;
import com.common.control.manager.AdmobManager;
import com.common.control.manager.AppOpenManager;
import com.common.control.manager.MobileAdsConsentManager;
import com.common.control.utils.PermissionUtils;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.drarelor.pdfreader.App;
import com.drarelor.pdfreader.R;
import com.drarelor.pdfreader.StorageCommon;
import com.drarelor.pdfreader.base.BaseActivity;
import com.drarelor.pdfreader.databinding.ActivityFirstBinding;
import com.drarelor.pdfreader.model.ItemFile;
import com.drarelor.pdfreader.task.LoadPdfFile;
import com.drarelor.pdfreader.utils.CommonUtils;
import com.drarelor.pdfreader.utils.FileUtils;
import com.drarelor.pdfreader.utils.SharePreferenceUtils;
import com.wxiwei.office.utils.RealPathUtil;

import java.io.File;

/**
 * Shared base for the launcher variants below, which only preset the reader flags or add a
 * favourite. initView and loadPath are protected overridable hooks, and path is a protected field,
 * so those variants can use them.
 */
public class FirstActivity extends BaseActivity<ActivityFirstBinding> {

    public static final String ACTION_FINISH = "action_finish";
    /**
     * Broadcast after the file list task finishes, so that listening screens can refresh their
     * data.
     */
    public static final String ACTION_UPDATE_DATA = "action_update_data";
    /**
     * These flags reach PdfReaderActivity only when the opened file resolves to a non-empty local
     * file; the URI-only and document paths ignore them.
     */
    private boolean nightMode;
    private boolean horizontalMode;
    private boolean jumpMode;
    /**
     * The resolved local path of the incoming file. It stays null until loadPath runs, and once it
     * is non-null loadPath keeps it as it is.
     */
    protected String path;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_first;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The androidx splash screen must be installed before super.onCreate, which inflates the
        // layout.
        SplashScreen.installSplashScreen(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        // The saved language code defaults to "en" when nothing is stored. The same code is used
        // later as a suffix on the consent event names.
        SharedPreferences pref = getSharedPreferences("language_pref", MODE_PRIVATE);
        String languageCode = pref.getString("language_pref", "en");
        setLanguage(languageCode);
        // Pending web content takes priority over everything else. It is opened, then cleared so
        // the next launch does not open it again, and the whole task is closed.
        if (StorageCommon.getInstance().getContent() != null) {
            CommonUtils.getInstance().openWeb(this, StorageCommon.getInstance().getContent());
            StorageCommon.getInstance().setContent(null);
            finishAffinity();
        } else {
            setLogEvent();
            // The continuation shared by both branches below. With storage permission it first
            // loads the file list, and loadAd then runs from that task's callback. Without
            // permission it goes straight to loadAd.
            Runnable showNextAction = () -> {
                if (PermissionUtils.isStoragePermissionGranted(this)) {
                    loadData(true);
                } else {
                    loadAd();
                }
            };

            // Consent and ads start-up run only once per process. If they have already started,
            // the flow continues at once. Otherwise the test device id is passed only in test
            // mode, and the last three callback slots all receive showNextAction, so each of those
            // outcomes continues the same way.
            if (AdmobManager.getInstance().isMobileAdsInitializeCalled.get()) {
                showNextAction.run();
            } else {
                MobileAdsConsentManager.getInstance(getApplicationContext())
                        .consentAndInitAds(this,
                                App.getInstance().isShowAdsTest() ? AdmobManager.getInstance().getDeviceId(this) : "",
                                () -> {
                                    logEvent("consent_showFormGDPR_" + languageCode);
                                    logEvent("consent_showSuccess_" + languageCode);
                                },
                                () -> {
                                    CommonUtils.getInstance().logConsentAccept();
                                },
                                () -> logEvent("consent_closeForm"),
                                this::logEvent,
                                showNextAction,
                                showNextAction,
                                showNextAction
                        );
            }
        }
    }

    @Override
    protected void addEvent() {
    }

    /**
     * Logs which app supplied the file when storage permission is granted. It matches substrings
     * of the URI authority in order, and the first match wins. A null authority becomes the string
     * "null", matches nothing, and is logged as internal storage.
     */
    private void trackingSocialPms() {
        if (getIntent().getData() == null) {
            return;
        }
        Uri data = getIntent().getData();
        if (String.valueOf(data.getAuthority()).contains("com.whatsapp")) {
            logEvent("openfile_pms_from_whatapp");
        } else if (String.valueOf(data.getAuthority()).contains("org.telegram.messenger")) {
            logEvent("openfile_pms_from_telegram");
        } else if (String.valueOf(data.getAuthority()).contains("com.google.android.gm")) {
            logEvent("openfile_pms_from_gmail");
        } else if (String.valueOf(data.getAuthority()).contains("jp.naver.line.android")) {
            logEvent("openfile_pms_from_line");
        } else if (String.valueOf(data.getAuthority()).contains("com.skype.raider")) {
            logEvent("openfile_pms_from_skype");
        } else if (String.valueOf(data.getAuthority()).contains("com.viber.voip")) {
            logEvent("openfile_pms_from_viber");
        } else if (String.valueOf(data.getAuthority()).contains("com.zing.zalo")) {
            logEvent("openfile_pms_from_zalo");
        } else {
            logEvent("openfile_pms_from_internal_storage");
        }
    }

    /**
     * Same matching as trackingSocialPms, but with the event names used when storage permission is
     * missing.
     */
    private void trackingSocialWithoutPms() {
        if (getIntent().getData() == null) {
            return;
        }
        Uri data = getIntent().getData();

        if (String.valueOf(data.getAuthority()).contains("com.whatsapp")) {
            logEvent("openfile_without_pms_from_whatapp");
        } else if (String.valueOf(data.getAuthority()).contains("org.telegram.messenger")) {
            logEvent("openfile_without_pms_from_telegram");
        } else if (String.valueOf(data.getAuthority()).contains("com.google.android.gm")) {
            logEvent("openfile_without_pms_from_gmail");
        } else if (String.valueOf(data.getAuthority()).contains("jp.naver.line.android")) {
            logEvent("open_without_pms_from_line");
        } else if (String.valueOf(data.getAuthority()).contains("com.skype.raider")) {
            logEvent("openfile_without_pms_from_skype");
        } else if (String.valueOf(data.getAuthority()).contains("com.viber.voip")) {
            logEvent("openfile_without_pms_from_viber");
        } else if (String.valueOf(data.getAuthority()).contains("com.zing.zalo")) {
            logEvent("openfile_without_pms_from_zalo");
        } else {
            logEvent("openfile_without_pms_from_internal_storage");
        }
    }


    /**
     * Unlike the two variants above, this one has no fallback branch, so an authority that matches
     * no known app logs nothing.
     */
    private void trackingSocial() {
        if (getIntent().getData() == null) {
            return;
        }
        Uri data = getIntent().getData();
        if (String.valueOf(data.getAuthority()).contains("com.whatsapp")) {
            logEvent("open_file_from_whatsapp");
        } else if (String.valueOf(data.getAuthority()).contains("org.telegram.messenger")) {
            logEvent("open_file_from_telegram");
        } else if (String.valueOf(data.getAuthority()).contains("com.google.android.gm")) {
            logEvent("open_file_from_gmail");
        } else if (String.valueOf(data.getAuthority()).contains("jp.naver.line.android")) {
            logEvent("open_file_from_line");
        } else if (String.valueOf(data.getAuthority()).contains("com.skype.raider")) {
            logEvent("open_file_from_skype");
        } else if (String.valueOf(data.getAuthority()).contains("com.viber.voip")) {
            logEvent("open_file_from_viber");
        } else if (String.valueOf(data.getAuthority()).contains("com.zing.zalo")) {
            logEvent("open_file_from_zalo");
        }
    }

    /**
     * Logs the launch source, and the file type when the intent carries a MIME type. With
     * permission, the type events fire only when the intent has data. Without permission, the type
     * is checked whenever a type is present. Only the five extensions listed in the switch produce
     * an event; any other result from FileUtils logs nothing.
     */
    private void setLogEvent() {
        // These are suffixes for event names, not file extensions; for example, ".doc" is logged
        // with "docx".
        String TYPE_WORD_OPEN_IN = "docx";
        String TYPE_XLS_OPEN_IN = "excel";
        String TYPE_PDF_OPEN_IN = "pdf";
        String TYPE_TEXT_OPEN_IN = "txt";
        String TYPE_PPT_OPEN_IN = "ppt";
        if (getIntent().getData() != null) {
            logEvent("openfile_other_app");
            trackingSocial();
        }
        if (PermissionUtils.isStoragePermissionGranted(this)) {
            trackingSocialPms();
            if (getIntent().getData() != null) {
                logEvent("openfile_pms_otherapp");
                if (getIntent().getType() != null) {
                    String viewType = FileUtils.getFileTypeFromUriType(getIntent().getType());
                    switch (viewType) {
                        case ".doc":
                            logEvent("openfile_otherapp_with_pms_" + TYPE_WORD_OPEN_IN);
                            break;
                        case ".xls":
                            logEvent("openfile_otherapp_with_pms_" + TYPE_XLS_OPEN_IN);
                            break;
                        case ".txt":
                            logEvent("openfile_otherapp_with_pms_" + TYPE_TEXT_OPEN_IN);
                            break;
                        case ".pdf":
                            logEvent("openfile_otherapp_with_pms_" + TYPE_PDF_OPEN_IN);
                            break;
                        case ".ppt":
                            logEvent("openfile_otherapp_with_pms_" + TYPE_PPT_OPEN_IN);
                            break;

                    }
                }
            }
        } else {
            if (getIntent().getData() != null) {
                logEvent("openfile_otherapp_without_pms");
            }
            trackingSocialWithoutPms();
            if (getIntent().getType() != null) {
                String viewType = FileUtils.getFileTypeFromUriType(getIntent().getType());
                switch (viewType) {
                    case ".doc":
                        logEvent("openfile_otherapp_without_pms_" + TYPE_WORD_OPEN_IN);
                        break;
                    case ".xls":
                        logEvent("openfile_otherapp_without_pms_" + TYPE_XLS_OPEN_IN);
                        break;
                    case ".txt":
                        logEvent("openfile_otherapp_without_pms_" + TYPE_TEXT_OPEN_IN);
                        break;
                    case ".pdf":
                        logEvent("openfile_otherapp_without_pms_" + TYPE_PDF_OPEN_IN);
                        break;
                    case ".ppt":
                        logEvent("openfile_otherapp_without_pms_" + TYPE_PPT_OPEN_IN);
                        break;

                }
            }
        }
    }

    /**
     * Runs a new LoadPdfFile task. When it reports back, loadAd runs first if hasNext is true,
     * then the update broadcast is sent, then the outcome is logged. initView always passes true,
     * so the ad flow starts only after the list has loaded.
     */
    private void loadData(boolean hasNext) {
        LoadPdfFile task = new LoadPdfFile(this);
        if (task.getStatus() == AsyncTask.Status.RUNNING) {
            task.cancel(true);
        }
        task.setCallback((key, data) -> {
            if (hasNext) {
                loadAd();
            }
            sendBroadcast(new Intent(ACTION_UPDATE_DATA));
            logEventLoadFile();
        });
        task.execute();
    }


    /**
     * Judges success by the shared static MainActivity.categoryList, which is filled outside this
     * class. It counts as success only when that list is non-null and non-empty.
     */
    private void logEventLoadFile() {
        if (MainActivity.categoryList != null && MainActivity.categoryList.size() > 0) {
            logEvent("loading_listfile_successful");
        } else {
            logEvent("Loading_listfile_fail");
        }
    }


    private boolean getSystemNightMode() {
        int nightModeFlags = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return nightModeFlags == Configuration.UI_MODE_NIGHT_YES;
    }

    /**
     * Resolves the incoming URI to a file path and passes it to addRecent. It can be called from
     * FirstFavoriteActivity and again from loadAd.
     */
    protected void loadPath() {
        // The early return stops a second call from resolving the path again or adding the same
        // recent entry twice.
        if (path != null) return;
        try {
            // Any failure in the real-path resolver is swallowed here, leaving path empty so that
            // the fallback below runs.
            path = RealPathUtil.getPathFromData(this, getIntent().getData());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (TextUtils.isEmpty(path)) {
                // Fall back to the raw data string, dropping the "scheme://" prefix
                path = getIntent().getDataString();
                int index = path.indexOf(":");
                if (index > 0) path = path.substring(index + 3);
                path = Uri.decode(path);
            }
            if (!TextUtils.isEmpty(path)) {
                // Continuing that example, the index of "/raw:" is 3, and adding 5 gives 8, so
                // path becomes "/storage/a.pdf".
                if (path.contains("/raw:")) {
                    int index = path.indexOf("/raw:") + 5;
                    path = path.substring(index);
                }
            }
            addRecent(new ItemFile(path));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes the whole task, not only this screen.
        finishAffinity();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Picks the event and the ad unit by whether the app was opened with a file. For a file, it
     * resolves path first, because viewFile needs it after the ad step.
     */
    private void loadAd() {
        String adUnitID;

        if (getIntent().getData() != null) {
            loadPath();
            logEvent("open_file_from_other_app", "9q5pat");
            adUnitID = "YOUR_AD_UNIT_ID_OPEN_FILE";
        } else {
            logEvent("open_splash", "glb4vf");
            adUnitID = "YOUR_AD_UNIT_ID_SPLASH";
        }
        // Both outcomes move on: a loaded ad goes through showAdsOrIAP, and a failed load opens
        // the main UI and then SubActivity.
        AdmobManager.getInstance().loadInterAds(this, adUnitID, new AdCallback() {
            @Override
            public void onResultInterstitialAd(InterstitialAd interstitialAd) {
                super.onResultInterstitialAd(interstitialAd);
                showAdsOrIAP(interstitialAd);
                logEvent("open_splash_with_ad");

            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                logEvent("open_splash_without_ad");
                loadMainUI();
                startActivity(new Intent(getApplicationContext(), SubActivity.class));
            }
        });
    }

    /**
     * Maps a MIME type to an event name by exact, case-sensitive comparison. Any type not listed,
     * including "application/pdf", falls through to "open_file_pdf". For example, "text/plain"
     * gives "open_file_text".
     */
    private String getFileType(String typeFile) {
        String openFile = "open_file_";
        if (typeFile.equals("application/vnd.ms-word")
                || typeFile.equals("application/msword")
                || typeFile.equals("application/vnd.openxmlformats-officedocument.wordprocessingml.document")
                || typeFile.equals("application/vnd.openxmlformats-officedocument.wordprocessingml.template")
                || typeFile.equals("application/vnd.ms-word.document.macroenabled.12")
                || typeFile.equals("application/vnd.ms-word.template.macroenabled.12")) {
            return openFile + "word";
        } else if (typeFile.equals("application/vnd.ms-excel")
                || typeFile.equals("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet")
                || typeFile.equals("application/vnd.ms-excel.sheet.macroenabled.12")
                || typeFile.equals("application/vnd.ms-excel.template.macroenabled.12")
                || typeFile.equals("application/vnd.ms-excel.addin.macroenabled.12")
                || typeFile.equals("application/vnd.ms-excel.sheet.binary.macroenabled.12")) {
            return openFile + "excel";

        } else if (typeFile.equals("application/vnd.ms-powerpoint") || typeFile.equals("application/vnd.openxmlformats-officedocument.presentationml.presentation") || typeFile.equals("application/vnd.openxmlformats-officedocument.presentationml.template") || typeFile.equals("application/vnd.openxmlformats-officedocument.presentationml.slideshow") || typeFile.equals("application/vnd.ms-powerpoint.addin.macroenabled.12") || typeFile.equals("application/vnd.ms-powerpoint.presentation.macroenabled.12") || typeFile.equals("application/vnd.ms-powerpoint.template.macroenabled.12") || typeFile.equals("application/vnd.ms-powerpoint.slideshow.macroenabled.12")) {
            return openFile + "ppt";
        } else if (typeFile.equals("text/plain")) {
            return openFile + "text";
        } else {
            return openFile + "pdf";
        }
    }

    /**
     * Returns the second logEvent argument that viewFile sends along with getFileType's name. The
     * MIME groups must stay identical to those in getFileType so that each name keeps its matching
     * token.
     */
    private String getFileTypeToken(String typeFile) {
        if (typeFile.equals("application/vnd.ms-word") || typeFile.equals("application/msword")
                || typeFile.equals("application/vnd.openxmlformats-officedocument.wordprocessingml.document")
                || typeFile.equals("application/vnd.openxmlformats-officedocument.wordprocessingml.template")
                || typeFile.equals("application/vnd.ms-word.document.macroenabled.12")
                || typeFile.equals("application/vnd.ms-word.template.macroenabled.12")) {
            return "7zf8tm";
        } else if (typeFile.equals("application/vnd.ms-excel")
                || typeFile.equals("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet")
                || typeFile.equals("application/vnd.ms-excel.sheet.macroenabled.12")
                || typeFile.equals("application/vnd.ms-excel.template.macroenabled.12")
                || typeFile.equals("application/vnd.ms-excel.addin.macroenabled.12")
                || typeFile.equals("application/vnd.ms-excel.sheet.binary.macroenabled.12")) {
            return "ctdxiv";

        } else if (typeFile.equals("application/vnd.ms-powerpoint") || typeFile.equals("application/vnd.openxmlformats-officedocument.presentationml.presentation") || typeFile.equals("application/vnd.openxmlformats-officedocument.presentationml.template") || typeFile.equals("application/vnd.openxmlformats-officedocument.presentationml.slideshow") || typeFile.equals("application/vnd.ms-powerpoint.addin.macroenabled.12") || typeFile.equals("application/vnd.ms-powerpoint.presentation.macroenabled.12") || typeFile.equals("application/vnd.ms-powerpoint.template.macroenabled.12") || typeFile.equals("application/vnd.ms-powerpoint.slideshow.macroenabled.12")) {
            return "u881jr";
        } else if (typeFile.equals("text/plain")) {
            return "rky3hw";
        } else {
            return "t7gnjf";
        }
    }

    /**
     * The next screens are started before the ad is shown. When ads may not be shown, SubActivity
     * is opened instead of the interstitial.
     */
    private void showAdsOrIAP(InterstitialAd interstitialAd) {
        loadMainUI();
        if (CommonUtils.getInstance().canShowAds()) {
            showInter(interstitialAd);
        } else {
            startActivity(new Intent(this, SubActivity.class));
        }
    }

    /**
     * Once the ad is dismissed, the app-resume ad is turned on only if storage permission is
     * granted, and turned off otherwise.
     */
    private void showInter(InterstitialAd interstitialAd) {
        AdmobManager.getInstance().showInterstitial(this, interstitialAd, new AdCallback() {
            @Override
            public void onNextScreen() {
                super.onNextScreen();
                if (!PermissionUtils.isStoragePermissionGranted(FirstActivity.this)) {
                    AppOpenManager.getInstance().disableAppResume();
                } else {
                    AppOpenManager.getInstance().enableAppResume();
                }
            }
        });
    }


    /**
     * Chooses the next screen. On first run with no file, it opens the language screen; on first
     * run with a file, MainActivity.start(this); on later runs, MainActivity.start(this, true). It
     * then opens the file if there is one and finishes this screen.
     */
    private void loadMainUI() {
        Uri data = getIntent().getData();
        boolean firstTime = SharePreferenceUtils.isFirstTime(this);
        if (firstTime) {
            if (data == null) {
                LanguageActivity.start(this, true);
            } else {
                MainActivity.start(this);
            }
        } else {
            MainActivity.start(this, true);
        }
        if (data != null) {
            viewFile();
        }
        finish();
    }

    /**
     * Decides between the PDF reader and the document reader, then starts it.
     */
    private void viewFile() {
        boolean isPdf = false;
        String type = getIntent().getType();
        if (type != null) {
            logEvent(getFileType(type), getFileTypeToken(type));
            // Only an exact "application/pdf" type counts as PDF; other types go to the document
            // reader. With no type, the URI path ending is checked instead; no path is no PDF.
            isPdf = type.equals("application/pdf");
        } else {
            if (String.valueOf(getIntent().getData().getPath()).endsWith(".pdf")) {
                isPdf = true;
            }
        }
        if (isPdf) {
            // File.length() is 0 for a missing or empty file. In that case the PDF is opened from
            // the URI alone, and the reader flags are not passed.
            if (new File(path).length() > 0) {
                PdfReaderActivity.start(this, path, getIntent().getData(), nightMode, horizontalMode, jumpMode);
            } else {
                PdfReaderActivity.start(this, getIntent().getData());
            }
        } else {
            Uri data = getIntent().getData();
            // Every non-PDF type goes here, and type may be null when the decision came from the
            // URI path.
            DocReaderActivity.start(this, path, data, type);
        }
        // The click event is logged only when storage permission is granted.
        setOpenFileLogEvent();
        finish();
    }

    private void setOpenFileLogEvent() {
        if (PermissionUtils.isStoragePermissionGranted(this)) {
            logEvent("click_open_file_with_pms");
        }
    }

    public boolean isNightMode() {
        return nightMode;
    }

    /**
     * Subclasses call these setters right after super.initView(); their values are read only when
     * viewFile starts the PDF reader.
     */
    public void setNightMode(boolean nightMode) {
        this.nightMode = nightMode;
    }

    public void setHorizontalMode(boolean horizontalMode) {
        this.horizontalMode = horizontalMode;
    }

    public void setJumpMode(boolean jumpMode) {
        this.jumpMode = jumpMode;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
