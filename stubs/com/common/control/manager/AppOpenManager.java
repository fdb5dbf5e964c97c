package com.common.control.manager;

/**
 * Stand-in for the common-control library's app-open ad manager: no ad is ever shown, so switching
 * ads on resume on or off changes nothing.
 */
public class AppOpenManager {
    private static AppOpenManager instance;
    public String ACTION_SHOW_UPDATE_DIALOG = "com.common.control.ACTION_SHOW_UPDATE_DIALOG";

    public static AppOpenManager getInstance() {
        if (instance == null) {
            instance = new AppOpenManager();
        }
        return instance;
    }

    public void disableAppResumeWithActivity(Class<?> activityClass) {
    }

    public void disableAppResume() {
    }

    public void enableAppResume() {
    }
}
