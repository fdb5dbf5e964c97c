package com.adjust.sdk;

/**
 * Stand-in for the Adjust SDK's event: an event token (never sent anywhere here).
 */
public class AdjustEvent {

    public AdjustEvent(String eventToken) {
    }
}
