/*
 * Opens docx, xlsx, pptx and txt files in DocReaderActivity in three ways. The first is a VIEW
 * intent with a file URI routed through FirstActivity; the second is a row in the main screen's
 * others tab; the third is a content URI from a provider that gives no file path. Each opening is
 * checked for the file name and sample text on screen, the toolbar colour, the page label and the
 * saved total page count. The slide file also exercises the thumbnail strip, sharing and the saved
 * reading page. A separate test pins the colour rules for MIME types and for paths.
 */
package com.drarelor.pdfreader.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.drarelor.pdfreader.R;
import com.drarelor.pdfreader.host.Host;
import com.drarelor.pdfreader.utils.SharePreferenceUtils;
import com.drarelor.pdfreader.view.fragment.OthersFileFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h1200dp")
public class DocReaderActivityTest {
    // name, toolbar colour, text shown, page label
    private static final String[][] FILES = {
            {"letter.docx", "#1A60C2", "Hello from the letter", "1/1"},
            {"table.xlsx", "#00733B", "cell two", "1/2"},
            {"slides.pptx", "#D04524", "Slide 1", "1/3"},
            {"notes.txt", "#251D36", "Some notes", "1/1"}};

    @Test
    public void opensEachOfficeFileFromAnotherAppAndFromTheOthersTab() throws Exception {
        File dir = Host.sampleFolder();
        Host.media().index(dir);
        // Storage only: granting notifications too runs MainActivity's service start, not this job.
        shadowOf(Host.app()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        for (String[] f : FILES) {
            File file = new File(dir, f[0]);
            // The MIME type comes from the extension, so "notes.txt" is sent as text/plain.
            String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(f[0]));
            DocReaderActivity reader = reader(Host.follow(new Intent(Intent.ACTION_VIEW)
                    .setDataAndType(Uri.fromFile(file), type).setClass(Host.app(), FirstActivity.class)));
            check(reader, file, f);
            // Only the slide file goes on to the strip, share and back checks.
            if (!f[0].endsWith(".pptx")) continue;
            RecyclerView strip = reader.findViewById(R.id.rvSlide);
            // There is one thumbnail per slide. Clicking the third moves the label to 3/3 and the
            // selection in the static list from the first item to the third.
            assertEquals(3, strip.getChildCount());
            strip.getChildAt(2).performClick();
            assertEquals("3/3", ((TextView) reader.findViewById(R.id.tv_page)).getText().toString());
            assertTrue(DocReaderActivity.list.get(2).isSelected() && !DocReaderActivity.list.get(0).isSelected());
            assertTrue(Host.visibleText(reader).contains("Slide 3"));
            reader.findViewById(R.id.bt_share).performClick();
            // Sharing starts a chooser whose EXTRA_INTENT is the SEND intent carrying the file as
            // its stream.
            Intent sent = shadowOf(Host.app()).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, sent.getAction());
            assertTrue(sent.getParcelableExtra(Intent.EXTRA_STREAM).toString().endsWith("slides.pptx"));
            reader.findViewById(R.id.iv_back).performClick();
            // Back stores the current page by path, counted from zero: slide 3 of 3 is saved as 2.
            assertEquals(2, SharePreferenceUtils.getCurrentPageReading(reader, file.getPath()));
        }

