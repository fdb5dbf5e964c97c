package com.adjust.sdk;

/**
 * Stand-in for the Adjust SDK's event: an event token (never sent anywhere here).
 */
public class AdjustEvent {
    private final String eventToken;

    public AdjustEvent(String eventToken) {
        this.eventToken = eventToken;
    }

    public String getEventToken() {
        return eventToken;
    }
}
