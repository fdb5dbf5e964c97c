package com.common.control.manager;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the common-control library's app-open ad manager: no ad is ever shown; it only
 * keeps whether ads on resume are switched on, and for which activities they are off.
 */
public class AppOpenManager {
    private static AppOpenManager instance;
    public String ACTION_SHOW_UPDATE_DIALOG = "com.common.control.ACTION_SHOW_UPDATE_DIALOG";
    private final Set<Class<?>> disabledActivities = new HashSet<>();
    private boolean appResumeEnabled = true;

    public static AppOpenManager getInstance() {
        if (instance == null) {
            instance = new AppOpenManager();
        }
        return instance;
    }

    public void disableAppResumeWithActivity(Class<?> activityClass) {
        disabledActivities.add(activityClass);
    }

    public void disableAppResume() {
        appResumeEnabled = false;
    }

    public void enableAppResume() {
        appResumeEnabled = true;
    }

    public boolean isAppResumeEnabled(Class<?> activityClass) {
        return appResumeEnabled && !disabledActivities.contains(activityClass);
    }
}
