/*
 * App-wide helpers behind a lazily created instance: analytics events, ad eligibility from the
 * purchase state, date formatting, and intents that open web pages, the in-app web view, mail, the
 * store and share sheets. Links and support details come from the App's AppConfig. The update
 * check reads a flag and version lists that SharedPrefs holds. When a launch of another app fails,
 * the store launch falls back to the Play web page; the other launches print the trace and leave
 * the user on the current screen.
 */
package com.drarelor.pdfreader.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import com.common.control.AppConfig;
import com.common.control.manager.PurchaseManager;
import com.common.control.utils.LogUtils;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.drarelor.pdfreader.App;
import com.drarelor.pdfreader.BuildConfig;
import com.drarelor.pdfreader.R;
import com.drarelor.pdfreader.view.activity.InfoWebviewActivity;
import com.drarelor.pdfreader.view.dialog.CheckUpdateDialog;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class CommonUtils {
    /**
     * Must match the authority of the FileProvider declared in the manifest.
     */
    public static final String FILE_PROVIDER_AUTHORITY = "com.drarelor.pdfreader.provider";
    /**
     * InfoWebviewActivity swaps share for the consent button only for exactly this title.
     */
    private static final String POLICY_TITLE = "Privacy Policy";
    private static CommonUtils instance;

    /**
     * No lock is taken, which works because the class has no instance fields, so any instance
     * behaves the same.
     */
    public static CommonUtils getInstance() {
        if (instance == null) {
            instance = new CommonUtils();
        }
        return instance;
    }

    /**
     * Icon shown for a file in lists and in the notification, by the file's extension.
     */
    public static int getIcon(File file) {
        // The switch compares the extension with its leading dot; any extension not listed gets
        // the generic file icon.
        switch (FileUtils.getFileType(file.getPath())) {
            case ".pdf":
                return R.drawable.ic_pdf;
            case ".doc":
            case ".docx":
                return R.drawable.ic_word;
            case ".xls":
            case ".xlsx":
                return R.drawable.ic_excel;
            case ".ppt":
            case ".pptx":
                return R.drawable.ic_ppt;
            case ".txt":
                return R.drawable.ic_txt;
            default:
                return R.drawable.ic_file;
        }
    }

    /**
     * Sends the event to analytics; safe to call from any thread.
     */
    public void logEvent(String event) {
        try {
            LogUtils.d("android_log", "logEvent: " + event);
            Bundle bundle = new Bundle();
            // The event name is sent twice: as the event itself and as the "EVENT" parameter.
            bundle.putString("EVENT", event);
            // Any exception from logging is caught and printed, so analytics cannot break the
            // caller.
            FirebaseAnalytics.getInstance(App.getInstance()).logEvent(event, bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logConsentAccept() {
        logEvent("consent_accept");
    }

    /**
     * Ads are shown only to users who have not bought the ad-free product.
     */
    public boolean canShowAds() {
        return !PurchaseManager.getInstance().isPurchased();
    }

    public String formatDate(long millis) {
        // A new formatter is made on each call because SimpleDateFormat is not thread-safe. It
        // uses day/month/year with a 24-hour clock.
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault());
        return format.format(new Date(millis));
    }

    public void openWeb(Activity activity, String url) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    public void openWebViewActivity(Context context, String url, String title) {
        Intent intent = new Intent(context, InfoWebviewActivity.class);
        intent.putExtra(InfoWebviewActivity.INTENT_INFO_URL, url);
        intent.putExtra(InfoWebviewActivity.INTENT_INFO_VIEW_TITLE, title);
        context.startActivity(intent);
    }

    public void showPolicy(Activity activity) {
        // The title must stay POLICY_TITLE, or the web view shows share instead of the consent
        // button.
        openWebViewActivity(activity, getAppConfig().getPolicyUrl(), POLICY_TITLE);
    }

    /**
     * Opens a mail app addressed to the support address of the app config.
     */
    public void support(Activity activity) {
        AppConfig config = getAppConfig();
        // ACTION_SENDTO with a mailto: address limits the chooser to mail apps.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + config.getEmailSupport()));
        String subject = config.getSubjectSupport();
        // An empty configured subject falls back to the app name.
        intent.putExtra(Intent.EXTRA_SUBJECT, subject.isEmpty() ? activity.getString(R.string.app_name) : subject);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    public void rateApp(Activity activity) {
        openStore(activity);
    }

    public void updateApp(Activity activity) {
        openStore(activity);
    }

    /**
     * The store app's page of this app, or the Play web page when no store app is installed.
     */
    private void openStore(Activity activity) {
        String packageName = activity.getPackageName();
        try {
            // The market: scheme is handled by a store app. Without one, ActivityNotFoundException
            // sends the user to the same page on the web.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            openWeb(activity, "https://play.google.com/store/apps/details?id=" + packageName);
        }
    }

    public void shareFile(Activity activity, File file) {
        try {
            // getUriForFile throws IllegalArgumentException for a file outside the provider's
            // configured paths; the catch below swallows it, and no share sheet appears.
            Uri uri = FileProvider.getUriForFile(activity, FILE_PROVIDER_AUTHORITY, file);
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType(getMimeType(file));
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            // Without this grant the receiving app could not read the content URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            activity.startActivity(Intent.createChooser(intent, file.getName()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void shareLink(Activity activity, String link) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, link);
        try {
            activity.startActivity(Intent.createChooser(intent, null));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Offers an optional update when the remote config asks for updates and lists this version
     * under "version_should_update". The prompt can be closed; "update" opens the store.
     */
    public void checkShouldUpdateApp(Activity activity) {
        // Both conditions must hold: the stored "update_version" flag is true, and this build's
        // version name appears in the "version_should_update" list.
        if (SharedPrefs.getInstance().get("update_version", Boolean.class)
                && getList("version_should_update").contains(BuildConfig.VERSION_NAME)) {
            CheckUpdateDialog.start(activity, (key, data) -> {
                // Any key other than "UPDATE", such as closing the prompt, does nothing.
                if ("UPDATE".equals(key)) {
                    updateApp(activity);
                }
            }, true);
        }
    }

    /**
     * Versions that must update, as last fetched from the remote config; empty before any fetch.
     */
    public List<String> getListNeedUpdate() {
        return getList("version_need_update");
    }

    @SuppressWarnings("unchecked")
    private List<String> getList(String key) {
        // A missing key yields an empty list, so contains is false and no update prompt is
        // offered.
        List<String> list = SharedPrefs.getInstance().get(key, List.class);
        return list == null ? new ArrayList<>() : list;
    }

    private AppConfig getAppConfig() {
        return App.getInstance().getConfig();
    }

    private String getMimeType(File file) {
        String extension = FileUtils.getFileType(file.getPath());
        String mime = null;
        if (!extension.isEmpty()) {
            mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.substring(1));
        }
        return mime == null ? "*/*" : mime;
    }
}
