package com.drarelor.pdfreader.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

/**
 * Typed key-value store. Booleans, numbers and strings are kept natively; any other value (such
 * as the update version lists) is kept as JSON.
 */
public class SharedPrefs {
    private static final String PREFS_NAME = "pdf_reader_shared_prefs";
    /**
     * The only Boolean that reads true until it is written; every other Boolean defaults to false.
     */
    public static final String FIRST_OPEN = "FIRST_OPEN";
    /**
     * init must run before get or put, because mSharedPreferences stays null until then.
     */
    private static SharedPrefs instance;
    private SharedPreferences mSharedPreferences;
    private final Gson gson = new Gson();

    public static SharedPrefs getInstance() {
        if (instance == null) {
            instance = new SharedPrefs();
        }
        return instance;
    }

    public void init(Context context) {
        // The application context is kept, so this long-lived instance holds no Activity.
        mSharedPreferences = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * A missing key gives false for Boolean (true for FIRST_OPEN), 0 for numbers, "" for String
     * and null for any other type.
     */
    @SuppressWarnings("unchecked")
    public <T> T get(String key, Class<T> type) {
        if (type == String.class) {
            return (T) mSharedPreferences.getString(key, "");
        } else if (type == Boolean.class) {
            return (T) Boolean.valueOf(mSharedPreferences.getBoolean(key, FIRST_OPEN.equals(key)));
        } else if (type == Float.class) {
            return (T) Float.valueOf(mSharedPreferences.getFloat(key, 0));
        } else if (type == Integer.class) {
            return (T) Integer.valueOf(mSharedPreferences.getInt(key, 0));
        } else if (type == Long.class) {
            return (T) Long.valueOf(mSharedPreferences.getLong(key, 0));
        } else {
            // Any other class is read back from JSON through Gson with exactly the class given.
            String json = mSharedPreferences.getString(key, null);
            if (json == null) {
                return null;
            }
            return gson.fromJson(json, type);
        }
    }

    public <T> void put(String key, T data) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        // A null data matches none of the checks and is stored as the JSON text "null". An object
        // type then reads back null, and String reads "null".
        if (data instanceof String) {
            editor.putString(key, (String) data);
        } else if (data instanceof Boolean) {
            editor.putBoolean(key, (Boolean) data);
        } else if (data instanceof Float) {
            // Double and Short are not matched here and go to JSON. Read them back with their own
            // class, not with Float or Integer.
            editor.putFloat(key, (Float) data);
        } else if (data instanceof Integer) {
            editor.putInt(key, (Integer) data);
        } else if (data instanceof Long) {
            editor.putLong(key, (Long) data);
        } else {
            editor.putString(key, gson.toJson(data));
        }
        editor.apply();
    }
}
