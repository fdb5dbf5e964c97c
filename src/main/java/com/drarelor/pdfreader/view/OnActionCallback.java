package com.drarelor.pdfreader.view;

/**
 * Generic event hook; key is a string such as "KEY_CLICK_ITEM" and data its payload.
 */
public interface OnActionCallback {
    void callback(String key, Object data);
}
