package com.drarelor.pdfreader.utils;

import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.encryption.AccessPermission;
import com.tom_roush.pdfbox.pdmodel.encryption.InvalidPasswordException;
import com.tom_roush.pdfbox.pdmodel.encryption.StandardProtectionPolicy;

import java.io.File;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.Locale;

public class FileUtils {

    /**
     * The extension of the file name, lower-case with its dot (".pdf"), or "" when there is none.
     */
    public static String getFileType(String path) {
        // A null path gives "", the same as a name without a dot.
        if (path == null) {
            return "";
        }
        // Only the last path segment is searched, so a dot in a folder name, as in "/a.b/c", gives
        // "" and not ".b/c".
        String name = new File(path).getName();
        int dot = name.lastIndexOf('.');
        if (dot < 0) {
            return "";
        }
        // Locale.ROOT keeps the lower-casing the same whatever the device language, so ".PDF" is
        // always ".pdf".
        return name.substring(dot).toLowerCase(Locale.ROOT);
    }

    /**
     * Maps a MIME type to the short type the callers switch on: ".pdf", ".doc", ".xls", ".ppt" or
     * ".txt". Any other type gives "", never null.
     */
    public static String getFileTypeFromUriType(String type) {
        if (type == null) {
            return "";
        }
        // The type is lower-cased first, so every case label must be written in lower case, the
        // macro-enabled ones included.
        switch (type.toLowerCase(Locale.ROOT)) {
            case "application/pdf":
                return ".pdf";
            case "application/vnd.ms-word":
            case "application/msword":
            case "application/vnd.openxmlformats-officedocument.wordprocessingml.document":
            case "application/vnd.openxmlformats-officedocument.wordprocessingml.template":
            case "application/vnd.ms-word.document.macroenabled.12":
            case "application/vnd.ms-word.template.macroenabled.12":
                return ".doc";
            case "application/vnd.ms-excel":
            case "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet":
            case "application/vnd.ms-excel.sheet.macroenabled.12":
            case "application/vnd.ms-excel.template.macroenabled.12":
            case "application/vnd.ms-excel.addin.macroenabled.12":
            case "application/vnd.ms-excel.sheet.binary.macroenabled.12":
                return ".xls";
            case "application/vnd.ms-powerpoint":
            case "application/vnd.openxmlformats-officedocument.presentationml.presentation":
            case "application/vnd.openxmlformats-officedocument.presentationml.template":
            case "application/vnd.openxmlformats-officedocument.presentationml.slideshow":
            case "application/vnd.ms-powerpoint.addin.macroenabled.12":
            case "application/vnd.ms-powerpoint.presentation.macroenabled.12":
            case "application/vnd.ms-powerpoint.template.macroenabled.12":
            case "application/vnd.ms-powerpoint.slideshow.macroenabled.12":
                return ".ppt";
            case "text/plain":
                return ".txt";
            default:
                return "";
        }
    }

    public static String getFileNameNoExtension(File file) {
        return getFileNameNoExtension(file.getName());
    }

    /**
     * Drops the last extension: "a.b.pdf" gives "a.b"; a name without a dot is returned as is.
     */
    public static String getFileNameNoExtension(String name) {
        int dot = name.lastIndexOf('.');
        // A dot at index 0, as in ".hidden", is not treated as an extension, so the whole name is
        // returned.
        if (dot <= 0) {
            return name;
        }
        return name.substring(0, dot);
    }

    /**
     * For example 1536 gives "1.5 KB".
     */
    public static String formatFileSize(long size) {
        // Zero and negative sizes both give "0 B"; this also keeps log10 away from 0.
        if (size <= 0) {
            return "0 B";
        }
        final String[] units = new String[]{"B", "KB", "MB", "GB", "TB"};
        // This is the power of 1024 rounded down: 1536 gives 1.06, so group 1 and 1536 / 1024 =
        // 1.5 KB, while 1023 gives group 0 and "1,023 B".
        int group = (int) (Math.log10(size) / Math.log10(1024));
        // Sizes of 1024^5 bytes and more stay in TB, such as "1,024 TB".
        if (group >= units.length) {
            group = units.length - 1;
        }
        // At most one decimal, with grouping as in the default locale: 1,572,864 bytes gives "1.5
        // MB".
        return new DecimalFormat("#,##0.#").format(size / Math.pow(1024, group)) + " " + units[group];
    }

    /**
     * True when the PDF cannot be opened without a password. A file that cannot be read for another
     * reason counts as not locked.
     */
    public static boolean isPDFFileLocked(String path) {
        // Opening without a password is enough to answer, and the document is closed again at
        // once.
        try (PDDocument document = PDDocument.load(new File(path))) {
            return false;
        } catch (InvalidPasswordException e) {
            return true;
        } catch (IOException e) {
            // A missing or damaged file also lands here and reports false.
            e.printStackTrace();
            return false;
        }
    }

    public static boolean isVerifiedPDFFilePassword(String path, String password) {
        // Any IOException gives false, so a wrong password and an unreadable file cannot be told
        // apart here.
        try (PDDocument document = PDDocument.load(new File(path), password)) {
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Protects the PDF with the password (AES, 128-bit key) and writes it over the original. The
     * result goes to a temporary file first, since the document is still read from the original
     * while it is saved.
     */
    public static void encryptPDFFile(String path, String password) throws IOException {
        File file = new File(path);
        // Any file already at this name is written over; while it exists, isDownloadTemporaryFile
        // reports true for it.
        File temp = new File(path + ".tmp");
        try (PDDocument document = PDDocument.load(file)) {
            AccessPermission permission = new AccessPermission();
            // The user and owner passwords are the same, so one password both opens the file and
            // lifts its permissions.
            StandardProtectionPolicy policy = new StandardProtectionPolicy(password, password, permission);
            policy.setEncryptionKeyLength(128);
            policy.setPreferAES(true);
            document.protect(policy);
            // Saved inside the try, while the document is still open and reading from the
            // original.
            document.save(temp);
        }
        // If the rename fails, the copy is removed and the original is left as this method found
        // it.
        if (!temp.renameTo(file)) {
            temp.delete();
            throw new IOException("Cannot replace " + path);
        }
    }

    /**
     * True for names a download is written under before it gets its final name: ".pending-…"
     * (MediaStore) and the ".crdownload", ".part" and ".tmp" endings.
     */
    public static boolean isDownloadTemporaryFile(String path) {
        if (path == null) {
            return false;
        }
        // Lower-cased so that endings like ".PART" or ".Crdownload" match too.
        String name = new File(path).getName().toLowerCase(Locale.ROOT);
        return name.startsWith(".pending-")
                || name.endsWith(".crdownload")
                || name.endsWith(".part")
                || name.endsWith(".tmp");
    }
}
