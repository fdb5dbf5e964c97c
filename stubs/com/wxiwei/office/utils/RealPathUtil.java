// Stand-in for the office engine's path helper: the file path behind a file Uri, or behind a
// content Uri whose provider has a "_data" column; null otherwise.
package com.wxiwei.office.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

public class RealPathUtil {
    public static String getPathFromData(Context context, Uri uri) {
        if (uri == null) return null;
        String scheme = uri.getScheme();
        if (scheme == null || scheme.equals("file")) {
            return uri.getPath();
        }
        if (scheme.equals("content")) {
            try (Cursor cursor = context.getContentResolver().query(uri, new String[]{"_data"}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex("_data");
                    if (index >= 0) return cursor.getString(index);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }
}
