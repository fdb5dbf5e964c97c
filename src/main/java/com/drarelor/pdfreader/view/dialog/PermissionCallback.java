/*
 * Storage-permission outcomes, and which prompt button the user pressed.
 */
package com.drarelor.pdfreader.view.dialog;

public interface PermissionCallback {
    void onPermissionGranted();
    void onPermissionDenied();
    void onPressGrant();
    void onPressDenied();
}
