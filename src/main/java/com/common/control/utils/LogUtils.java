/*
 * Thin wrappers over android.util.Log in three overload families: an explicit tag, a default tag
 * constant, and a class name used as the tag. Each path funnels into the five tag-taking methods,
 * which drop the call silently when either argument is null.
 */
package com.common.control.utils;

import android.util.Log;

public class LogUtils {
    /**
     * Default tag used by the single-argument overloads.
     */
    private static final String TAG = "AND_PDF_READER_LOG";

    public static void i(String tag, String msg) {
        // A null tag or message makes the call do nothing instead of reaching Log.
        if (tag == null || msg == null) {
            return;
        }
        Log.i(tag, msg);
    }

    public static void d(String tag, String msg) {
        if (tag == null || msg == null) {
            return;
        }
        Log.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        if (tag == null || msg == null) {
            return;
        }
        Log.e(tag, msg);
    }

    public static void v(String tag, String msg) {
        if (tag == null || msg == null) {
            return;
        }
        Log.v(tag, msg);
    }

    public static void w(String tag, String msg) {
        if (tag == null || msg == null) {
            return;
        }
        Log.w(tag, msg);
    }


    public static void i(String msg) {
        i(TAG, msg);
    }

    public static void d(String msg) {
        d(TAG, msg);
    }

    public static void e(String msg) {
        e(TAG, msg);
    }

    public static void v(String msg) {
        v(TAG, msg);
    }

    public static void w(String msg) {
        w(TAG, msg);
    }


    /**
     * These overloads use the class's fully qualified name as the tag; tClazz must not be null,
     * since getName is called on it before any null check.
     */
    public static <T> void i(Class<T> tClazz, String msg) {
        i(tClazz.getName(), msg);
    }

    public static <T> void d(Class<T> tClazz, String msg) {
        d(tClazz.getName(), msg);
    }

    public static <T> void e(Class<T> tClazz, String msg) {
        e(tClazz.getName(), msg);
    }

    public static <T> void v(Class<T> tClazz, String msg) {
        v(tClazz.getName(), msg);
    }

    public static <T> void w(Class<T> tClazz, String msg) {
        w(tClazz.getName(), msg);
    }
}
