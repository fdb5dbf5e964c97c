package com.adjust.sdk;

/**
 * Stand-in for the Adjust attribution SDK: there is no attribution service here, so events and
 * push tokens go nowhere.
 */
public class Adjust {
    /**
     * Does nothing here, whereas Adjust sends the event to its servers.
     */
    public static void trackEvent(AdjustEvent event) {
    }

    public static void setPushToken(String token) {
    }
}
