package com.drarelor.pdfreader.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.drarelor.pdfreader.App;
import com.drarelor.pdfreader.R;
import com.drarelor.pdfreader.db.RoomDatabase;
import com.drarelor.pdfreader.host.Host;
import com.drarelor.pdfreader.model.RecentFile;
import com.drarelor.pdfreader.view.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/**
 * The file options sheet of the main screen's lists, tapped as a user would on files of the PDF,
 * Others, Favourite and Recent tabs, and the rename dialog's refusals.
 */
@RunWith(RobolectricTestRunner.class)
public class FileActionsTest {

    private MainActivity main;
    private File folder;

    /** The main screen over the sample folder, after its scan, with second.pdf opened before. */
    private void launch() throws Exception {
        // sample.pdf, second.pdf and letter.docx are used below.
        folder = Host.sampleFolder();
        // The database is a static one too: its tables start empty, as on a fresh install.
        RoomDatabase database = App.getInstance().getDatabase();
        database.favoriteDao().deleteAll();
        database.recentDao().deleteAll();
        // Makes second.pdf the one file on the Recent tab.
        database.recentDao().add(new RecentFile(new File(folder, "second.pdf").getPath()));
        // Indexed before the launch so the scan finds the sample files.
        Host.media().index(folder);
        // Storage only: MainActivity's notification receiver casts its context to an Activity.
        shadowOf(Host.app()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        // The lists are static: a new scan, as startClearTopAndReloadData asks, drops an earlier test's.
        Intent intent = new Intent(Host.app(), MainActivity.class).putExtra(MainActivity.EXTRA_RELOAD_DATA, true);
        main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        Host.settle();
        while (shadowOf(main).getNextStartedActivity() != null) ;
    }

    @Test
    public void fileActionsFromTheLists() throws Exception {
        launch();
        RoomDatabase database = App.getInstance().getDatabase();

        // Rename on the PDF tab: the dialog's name and extension give the new file.
        options(PdfFileFragment.class, "sample.pdf").findViewById(R.id.ll_rename).performClick();
        // The sheet starts the rename screen as an activity, which is built here.
        Activity rename = start();
        ((EditText) rename.findViewById(R.id.edt_name)).setText("report");
        rename.findViewById(R.id.bt_save).performClick();
        Host.settle();
        assertFalse(new File(folder, "sample.pdf").exists());
        assertTrue(new File(folder, "report.pdf").exists());
        assertTrue(rows(PdfFileFragment.class).contains("report.pdf"));
        assertFalse(rows(PdfFileFragment.class).contains("sample.pdf"));

        // Favourite set on the Others tab, then cleared from the Favourite tab.
        String letter = new File(folder, "letter.docx").getPath();
        View sheet = options(OthersFileFragment.class, "letter.docx");
        sheet.findViewById(R.id.ll_favorite).performClick();
        Host.settle();
        assertNotNull(database.favoriteDao().getObject(letter));
        // The sheet's star turns to the checked icon at once, while it is still shown.
        assertEquals(R.drawable.ic_checked, shadowOf(((ImageView) sheet.findViewById(R.id.iv_favorite)).getDrawable()).getCreatedFromResId());
        assertTrue(rows(FavouriteFragment.class).contains("letter.docx"));
        options(FavouriteFragment.class, "letter.docx").findViewById(R.id.ll_favorite).performClick();
        Host.settle();
        assertNull(database.favoriteDao().getObject(letter));
        assertFalse(rows(FavouriteFragment.class).contains("letter.docx"));

        // Details on the Others tab; share on the PDF tab, as a content Uri.
        options(OthersFileFragment.class, "letter.docx").findViewById(R.id.ll_detail).performClick();
        assertTrue(Host.visibleText(start()).contains(letter));
        options(PdfFileFragment.class, "report.pdf").findViewById(R.id.ll_share).performClick();
        // Share goes through a chooser whose wrapped intent carries the file.
        Intent share = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The file goes out as a content Uri, never as a file path.
        assertEquals("content", ((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getScheme());

        // Delete from the Recent tab: gone from disk, the lists and the tables.
        String second = new File(folder, "second.pdf").getPath();
        options(RecentFileFragment.class, "second.pdf").findViewById(R.id.ll_delete).performClick();
        // Deleting waits for the confirm screen's button.
        start().findViewById(R.id.bt_delete).performClick();
        Host.settle();
        assertFalse(new File(second).exists());
        assertFalse(rows(PdfFileFragment.class).contains("second.pdf"));
        assertFalse(rows(RecentFileFragment.class).contains("second.pdf"));
        assertNull(database.recentDao().getObject(second));
    }

    @Test
    public void renameRefusalsKeepTheFile() throws Exception {
        launch();
        options(PdfFileFragment.class, "sample.pdf").findViewById(R.id.ll_rename).performClick();
        Activity rename = start();
        EditText name = rename.findViewById(R.id.edt_name);
        TextView error = rename.findViewById(R.id.tv_error);
        // Each pair is a typed name and the resource name of its message: a blank, a slash, and
        // the name of second.pdf.
        String[][] refusals = {{" ", "please_enter_file_name"}, {"a/b", "character_is_not_vaild"}, {"second", "that_file_name_is_already_existed"}};
        for (String[] refusal : refusals) {
            name.setText(refusal[0]);
            rename.findViewById(R.id.bt_save).performClick();
            Host.settle();
            // Looks up the message by its resource name, as the table gives it.
            int message = rename.getResources().getIdentifier(refusal[1], "string", rename.getPackageName());
            assertEquals(rename.getString(message), error.getText().toString());
            assertFalse(rename.isFinishing());
        }
        // The folder still has its six entries, so no refusal renamed or wrote a file.
        assertEquals(6, folder.list().length);
        assertTrue(new File(folder, "sample.pdf").exists());
        assertTrue(rows(PdfFileFragment.class).contains("sample.pdf"));
    }

    @Test
    public void renameFromTheOthersTabKeepsTheFilesExtension() throws Exception {
        launch();
        options(OthersFileFragment.class, "letter.docx").findViewById(R.id.ll_rename).performClick();
        Activity rename = start();
        EditText name = rename.findViewById(R.id.edt_name);
        assertEquals("letter", name.getText().toString());
        // The prefill as it stands is the name in use; "sample" is taken only by sample.pdf.
        rename.findViewById(R.id.bt_save).performClick();
        assertEquals(rename.getString(R.string.that_file_name_is_already_existed),
                ((TextView) rename.findViewById(R.id.tv_error)).getText().toString());
        // "sample" is free for a .docx, since only sample.pdf has that stem.
        name.setText("sample");
        rename.findViewById(R.id.bt_save).performClick();
        Host.settle();
        assertFalse(new File(folder, "letter.docx").exists());
        assertTrue(new File(folder, "sample.docx").exists());
        assertTrue(rows(OthersFileFragment.class).contains("sample.docx"));
    }

    /** Taps the options button of the row named name on the tab; returns the sheet's view. */
    private View options(Class<? extends Fragment> tab, String name) {
        RecyclerView list = list(tab);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (((TextView) row.findViewById(R.id.tv_title)).getText().toString().equals(name)) {
                row.findViewById(R.id.iv_option).performClick();
                Host.settle();
                // The sheet is found under its fragment tag.
                return main.getSupportFragmentManager().findFragmentByTag("SheetItemFragment").requireView();
            }
        }
        throw new AssertionError(name + " not in " + tab.getSimpleName() + ": " + rows(tab));
    }

    /** The dialog activity that the sheet started. */
    private Activity start() throws Exception {
        Intent intent = shadowOf(main).getNextStartedActivity();
        // The activity class comes from the intent, so any dialog screen the sheet starts can be
        // built.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private RecyclerView list(Class<? extends Fragment> tab) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(fragment)) {
                RecyclerView list = fragment.requireView().findViewById(R.id.recycler_view);
                // Laid out 1000 by 4000 so the rows exist as children. Rows that fit below 4000 px
                // are not seen.
                list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
                list.layout(0, 0, 1000, 4000);
                return list;
            }
        }
        throw new AssertionError(tab.getSimpleName() + " not shown");
    }

    /**
     * Titles of the laid-out rows, one per line. The callers check with contains.
     */
    private String rows(Class<? extends Fragment> tab) {
        RecyclerView list = list(tab);
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            text.append(((TextView) list.getChildAt(i).findViewById(R.id.tv_title)).getText()).append('\n');
        }
        return text.toString();
    }
}
