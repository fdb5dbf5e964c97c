package com.common.control.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;

import androidx.core.content.ContextCompat;

/**
 * Stand-in for the common-control library's permission checks: storage means all-files access
 * from Android R on and READ_EXTERNAL_STORAGE below; notifications need POST_NOTIFICATIONS from
 * Android 13 on.
 */
public class PermissionUtils {

    public static boolean isStoragePermissionGranted(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return Environment.isExternalStorageManager(Environment.getExternalStorageDirectory());
        }
        return permissionGranted(context, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    public static boolean isNotificationPermissionGranted(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return permissionGranted(context, Manifest.permission.POST_NOTIFICATIONS);
        }
        return true;
    }

    public static boolean permissionGranted(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
