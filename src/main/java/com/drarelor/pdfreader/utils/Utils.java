package com.drarelor.pdfreader.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Utils {
    /**
     * The current time as 12 digits down to the second (yyMMddHHmmss), used to make file names
     * unique.
     */
    public static String getDateIdentifier() {
        // Locale.US keeps the digits ASCII. Two calls within the same second give the same value,
        // such as "240131235959".
        SimpleDateFormat sdf = new SimpleDateFormat("yyMMddHHmmss", Locale.US);
        return sdf.format(new Date());
    }
}
