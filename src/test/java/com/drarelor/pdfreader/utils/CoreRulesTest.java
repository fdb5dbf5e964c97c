/*
 * Checks the app's rules that need no screen. It covers extensions and document types from paths
 * and MIME types, icons by extension, preference flags and counters, recent and favourite rows in
 * the Room database, and file handles left open by page counting. Robolectric gives each test a
 * fresh application, so defaults such as first time and page 0 are read before any write.
 */
package com.drarelor.pdfreader.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.drarelor.pdfreader.App;
import com.drarelor.pdfreader.R;
import com.drarelor.pdfreader.db.RoomDatabase;
import com.drarelor.pdfreader.host.Host;
import com.drarelor.pdfreader.model.FavoriteFile;
import com.drarelor.pdfreader.model.RecentFile;
import com.drarelor.pdfreader.task.LoadPdfFile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class CoreRulesTest {

    @Test
    public void fileTypesFromPathsAndMimeTypes() {
        // The extension keeps its dot and is lower-cased: "Report.PDF" gives ".pdf". A dot in a
        // folder name such as "a.b" is ignored, and a name with no dot gives "".
        assertEquals(".pdf", FileUtils.getFileType("/sdcard/Docs/Report.PDF"));
        assertEquals(".docx", FileUtils.getFileType("/sdcard/a.b/letter.docx"));
        assertEquals("", FileUtils.getFileType("/sdcard/README"));
        assertEquals(".pdf", FileUtils.getFileTypeFromUriType("application/pdf"));
        // The newer office types map to their older extensions, so the docx type gives ".doc" and
        // the xlsx type gives ".xls".
        assertEquals(".doc", FileUtils.getFileTypeFromUriType("application/vnd.openxmlformats-officedocument.wordprocessingml.document"));
        assertEquals(".xls", FileUtils.getFileTypeFromUriType("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"));
        assertEquals(".ppt", FileUtils.getFileTypeFromUriType("application/vnd.ms-powerpoint"));
        assertEquals(".txt", FileUtils.getFileTypeFromUriType("text/plain"));
        // The callers switch on the result, so an unknown or missing type must not give null.
        assertEquals("", FileUtils.getFileTypeFromUriType("image/png"));
        assertEquals("", FileUtils.getFileTypeFromUriType(null));
        // Only the last dot is cut, so "a.b.pdf" keeps "a.b".
        assertEquals("a.b", FileUtils.getFileNameNoExtension("a.b.pdf"));
        // A name starting with ".pending-" marks a download that is still being written.
        assertTrue(FileUtils.isDownloadTemporaryFile("/sdcard/Download/.pending-123-x.pdf"));
        assertFalse(FileUtils.isDownloadTemporaryFile("/sdcard/Download/x.pdf"));
    }

    @Test
    public void iconsByFileType() {
        // Icons follow the extension regardless of case; x-suffixed forms share their family's
        // icon, and any other extension, such as zip, gets the generic file icon.
        assertEquals(R.drawable.ic_pdf, CommonUtils.getIcon(new File("/sdcard/Report.PDF")));
        assertEquals(R.drawable.ic_word, CommonUtils.getIcon(new File("/sdcard/letter.docx")));
        assertEquals(R.drawable.ic_excel, CommonUtils.getIcon(new File("/sdcard/table.xls")));
        assertEquals(R.drawable.ic_ppt, CommonUtils.getIcon(new File("/sdcard/slides.pptx")));
        assertEquals(R.drawable.ic_txt, CommonUtils.getIcon(new File("/sdcard/notes.txt")));
        assertEquals(R.drawable.ic_file, CommonUtils.getIcon(new File("/sdcard/archive.zip")));
    }

    @Test
    public void preferencesWrittenUnderOneNameAreReadUnderTheOther() {
        Context context = RuntimeEnvironment.getApplication();
        assertTrue(SharePreferenceUtils.isFirstTime(context));
        SharePreferenceUtils.setFirstOpen(context);
        assertFalse(SharePreferenceUtils.isFirstTime(context));

        assertFalse(SharePreferenceUtils.isPermissionDeny(context));
        SharePreferenceUtils.setDenyPermission(context, true);
        assertTrue(SharePreferenceUtils.isPermissionDeny(context));

        assertTrue(SharePreferenceUtils.shouldShowRatePopup(context));
        // Three rate-count increases stop the rate popup from showing.
        for (int i = 0; i < 3; i++) SharePreferenceUtils.increaseCountRate(context);
        assertFalse(SharePreferenceUtils.shouldShowRatePopup(context));

        SharePreferenceUtils.setCurrentPageReading(context, "/a.pdf", 2);
        assertEquals(2, SharePreferenceUtils.getCurrentPageReading(context, "/a.pdf"));
        // Pages are kept per path, and a path never saved reads 0.
        assertEquals(0, SharePreferenceUtils.getCurrentPageReading(context, "/b.pdf"));

        // "FIRST_OPEN" is only ever written false, so it must read true until then.
        assertTrue(SharedPrefs.getInstance().get("FIRST_OPEN", Boolean.class));
        SharedPrefs.getInstance().put("FIRST_OPEN", false);
        assertFalse(SharedPrefs.getInstance().get("FIRST_OPEN", Boolean.class));
        // A list stored in SharedPrefs comes back from CommonUtils unchanged and in order.
        SharedPrefs.getInstance().put("version_need_update", Arrays.asList("2.5.0", "2.5.1"));
        assertEquals(Arrays.asList("2.5.0", "2.5.1"), CommonUtils.getInstance().getListNeedUpdate());
    }

    @Test
    public void recentAndFavouriteRoundTripThroughTheDatabase() {
        RoomDatabase database = App.getInstance().getDatabase();
        database.recentDao().add(new RecentFile("/sdcard/a.pdf"));
        database.recentDao().add(new RecentFile("/sdcard/b.pdf"));
        // The recent list is newest first: b, added last, is at index 0.
        assertEquals("/sdcard/b.pdf", database.recentDao().getList().get(0).getPath());
        assertEquals("/sdcard/a.pdf", database.recentDao().getObject("/sdcard/a.pdf").getPath());

        database.favoriteDao().add(new FavoriteFile("/sdcard/a.pdf"));
        assertEquals(1, database.favoriteDao().getList().size());
        // Favourites are removed by path, after which a lookup by that path gives null.
        database.favoriteDao().delete("/sdcard/a.pdf");
        assertNull(database.favoriteDao().getObject("/sdcard/a.pdf"));
    }

    @Test
    public void countingPagesLeavesNoFileOpen() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File pdf = Host.pdf(new File(context.getCacheDir(), "three.pdf"), 3);
        File damaged = new File(context.getCacheDir(), "damaged.pdf");
        Files.write(damaged.toPath(), "not a PDF".getBytes());
        // Counts this process's open descriptors through /proc/self/fd before the loop.
        int open = new File("/proc/self/fd").list().length;
        for (int i = 0; i < 20; i++) {
            // A readable file gives its page count and an unreadable one the error code. If either
            // case left its file open, the 20 rounds would leave up to 40 descriptors behind.
            assertEquals(3, LoadPdfFile.getNumberPage(context, pdf));
            assertEquals(LoadPdfFile.FILE_ERROR_CODE, LoadPdfFile.getNumberPage(context, damaged));
        }
        // The margin below 5 allows for descriptors the runtime opens in the meantime.
        assertTrue(new File("/proc/self/fd").list().length - open < 5);
    }
}
