package com.drarelor.pdfreader.conversion.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class Utils {
    public static String getDateIdentifier(){
        // Get the current date and time, and format it as a string
        Date date = new Date();
        // The format gives 12 digits down to the second, for example 240101120000, so two calls in
        // the same second return the same value.
        SimpleDateFormat sdf = new SimpleDateFormat("yyMMddHHmmss");
        return sdf.format(date);
    }
}
