package com.drarelor.pdfreader.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's own flags and per-document reading state, all in one preferences file.
 */
public class SharePreferenceUtils {
    /**
     * This is a different file from SharedPrefs' "pdf_reader_shared_prefs", so the same key name
     * in the two classes holds two separate values.
     */
    private static final String PREFS_NAME = "pdf_reader_prefs";
    private static final String KEY_FIRST_TIME = "first_time";
    private static final String KEY_TRY_IMAGE_TO_PDF = "try_image_to_pdf";
    private static final String KEY_NIGHT_MODE = "night_mode_app";
    private static final String KEY_RATED = "rated";
    private static final String KEY_COUNT_RATE = "count_rate";
    private static final String KEY_DENY_PERMISSION = "deny_permission";
    /**
     * The per-document keys end with the full path. A moved or renamed file therefore starts again
     * with 0 pages and page 0.
     */
    private static final String KEY_TOTAL_PAGE = "total_page_";
    private static final String KEY_CURRENT_PAGE = "current_page_";
    /**
     * The rate prompt stops appearing on back press after the user has put it off this many times.
     */
    private static final int MAX_RATE_PROMPTS = 3;

    private static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * True until setFirstOpen is called.
     */
    public static boolean isFirstTime(Context context) {
        return getPrefs(context).getBoolean(KEY_FIRST_TIME, true);
    }

    public static void setFirstOpen(Context context) {
        getPrefs(context).edit().putBoolean(KEY_FIRST_TIME, false).apply();
    }

    public static boolean isTryImageToPDF(Context context) {
        return getPrefs(context).getBoolean(KEY_TRY_IMAGE_TO_PDF, false);
    }

    public static void setTryImageToPDF(Context context, boolean value) {
        getPrefs(context).edit().putBoolean(KEY_TRY_IMAGE_TO_PDF, value).apply();
    }

    public static boolean isNightModeApp(Context context) {
        return getPrefs(context).getBoolean(KEY_NIGHT_MODE, false);
    }

    public static void setNightModeApp(Context context, boolean value) {
        getPrefs(context).edit().putBoolean(KEY_NIGHT_MODE, value).apply();
    }

    public static boolean isRated(Context context) {
        return getPrefs(context).getBoolean(KEY_RATED, false);
    }

    public static void setRated(Context context) {
        getPrefs(context).edit().putBoolean(KEY_RATED, true).apply();
    }

    /**
     * Counts how many times the rate prompt was put off.
     */
    public static void increaseCountRate(Context context) {
        SharedPreferences prefs = getPrefs(context);
        // apply updates the in-memory value at once, so the next read already sees the new count
        // even before the disk write ends.
        prefs.edit().putInt(KEY_COUNT_RATE, prefs.getInt(KEY_COUNT_RATE, 0) + 1).apply();
    }

    public static boolean shouldShowRatePopup(Context context) {
        // After setRated this is always false. Otherwise it is true while the count is 0, 1 or 2
        // and false from 3 on.
        return !isRated(context) && getPrefs(context).getInt(KEY_COUNT_RATE, 0) < MAX_RATE_PROMPTS;
    }

    public static boolean isPermissionDeny(Context context) {
        return getPrefs(context).getBoolean(KEY_DENY_PERMISSION, false);
    }

    public static void setDenyPermission(Context context, boolean value) {
        getPrefs(context).edit().putBoolean(KEY_DENY_PERMISSION, value).apply();
    }

    /**
     * Page count of a document as last reported by a reader; 0 when never opened.
     */
    public static int getDocumentTotalPage(Context context, String path) {
        return getPrefs(context).getInt(KEY_TOTAL_PAGE + path, 0);
    }

    public static void setDocumentTotalPage(Context context, String path, int totalPage) {
        // The key is "total_page_" plus the path, as read by getDocumentTotalPage.
        getPrefs(context).edit().putInt(KEY_TOTAL_PAGE + path, totalPage).apply();
    }

    /**
     * The page where reading stopped, as a zero-based index (the first page is 0); 0 when the
     * document was never read.
     */
    public static int getCurrentPageReading(Context context, String path) {
        return getPrefs(context).getInt(KEY_CURRENT_PAGE + path, 0);
    }

    /**
     * page is zero-based: the first page is 0.
     */
    public static void setCurrentPageReading(Context context, String path, int page) {
        getPrefs(context).edit().putInt(KEY_CURRENT_PAGE + path, page).apply();
    }
}
