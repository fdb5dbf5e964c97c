/*
 * Values come only from the defaults XML given to setDefaultsAsync, read at the first lookup after
 * init(Context); unlike Firebase, nothing is fetched.
 */
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.res.XmlResourceParser;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Firebase Remote Config: there is no config server here, so every fetch fails and
 * values come from the defaults XML (<defaultsMap><entry><key/><value/></entry>), read with the
 * context that MyApplication passes to init(Context).
 */
public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;
    private static Context appContext;
    private final Map<String, String> defaults = new HashMap<>();
    private int pendingDefaultsRes;
    private FirebaseRemoteConfigSettings settings;

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    /** Keeps the XML resource; it is read on the first value lookup. */
    public Task<Void> setDefaultsAsync(int xmlRes) {
        pendingDefaultsRes = xmlRes;
        return Tasks.forResult(null);
    }

    public Task<Boolean> fetchAndActivate() {
        // Unlike Firebase, this never contacts a server: the task always fails.
        return Tasks.forException(new Exception("Remote Config fetch failed: no config server here"));
    }

    public boolean getBoolean(String key) {
        String value = getString(key).trim().toLowerCase();
        // Firebase also reads "t" and "y" as true; this stub does not.
        return value.equals("true") || value.equals("1") || value.equals("yes") || value.equals("on");
    }

    public String getString(String key) {
        loadPendingDefaults();
        String value = defaults.get(key);
        return value == null ? "" : value;
    }

    private void loadPendingDefaults() {
        if (pendingDefaultsRes == 0 || appContext == null) return;
        try (XmlResourceParser parser = appContext.getResources().getXml(pendingDefaultsRes)) {
            String tag = null, key = null, value = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                    if ("entry".equals(tag)) key = value = null;
                } else if (event == XmlPullParser.TEXT) {
                    if ("key".equals(tag)) key = parser.getText();
                    else if ("value".equals(tag)) value = parser.getText();
                } else if (event == XmlPullParser.END_TAG) {
                    if ("entry".equals(parser.getName()) && key != null) defaults.put(key.trim(), value == null ? "" : value);
                    tag = null;
                }
            }
            pendingDefaultsRes = 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
