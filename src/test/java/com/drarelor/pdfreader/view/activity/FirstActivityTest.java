/*
 * Follows the launcher and VIEW entry points through the chain of activities they start, comparing
 * started classes by simple name. A first launch goes through the language screen to MainActivity,
 * where the indexed sample files are counted in the PDF and others tabs. A file from another app
 * opens its reader above MainActivity, with the dark-mode entry adding the night flag and the
 * favourite entry a favourite row. File URIs without an authority or a path still reach a reader.
 */
package com.drarelor.pdfreader.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.drarelor.pdfreader.App;
import com.drarelor.pdfreader.R;
import com.drarelor.pdfreader.host.Host;
import com.drarelor.pdfreader.utils.SharePreferenceUtils;
import com.drarelor.pdfreader.view.fragment.OthersFileFragment;
import com.drarelor.pdfreader.view.fragment.PdfFileFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FirstActivityTest {

    /**
     * The names keep the order of the started list, so assertions compare the launch sequence.
     */
    private static List<String> names(List<Activity> started) {
        List<String> names = new ArrayList<>();
        for (Activity activity : started) names.add(activity.getClass().getSimpleName());
        return names;
    }

    @Test
    public void firstLaunchGoesThroughLanguageToTheMainScreenWithTheFilesFound() throws Exception {
        Host.media().index(Host.sampleFolder());
        Host.grant();
        List<Activity> started = Host.follow(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(Host.app(), FirstActivity.class));
        // No ad is ever available, so the remove-ads offer opens over the language screen.
        assertEquals(Arrays.asList("FirstActivity", "LanguageActivity", "SubActivity"), names(started));
        // The entry activity finishes once it has passed control on.
        assertTrue(started.get(0).isFinishing());

        started.get(1).findViewById(R.id.iv_done).performClick();
        // The done click only records its intent, which is then followed; the first activity it
        // leads to must be MainActivity.
        Activity main = Host.follow(shadowOf(Host.app()).getNextStartedActivity()).get(0);
        assertTrue(main instanceof MainActivity);
        // The sample folder gives two PDFs and four other documents, counted through
        // MainActivityTest's list helper.
        assertEquals(2, MainActivityTest.list(main, PdfFileFragment.class).getAdapter().getItemCount());
        assertEquals(4, MainActivityTest.list(main, OthersFileFragment.class).getAdapter().getItemCount());
        // Reaching the main screen clears the first-time flag.
        assertTrue(!SharePreferenceUtils.isFirstTime(main));
    }

    @Test
    public void aFileFromAnotherAppOpensInItsReaderOverTheMainScreen() throws Exception {
        File dir = Host.sampleFolder();
        Host.media().index(dir);
        Host.grant();
        File pdf = new File(dir, "sample.pdf");
        List<Activity> started = Host.follow(new Intent(Intent.ACTION_VIEW)
                .setDataAndType(Uri.fromFile(pdf), "application/pdf").setClass(Host.app(), FirstDarkModeActivity.class));
        // The reader opens above MainActivity, and SubActivity comes last.
        assertEquals(Arrays.asList("FirstDarkModeActivity", "MainActivity", "PdfReaderActivity", "SubActivity"), names(started));
        Intent reader = started.get(2).getIntent();
        assertEquals(pdf.getPath(), reader.getStringExtra("PDF_LOCATION"));
        // The default of false makes this fail if the dark-mode entry does not pass nightMode.
        assertTrue(reader.getBooleanExtra("nightMode", false));
        // Opening a file adds it to the recent table under its path.
        assertNotNull(App.getInstance().getDatabase().recentDao().getObject(pdf.getPath()));

        File docx = new File(dir, "letter.docx");
        started = Host.follow(new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(docx),
                "application/vnd.openxmlformats-officedocument.wordprocessingml.document").setClass(Host.app(), SplashFavoriteActivity.class));
        // The docx goes to DocReaderActivity under the filePath extra, and this entry also stores
        // it as a favourite; no SubActivity follows here.
        assertEquals(Arrays.asList("SplashFavoriteActivity", "MainActivity", "DocReaderActivity"), names(started));
        assertEquals(docx.getPath(), started.get(2).getIntent().getStringExtra("filePath"));
        assertNotNull(App.getInstance().getDatabase().favoriteDao().getObject(docx.getPath()));
    }

    @Test
    public void aUriWithoutAuthorityOrPathStillOpensAReader() throws Exception {
        File dir = Host.sampleFolder();
        Host.media().index(dir);
        Host.grant();
        File pdf = new File(dir, "sample.pdf");
        // Both entry activities must handle these URIs in the same way.
        for (Class<?> entry : Arrays.asList(FirstActivity.class, SplashActivity.class)) {
            // "file:/path" has no authority.
            List<Activity> started = Host.follow(new Intent(Intent.ACTION_VIEW)
                    .setDataAndType(Uri.parse("file:" + pdf.getPath()), "application/pdf").setClass(Host.app(), entry));
            // Index 2 is the reader in the entry, main, reader chain.
            assertEquals(pdf.getPath(), started.get(2).getIntent().getStringExtra("PDF_LOCATION"));
            // An opaque URI has no path: with no type either, it is not taken for a PDF.
            started = Host.follow(new Intent(Intent.ACTION_VIEW, Uri.parse("mailto:someone")).setClass(Host.app(), entry));
            assertEquals("DocReaderActivity", started.get(2).getClass().getSimpleName());
        }
    }
}
