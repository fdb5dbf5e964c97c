/*
 * Walks from the main screen's browse button into BrowseActivity over the indexed sample folder.
 * It opens the first directory, checks that only the two PDFs are listed, and opens one in the
 * reader. Back then returns to the folder summary.
 */
package com.drarelor.pdfreader.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Environment;

import androidx.recyclerview.widget.RecyclerView;

import com.drarelor.pdfreader.R;
import com.drarelor.pdfreader.host.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class BrowseActivityTest {

    @Test
    public void browsingIntoAFolderListsItsPdfAndOpensIt() throws Exception {
        Host.grant();
        // Notifications left unanswered, so the main screen starts no documents service here.
        shadowOf(Host.app()).denyPermissions(Manifest.permission.POST_NOTIFICATIONS);
        File folder = Host.sampleFolder();
        Host.media().index(folder);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Host.settle();
        main.findViewById(R.id.iv_browse).performClick();
        // The click only records the intent, so it is replayed here into a new BrowseActivity.
        Intent intent = shadowOf(main).getNextStartedActivity();
        BrowseActivity activity = Robolectric.buildActivity(BrowseActivity.class, intent).setup().get();
        Host.settle();

        // The top level shows a folder's name above its item count, joined by a newline in the
        // visible text.
        assertTrue(Host.visibleText(activity).contains("Documents\n6 items"));
        RecyclerView directories = activity.findViewById(R.id.rv_directory);
        directories.findViewHolderForAdapterPosition(0).itemView.performClick();
        Host.settle();
        RecyclerView files = activity.findViewById(R.id.rv_file);
        // Two rows, sample.pdf and second.pdf; the docx in the same folder is left out.
        assertEquals(2, files.getAdapter().getItemCount());
        String inside = Host.visibleText(activity);
        assertTrue(inside, inside.contains("sample.pdf") && inside.contains("second.pdf") && !inside.contains("letter.docx"));

        files.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent reader = shadowOf(activity).getNextStartedActivity();
        assertEquals(PdfReaderActivity.class.getName(), reader.getComponent().getClassName());
        // The reader receives the clicked file's absolute path.
        assertEquals(new File(folder, "sample.pdf").getAbsolutePath(), reader.getStringExtra("PDF_LOCATION"));

        // Back from inside a folder returns to the folder list instead of closing the screen.
        activity.findViewById(R.id.iv_back).performClick();
        Host.settle();
        assertTrue(Host.visibleText(activity).contains("Documents\n6 items"));
    }
}
