/*
 * Holds the extension strings, bare and dot-prefixed, that the converters check input names
 * against and append to output paths.
 */
package com.drarelor.pdfreader.conversion.common;

public class FileType {
    public static String PDF = "pdf";
    public static String DOCX = "docx";
    public static String RTF = "rtf";
    public static String TXT = "txt";

    public static String DOT_PDF = "." + PDF;
    public static String DOT_DOCX = "." + DOCX;
    public static String DOT_RTF = "." + RTF;
    public static String DOT_TXT = "." + TXT;
}
