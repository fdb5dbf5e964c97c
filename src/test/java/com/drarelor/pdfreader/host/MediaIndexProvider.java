/*
 * Keeps one in-memory SQLite table of file rows, fills it by walking a folder tree in index, and
 * reads it back through query. For any URI whose path contains "/images/", query keeps only image
 * rows. onCreate must run before index or query, because both use the database it creates. Rows
 * only pile up until delete removes them, while getType, insert and update change nothing.
 */
package com.drarelor.pdfreader.host;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import java.io.File;

/**
 * Stand-in for Android's media index (MediaStore, authority "media"), which belongs to the host:
 * it indexes the files of a folder in an in-memory table and answers the app's queries on
 * MediaStore.Files ("external/file") and MediaStore.Images ("external/images/media") from it.
 */
public class MediaIndexProvider extends ContentProvider {
    /**
     * Created with a null path in onCreate, so the table lives only in memory and goes away with
     * the provider.
     */
    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        // _id autoincrements and index never checks for existing rows, so indexing a folder twice
        // stores each file twice under different ids.
        db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT, _display_name TEXT,"
                + " mime_type TEXT, _size INTEGER, date_added INTEGER, date_modified INTEGER)");
        return true;
    }

    /** Adds every file below the folder to the index. */
    public void index(File folder) {
        File[] files = folder.listFiles();
        // listFiles gives null when the path is not a readable directory, so a missing folder adds
        // nothing.
        if (files == null) return;
        for (File file : files) {
            if (file.isDirectory()) {
                index(file);
                continue;
            }
            String extension = MimeTypeMap.getFileExtensionFromUrl(file.getName());
            ContentValues values = new ContentValues();
            values.put("_data", file.getAbsolutePath());
            values.put("_display_name", file.getName());
            // When no MIME type is known for the extension, mime_type is stored as NULL, and such
            // rows never match the image filter in query.
            values.put("mime_type", MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension));
            values.put("_size", file.length());
            values.put("date_added", file.lastModified() / 1000);
            values.put("date_modified", file.lastModified() / 1000);
            db.insert("files", null, values);
        }
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        if (uri.getPath().contains("/images/")) {
            // The caller's selection is wrapped in parentheses so that an OR inside it cannot
            // escape the AND: "_size > 0" becomes "mime_type LIKE 'image/%' AND (_size > 0)".
            selection = "mime_type LIKE 'image/%'" + (selection == null ? "" : " AND (" + selection + ")");
        }
        return db.query("files", projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return db.delete("files", selection, selectionArgs);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
