package com.common.control.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for the common-control library's preference helper, kept in the app's
 * SharedPreferences file "common_control_prefs".
 */
public class SharePrefUtils {
    private static SharePrefUtils instance;
    private SharedPreferences preferences;

    public static SharePrefUtils getInstance() {
        if (instance == null) {
            instance = new SharePrefUtils();
        }
        return instance;
    }

    public void init(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences("common_control_prefs", Context.MODE_PRIVATE);
    }

    public int getInt(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    public void put(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }
}
