/*
 * Scans shared storage for PDF and office-type documents and rebuilds the shared categories in
 * MainActivity.categoryList. The constructor resets the list to four categories. doInBackground
 * queries MediaStore per extension, fills the PDF category with page counts, records recently
 * modified PDFs not yet in the recent table as new files, broadcasts an update and logs size
 * buckets, then fills the Others category the same way. onPostExecute hands the list to the
 * callback and logs a second set of buckets. Both logEvent calls cast the context to BaseActivity.
 */
package com.drarelor.pdfreader.task;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import com.drarelor.pdfreader.App;
import com.drarelor.pdfreader.Const;
import com.drarelor.pdfreader.base.BaseActivity;
import com.drarelor.pdfreader.model.Category;
import com.drarelor.pdfreader.model.NewFile;
import com.drarelor.pdfreader.utils.CommonUtils;
import com.drarelor.pdfreader.utils.FileUtils;
import com.drarelor.pdfreader.utils.SharePreferenceUtils;
import com.drarelor.pdfreader.view.OnActionCallback;
import com.drarelor.pdfreader.view.activity.MainActivity;
import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfPasswordException;
import com.shockwave.pdfium.PdfiumCore;
import com.tom_roush.pdfbox.io.IOUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class LoadPdfFile extends AsyncTask<Void, Void, Void> {
    /**
     * Used on the background thread for MediaStore queries and the broadcast, and cast to
     * BaseActivity for logging.
     */
    private final Context context;
    private OnActionCallback callback;
    /**
     * Filled by executeLoadFile at the start of doInBackground, before the categories read them.
     */
    private final List<File> listPdf = new ArrayList<>();
    private final List<File> listOthers = new ArrayList<>();

    /**
     * Returned by getNumberPage in place of a page count; after the caller's minus one they reach
     * the category as -11 and -14.
     */
    public static final int FILE_ERROR_CODE = -10;
    public static final int FILE_LOCKED_CODE = -13;

    public static int getNumberPage(Context ctx, File file) {
        int numberPage = 0;
        // Only PDFs are opened; any other type gets the page total saved in preferences under its
        // path.
        if (Objects.equals(FileUtils.getFileType(file.getPath()), ".pdf")) {
            ParcelFileDescriptor pfd = null;
            try {
                PdfiumCore core = new PdfiumCore(ctx);
                pfd = ctx.getContentResolver().openFileDescriptor(Uri.fromFile(file), "r");
                PdfDocument document = core.newDocument(pfd);
                numberPage = core.getPageCount(document);
                // Closing the document also closes its descriptor.
                core.closeDocument(document);
            } catch (Exception e) {
                // A failure that is neither an I/O nor a password error leaves the count at 0.
                if (e instanceof IOException) {
                    numberPage = FILE_ERROR_CODE;
                }

                // Checked second so that, when it matches, the locked code wins over the generic
                // error code.
                if (e instanceof PdfPasswordException) {
                    numberPage = FILE_LOCKED_CODE;
                }
                e.printStackTrace();
            } finally {
                // A descriptor whose document did not open is closed here.
                IOUtils.closeQuietly(pfd);
            }
        } else {
            numberPage = SharePreferenceUtils.getDocumentTotalPage(ctx, file.getPath());
        }
        return numberPage;
    }

    /**
     * The static category list is cleared as soon as the task is constructed, before execute()
     * runs.
     */
    public LoadPdfFile(Context context) {
        initCategory();
        this.context = context;
    }

    /**
     * Code elsewhere relies on these fixed indices: 0 holds PDFs and 1 holds everything else, and
     * doInBackground fills only those two.
     */
    private void initCategory() {
        MainActivity.categoryList.clear();
        MainActivity.categoryList.add(0, new Category("PDF", ".pdf"));
        MainActivity.categoryList.add(1, new Category("Others", "TYPE_NOT_PDF"));
        MainActivity.categoryList.add(2, new Category("Recent files", "TYPE_RECENT"));
        MainActivity.categoryList.add(3, new Category("Favourite files", "TYPE_FAVOURITE"));
    }

    public void setCallback(OnActionCallback callback) {
        this.callback = callback;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        executeLoadFile();
        String adjustToken = "";
        String eventLog = "";
        try {
            Category pdfCategory = MainActivity.categoryList.get(0);
            // Cleared before re-adding so that repeated scans do not duplicate entries.
            pdfCategory.clearData();
            // One timestamp for the whole loop gives every file the same cutoff.
            long currentTimeInMilliseconds = System.currentTimeMillis();
            // The new-file table is wiped and rebuilt from scratch on each scan.
            App.getInstance().getDatabase().newFileDao().deleteAll();

            for (File file : listPdf) {
                // The page count is stored minus one: a 5-page PDF is stored as 4, an unreadable
                // one as -1, and the error codes as -11 or -14.
                pdfCategory.addFile(file, getNumberPage(context, file) - 1);
                long differenceInMilliseconds = currentTimeInMilliseconds - file.lastModified();
                // A file counts as new when modified within NEW_FILE_TIME_RANGE_IN_MS, unless its
                // path is already in the recent table.
                if (differenceInMilliseconds < Const.NEW_FILE_TIME_RANGE_IN_MS) {
                    boolean isMarked = App.getInstance().getDatabase().recentDao().getObject(file.getPath()) != null;
                    if (!isMarked)
                        App.getInstance().getDatabase().newFileDao().add(new NewFile(file.getPath()));
                }
            }

            // Sent only after the new-file table is rebuilt, so receivers read the fresh rows.
            context.sendBroadcast(new Intent("action_update_new_file"));
            int fileSize = pdfCategory.getList().size();
            // Buckets: 9 files gives below_10, 10 to 19 below_20, 20 to 39 below_40, 40 to 49
            // below_50, 50 or more 50_plus.
            if (fileSize < 10) {
                eventLog = "below_10";
                adjustToken = "qfsoyc";
            } else if (fileSize < 20) {
                eventLog = "below_20";
                adjustToken = "84avy4";
            } else if (fileSize < 40) {
                eventLog = "below_40";
                adjustToken = "3ufies";
            } else if (fileSize < 50) {
                eventLog = "below_50";
                adjustToken = "9cktrg";
            } else {
                eventLog = "50_plus";
                adjustToken = "2v5rsd";
            }
            ((BaseActivity) context).logEvent(eventLog, adjustToken);
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure above resets all four categories, discarding PDF results; the Others
            // block below still runs on the fresh list.
            initCategory();
        }
        try {
            // Runs in its own try, so a failure here leaves the PDF category intact.
            Category notPdfCategory = MainActivity.categoryList.get(1);
            notPdfCategory.clearData();
            for (File file : listOthers) {
                notPdfCategory.addFile(file, getNumberPage(context, file) - 1);
            }
            int othersSize = notPdfCategory.getList().size();
            if (othersSize < 10) {
                eventLog = "others_below_10";
            } else if (othersSize < 20) {
                eventLog = "others_below_20";
            } else if (othersSize < 40) {
                eventLog = "others_below_40";
            } else if (othersSize < 50) {
                eventLog = "others_below_50";
            } else {
                eventLog = "others_50_plus";
            }
            ((BaseActivity) context).logEvent(eventLog);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    private void executeLoadFile() {
        // PDFs come first, then the other extensions in array order; each suffix pattern is
        // anchored at the end, so ".xls" does not pick up ".xlsx" files.
        List<File> pdfFiles = loadFilesByType(".pdf");
        listPdf.clear();
        listPdf.addAll(pdfFiles);
        listOthers.clear();
        String[] types = new String[]{".xls", ".xlsx", ".csv", ".txt", ".ppt", ".pptx", ".doc", ".docx"};
        for (int i = 0; i < types.length; i++) {
            List<File> files = loadFilesByType(types[i]);
            listOthers.addAll(files);
        }
    }

    private List<File> loadFilesByType(String type) {
        Uri uri = MediaStore.Files.getContentUri("external");
        String[] projection = null;
        // Builds a SQLite LIKE suffix match, e.g. "%.pdf", which ignores ASCII case and so also
        // matches "A.PDF"; the extensions are fixed constants.
        String selection = MediaStore.Files.FileColumns.DATA +
                " LIKE '%" + type + "'";
        String[] selectionArgs = null; // there is no ? in selection so null here
        String sortOrder = null;
        Cursor cursor = null;
        try {
            // A failed query leaves the cursor null, and the method returns an empty list.
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, sortOrder);
        } catch (Exception e) {
            e.printStackTrace();
        }
        List<File> files = new ArrayList<>();
        if (cursor != null) {
            try {
                if ((cursor.getCount() > 0) && cursor.moveToFirst()) {
                    int dataColumn = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA);
                    File f;
                    do {
                        f = new File(cursor.getString(dataColumn));
                        // Zero-length files are skipped, as are missing ones since their length
                        // reads 0; continue jumps to the loop condition, so moveToNext still
                        // advances.
                        if (f.length() == 0) continue;
                        files.add(f);
                    } while (cursor.moveToNext());
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Closed in finally so the cursor is released even when reading a row throws.
                cursor.close();
            }
        }
        return files;
    }

    private boolean isDocument(File f) {
        if (f.getName().endsWith(".pdf") || f.getName().endsWith(".pdf".toUpperCase()))
            return f.length() > 0;
        return false;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        // The callback is optional and receives a null first argument with the category list.
        if (callback != null) {
            callback.callback(null, MainActivity.categoryList);
        }
        setLogEventFileCount();
    }

    private void setLogEventFileCount() {
        // A null PDF list returns before the Others buckets are logged as well.
        if (MainActivity.categoryList.get(0).getList() == null) return;
        int fileSize = MainActivity.categoryList.get(0).getList().size();
        // These buckets split at 10, 20 and 50, unlike the ones in doInBackground, which also
        // split at 40.
        if (fileSize < 10) {
            CommonUtils.getInstance().logEvent("pdf_files_below_10");
        } else if (fileSize < 20) {
            CommonUtils.getInstance().logEvent("pdf_files_below_20");
        } else if (fileSize < 50) {
            CommonUtils.getInstance().logEvent("pdf_files_below_50");
        } else if (fileSize >= 50) {
            CommonUtils.getInstance().logEvent("pdf_files_above_50");
        }
        if (MainActivity.categoryList.get(1).getList() == null) return;
        int othersFileSize = MainActivity.categoryList.get(1).getList().size();
        if (othersFileSize < 10) {
            CommonUtils.getInstance().logEvent("others_files_below_10");
        } else if (othersFileSize < 20) {
            CommonUtils.getInstance().logEvent("others_files_below_20");
        } else if (othersFileSize < 50) {
            CommonUtils.getInstance().logEvent("others_files_below_50");
        } else if (othersFileSize >= 50) {
            CommonUtils.getInstance().logEvent("others_files_above_50");
        }
    }
}
