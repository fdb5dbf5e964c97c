/*
 * Runs the merge tool from the main screen: files are tapped in order, an output name is typed or
 * left as the default, and PDFBox then checks the merged file's page count and text. Locked inputs
 * go through the password dialog. The tests check that the source stays encrypted with its
 * password after a merge, after a failed merge and after it is deselected. The end of a merge is
 * found by waiting for the output path at the media scanner, a rebuilt category list, or the
 * failure toast.
 */
package com.drarelor.pdfreader.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.drarelor.pdfreader.R;
import com.drarelor.pdfreader.host.Host;
import com.drarelor.pdfreader.model.Category;
import com.drarelor.pdfreader.model.ItemFileMergePDF;
import com.drarelor.pdfreader.utils.FileUtils;
import com.drarelor.pdfreader.view.dialog.PasswordDialog;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.text.PDFTextStripper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class MergeFileActivityTest {

    private static void tapFile(MergeFileActivity merge, File file) {
        // Taps the row whose ItemFileMergePDF path equals the file's path.
        ToolSteps.tap(merge, R.id.rv_list_file, item -> ((ItemFileMergePDF) item).getPath().equals(file.getPath()));
    }

    /** Taps the locked file and gives its password. */
    private static void unlock(MergeFileActivity merge, File file, String password) {
        tapFile(merge, file);
        ToolSteps.password(merge, password);
    }

    /**
     * Gives "pages: text" with runs of whitespace made single spaces. For example, a two-page file
     * from Host.pdf gives "2: word1 word2". An empty password opens an unencrypted file.
     */
    private static String text(File pdf, String password) throws Exception {
        try (PDDocument document = PDDocument.load(pdf, password)) {
            return document.getNumberOfPages() + ": " + new PDFTextStripper().getText(document).replaceAll("\\s+", " ").trim();
        }
    }

    @Test
    public void mergesChosenFilesInOrderBesideTheFirstAndOpensTheResult() throws Exception {
        File two = Host.pdf(new File(ToolSteps.folder(), "two.pdf"), 2);
        File three = Host.pdf(new File(ToolSteps.folder(), "three.pdf"), 3);
        MergeFileActivity merge = ToolSteps.openTool(ToolSteps.mainScreen(), R.id.ic_fab_merge_pdf, MergeFileActivity.class);

        // Tap order sets page order: three's pages come first, then two's, giving the 5 pages
        // checked below.
        tapFile(merge, three);
        tapFile(merge, two);
        EditText name = merge.findViewById(R.id.et_merge);
        // The default name is "Merge " plus the first chosen file's name without ".pdf".
        assertEquals("Merge three", name.getText().toString());
        // "Two" is refused even though the existing file is two.pdf, so the name check does not
        // depend on case.
        name.setText("Two");
        assertFalse("an existing name is refused", merge.findViewById(R.id.btn_merge).isEnabled());
        name.setText("joined");
        assertTrue(merge.findViewById(R.id.btn_merge).isEnabled());
        // The old category is kept so the wait below can tell the lists were rebuilt into a new
        // object.
        Category before = MainActivity.categoryList.get(0);
        merge.findViewById(R.id.btn_merge).performClick();
        File joined = new File(ToolSteps.folder(), "joined.pdf");
        // Done: the result is handed to the media scanner and the lists are loaded anew.
        ToolSteps.waitFor(() -> ShadowMediaScannerConnection.getSavedPaths().contains(joined.getPath())
                && MainActivity.categoryList.get(0) != before && MainActivity.categoryList.get(0).getList().size() == 2);

        assertEquals("5: word1 word2 word3 word1 word2", text(joined, ""));
        // The reader is opened on the merged file.
        assertEquals(joined.getPath(), ToolSteps.started(PdfReaderActivity.class).getStringExtra("PDF_LOCATION"));
    }

    @Test
    public void lockedFileMergesAfterItsPasswordAndStaysLocked() throws Exception {
        File locked = Host.pdf(new File(ToolSteps.folder(), "locked.pdf"), 2);
        FileUtils.encryptPDFFile(locked.getPath(), "secret");
        File open = Host.pdf(new File(ToolSteps.folder(), "open.pdf"), 3);
        MergeFileActivity merge = ToolSteps.openTool(ToolSteps.mainScreen(), R.id.ic_fab_merge_pdf, MergeFileActivity.class);

        tapFile(merge, locked);
        // The password dialog is the only fragment at this point, so index 0 is used.
        PasswordDialog dialog = (PasswordDialog) merge.getSupportFragmentManager().getFragments().get(0);
        EditText password = dialog.requireView().findViewById(R.id.edt_password);
        password.setText("wrong");
        dialog.requireView().findViewById(R.id.bt_ok).performClick();
        Host.settle();
        assertTrue("a wrong password keeps the dialog", dialog.isAdded());
        password.setText("secret");
        dialog.requireView().findViewById(R.id.bt_ok).performClick();
        Host.settle();
        assertFalse(dialog.isAdded());
        tapFile(merge, open);
        merge.findViewById(R.id.btn_merge).performClick();
        // No name is typed, so the output takes the default built from the first chosen file,
        // locked.pdf.
        File merged = new File(ToolSteps.folder(), "Merge locked.pdf");
        ToolSteps.waitFor(() -> ShadowMediaScannerConnection.getSavedPaths().contains(merged.getPath()));

        assertEquals("5: word1 word2 word1 word2 word3", text(merged, ""));
        // After the merge the source is still locked and still opens with "secret".
        assertTrue(FileUtils.isPDFFileLocked(locked.getPath()));
        assertEquals("2: word1 word2", text(locked, "secret"));
    }

    @Test
    public void aFailedMergeLocksTheProtectedFileAgainAndSaysSo() throws Exception {
        File locked = Host.pdf(new File(ToolSteps.folder(), "locked.pdf"), 2);
        FileUtils.encryptPDFFile(locked.getPath(), "secret");
        File damaged = new File(ToolSteps.folder(), "damaged.pdf");
        // Plain text bytes saved as a .pdf make the merge fail.
        Files.write(damaged.toPath(), "not a PDF".getBytes());
        MergeFileActivity merge = ToolSteps.openTool(ToolSteps.mainScreen(), R.id.ic_fab_merge_pdf, MergeFileActivity.class);

        unlock(merge, locked, "secret");
        tapFile(merge, damaged);
        merge.findViewById(R.id.btn_merge).performClick();
        // The failure toast is the only sign of the end, so the test waits for its text.
        ToolSteps.waitFor(() -> merge.getString(R.string.could_not_merge_the_files).equals(ShadowToast.getTextOfLatestToast()));

        assertTrue(FileUtils.isPDFFileLocked(locked.getPath()));
        assertEquals("2: word1 word2", text(locked, "secret"));
        // A failed merge leaves no output file behind.
        assertFalse(new File(ToolSteps.folder(), "Merge locked.pdf").exists());
    }

    @Test
    public void aLockedFileTakenOutAgainIsLeftAsItIs() throws Exception {
        File locked = Host.pdf(new File(ToolSteps.folder(), "locked.pdf"), 2);
        FileUtils.encryptPDFFile(locked.getPath(), "secret");
        File two = Host.pdf(new File(ToolSteps.folder(), "two.pdf"), 2);
        File three = Host.pdf(new File(ToolSteps.folder(), "three.pdf"), 3);
        MergeFileActivity merge = ToolSteps.openTool(ToolSteps.mainScreen(), R.id.ic_fab_merge_pdf, MergeFileActivity.class);

        unlock(merge, locked, "secret");
        // A second tap deselects the locked file. The default name then comes from two.pdf, the
        // first file still chosen.
        tapFile(merge, locked);
        tapFile(merge, two);
        tapFile(merge, three);
        merge.findViewById(R.id.btn_merge).performClick();
        File merged = new File(ToolSteps.folder(), "Merge two.pdf");
        ToolSteps.waitFor(() -> ShadowMediaScannerConnection.getSavedPaths().contains(merged.getPath()));

        assertEquals("5: word1 word2 word1 word2 word3", text(merged, ""));
        // The deselected file is left encrypted with its password.
        assertEquals("2: word1 word2", text(locked, "secret"));
    }
}