        // The main screen is opened afresh; the others list is found in the view of the
        // OthersFileFragment among its fragments.
        Activity main = Host.follow(new Intent(Host.app(), MainActivity.class)).get(0);
        main.findViewById(R.id.ll_others).performClick();
        Host.settle();
        RecyclerView rows = null;
        for (Fragment fragment : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof OthersFileFragment) rows = fragment.requireView().findViewById(R.id.recycler_view);
        }
        for (String[] f : FILES) {
            for (int i = 0; i < rows.getChildCount(); i++) {
                View row = rows.getChildAt(i);
                if (((TextView) row.findViewById(R.id.tv_title)).getText().toString().equals(f[0])) row.performClick();
            }
            // The started-activity queue may hold other launches first, so entries are skipped
            // until one targets DocReaderActivity.
            Intent next = shadowOf(Host.app()).getNextStartedActivity();
            while (!next.getComponent().getClassName().equals(DocReaderActivity.class.getName())) next = shadowOf(Host.app()).getNextStartedActivity();
            check(reader(Host.follow(next)), new File(dir, f[0]), f);
        }
    }

    @Test
    public void opensADocxHandedOverByAContentUriWithNoFilePath() throws Exception {
        Host.sampleFolder();
        Robolectric.setupContentProvider(MailProvider.class, "mail");
        shadowOf(Host.app()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension("docx");
        DocReaderActivity reader = reader(Host.follow(new Intent(Intent.ACTION_VIEW)
                .setDataAndType(Uri.parse("content://mail/letter.docx"), type).setClass(Host.app(), FirstActivity.class)));
        // The content URI carries no path, so the check uses the path the reader reports for the
        // saved total, with the docx row's expected values.
        check(reader, new File(reader.getFilePath()), FILES[0]);
    }

    @Test
    public void toolbarColourFollowsTheMimeTypeElseThePath() {
        // Built but not created, so only the colour helpers run, without onCreate.
        DocReaderActivity reader = Robolectric.buildActivity(DocReaderActivity.class).get();
        assertEquals("#1A60C2", reader.getColorAppForType("application/msword"));
        assertEquals("#00733B", reader.getColorAppForType("application/vnd.ms-excel"));
        assertEquals("#D04524", reader.getColorAppForType("application/vnd.ms-powerpoint"));
        assertEquals("#251D36", reader.getColorAppForType("text/plain"));
        // An unknown type or path falls back to the same colour the sheet type gets. Only the path
        // rule has a separate colour for pdf.
        assertEquals("#00733B", reader.getColorAppForType("application/pdf"));
        // Path matching ignores case, so "B.DOC" gets the doc colour.
        assertEquals("#1A60C2", reader.getColorAppForPath("/a/B.DOC"));
        assertEquals("#D04524", reader.getColorAppForPath("/a/b.ppt"));
        assertEquals("#B30B00", reader.getColorAppForPath("/a/b.pdf"));
        assertEquals("#251D36", reader.getColorAppForPath("/a/b.txt"));
        assertEquals("#00733B", reader.getColorAppForPath("/a/b.odt"));
        assertEquals("#00733B", reader.getColorAppForPath(null));
        // The reader takes the type when one is sent, else the path.
        Intent byPath = new Intent(Host.app(), DocReaderActivity.class).putExtra("filePath", "/none/a.txt");
        assertEquals(Color.parseColor("#251D36"), toolbar(Robolectric.buildActivity(DocReaderActivity.class, byPath).setup().get()));
        // The type is added to the same extras as the .txt path, and msword decides the colour.
        Intent byType = new Intent(byPath).setDataAndType(Uri.fromFile(new File("/none/a.txt")), "application/msword");
        assertEquals(Color.parseColor("#1A60C2"), toolbar(Robolectric.buildActivity(DocReaderActivity.class, byType).setup().get()));
    }

    private static int toolbar(Activity reader) {
        return ((ColorDrawable) reader.findViewById(R.id.layoutToolbar).getBackground()).getColor();
    }

    private static DocReaderActivity reader(List<Activity> started) {
        // Returns the first reader among the started activities, and fails with the whole list in
        // the message if none was started.
        for (Activity a : started) if (a instanceof DocReaderActivity) return (DocReaderActivity) a;
        throw new AssertionError("no reader in " + started);
    }

    private static void check(DocReaderActivity reader, File file, String[] f) {
        String text = Host.visibleText(reader);
        // The visible text is the failure message, so a miss shows what was on screen.
        assertTrue(text, text.contains(f[0]) && text.contains(f[2]));
        assertEquals(Color.parseColor(f[1]), toolbar(reader));
        assertEquals(f[3], ((TextView) reader.findViewById(R.id.tv_page)).getText().toString());
        // The total is parsed from the label after its first two characters, so "1/3" means 3
        // pages saved for that path.
        assertEquals(Integer.parseInt(f[3].substring(2)), SharePreferenceUtils.getDocumentTotalPage(reader, file.getPath()));
    }

    /** A mail app's provider: hands over a sample file and its display name, but no "_data" path. */
    public static class MailProvider extends ContentProvider {
        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // Serves the same-named file from the Documents folder on external storage, read-only;
            // open throws FileNotFoundException if it is missing.
            return ParcelFileDescriptor.open(new File(Environment.getExternalStorageDirectory(), "Documents/" + uri.getLastPathSegment()),
                    ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // Answers every query with one row holding only the display name, taken from the URI's
            // last segment, whatever projection is asked for.
            MatrixCursor cursor = new MatrixCursor(new String[]{OpenableColumns.DISPLAY_NAME});
            cursor.addRow(new Object[]{uri.getLastPathSegment()});
            return cursor;
        }

        @Override
        public boolean onCreate() {
            return true;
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
            // Nothing is stored, so delete and update report 0 rows.
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }
}
