package com.drarelor.pdfreader.view;

/**
 * Generic event hook; typeFromOld is a key string such as "KEY_CLICK_ITEM" and itemRecent its
 * payload.
 */
public interface OnActionCallback {
    void callback(String typeFromOld, Object itemRecent);
}
