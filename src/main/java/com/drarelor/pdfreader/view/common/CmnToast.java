/*
 * Shows toasts through one shared static Toast, so a new message cancels and replaces the one on
 * screen instead of queuing behind it.
 */
package com.drarelor.pdfreader.view.common;

import android.content.Context;
import android.widget.Toast;

public class CmnToast {

    private static Toast toast;

    public static void show(Context context, String msg, int duration) {
        // Null only before the first call.
        if (toast != null) {
            toast.cancel();
        }

        toast = Toast.makeText(context, msg, duration);
        toast.show();
    }

    public static void show(Context context, int resId, int duration) {
        if (toast != null) {
            toast.cancel();
        }

        toast = Toast.makeText(context, resId, duration);
        toast.show();
    }

}
