/*
 * Drives the split tool as a user would: it writes numbered PDFs into the shared Documents folder,
 * opens the tool from the main screen, picks a file, marks cut pages and starts the split. The
 * first test reads back each part's name, page count and text, and checks that the main screen
 * lists the parts once they are indexed. The other tests damage the source after it is chosen and
 * expect a could-not-split toast, including after a password unlock, with no parts written.
 */
package com.drarelor.pdfreader.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.drarelor.pdfreader.R;
import com.drarelor.pdfreader.host.Host;
import com.drarelor.pdfreader.model.ItemFile;
import com.drarelor.pdfreader.model.ItemFileSplitPDF;
import com.drarelor.pdfreader.model.ItemPageSplitPDF;
import com.drarelor.pdfreader.utils.FileUtils;
import com.drarelor.pdfreader.view.dialog.PasswordDialog;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.text.PDFTextStripper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SplitSelectPagesActivityTest {

    @Test
    public void splitsAfterTheChosenPageIntoNewFilesThatShowInTheList() throws Exception {
        // Page N of each file holds the text wordN, as the text read back from the parts shows.
        File other = Host.pdf(new File(ToolSteps.folder(), "other.pdf"), 2);
        File three = Host.pdf(new File(ToolSteps.folder(), "three.pdf"), 3);
        SplitSelectFileActivity files = ToolSteps.openTool(ToolSteps.mainScreen(), R.id.ic_fab_split_pdf, SplitSelectFileActivity.class);

        // A second choice replaces the first.
        ToolSteps.tap(files, R.id.rv_list_file, item -> ((ItemFileSplitPDF) item).getPath().equals(other.getPath()));
        ToolSteps.tap(files, R.id.rv_list_file, item -> ((ItemFileSplitPDF) item).getPath().equals(three.getPath()));
        // On the file screen the split button only moves on to page selection for the chosen file.
        files.findViewById(R.id.btn_split).performClick();
        SplitSelectPagesActivity pages = ToolSteps.next(SplitSelectPagesActivity.class);
        // Page 1 is a cut point; the last page (3) cannot be one.
        ToolSteps.tap(pages, R.id.rv_pages, item -> ((ItemPageSplitPDF) item).getPage() == 1);
        ToolSteps.tap(pages, R.id.rv_pages, item -> ((ItemPageSplitPDF) item).getPage() == 3);
        // The single cut after page 1 of 3 makes two pieces, so the tap on page 3 added nothing to
        // the count.
        assertEquals("Split (2 PDFs)", ((TextView) pages.findViewById(R.id.tv_title)).getText().toString());
        pages.findViewById(R.id.btn_split).performClick();
        // The split runs off the main thread, so the main looper is run until the page screen
        // finishes.
        ToolSteps.waitFor(pages::isFinishing);

        List<String> parts = new ArrayList<>();
        for (File part : ToolSteps.folder().listFiles((dir, name) -> name.startsWith("three_"))) {
            try (PDDocument document = PDDocument.load(part)) {
                // A run of twelve digits after an underscore is cut from the name so the expected
                // string can be fixed. The page count and the text, with its whitespace folded
                // into single spaces, follow the name.
                parts.add(part.getName().replaceAll("_\\d{12}", "") + " " + document.getNumberOfPages() + ": "
                        + new PDFTextStripper().getText(document).replaceAll("\\s+", " ").trim());
            }
        }
        // Natural order, so the result does not depend on the order listFiles returns.
        parts.sort(null);
        // A cut after page 1 gives pages 1 to 1 and pages 2 to 3, named three_1,1 with word1 and
        // three_2,3 with word2 and word3.
        assertEquals("[three_1,1.pdf 1: word1, three_2,3.pdf 2: word2 word3]", parts.toString());
        // The main screen comes back and reloads its lists, which the media index now feeds the parts.
        Host.media().index(ToolSteps.folder());
        ToolSteps.next(MainActivity.class);
        List<String> listed = new ArrayList<>();
        for (ItemFile item : MainActivity.categoryList.get(0).getList()) listed.add(item.getName());
        // Four entries means other, three and the two parts. The list's text is the failure
        // message.
        assertTrue(listed.toString(), listed.size() == 4 && listed.containsAll(List.of(three.getName(), other.getName())));
    }

    @Test
    public void aLockedFileIsChosenOnlyWithItsPasswordAndAnUnreadableOneIsReported() throws Exception {
        File other = Host.pdf(new File(ToolSteps.folder(), "other.pdf"), 2);
        File locked = Host.pdf(new File(ToolSteps.folder(), "locked.pdf"), 3);
        // From here on the file opens only with "secret".
        FileUtils.encryptPDFFile(locked.getPath(), "secret");
        SplitSelectFileActivity files = ToolSteps.openTool(ToolSteps.mainScreen(), R.id.ic_fab_split_pdf, SplitSelectFileActivity.class);

        // Choosing the locked file drops the earlier choice; cancelling its password leaves none.
        ToolSteps.tap(files, R.id.rv_list_file, item -> ((ItemFileSplitPDF) item).getPath().equals(other.getPath()));
        ToolSteps.tap(files, R.id.rv_list_file, item -> ((ItemFileSplitPDF) item).getPath().equals(locked.getPath()));
        // The password dialog is taken to be the screen's first fragment.
        PasswordDialog dialog = (PasswordDialog) files.getSupportFragmentManager().getFragments().get(0);
        dialog.requireView().findViewById(R.id.bt_cancel).performClick();
        Host.settle();
        // The cancel left no file chosen, so the split button is disabled.
        assertFalse(files.findViewById(R.id.btn_split).isEnabled());

        ToolSteps.tap(files, R.id.rv_list_file, item -> ((ItemFileSplitPDF) item).getPath().equals(locked.getPath()));
        ToolSteps.password(files, "secret");
        assertTrue(files.findViewById(R.id.btn_split).isEnabled());
        // The file is damaged before the split starts.
        Files.write(locked.toPath(), "not a PDF".getBytes());
        files.findViewById(R.id.btn_split).performClick();
        // Checked straight after the click with no settling in between, so the toast is shown on
        // the click itself.
        assertEquals(files.getString(R.string.could_not_split_the_file), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aSourceThatCannotBeReadIsReportedAndNoPartIsMade() throws Exception {
        File three = Host.pdf(new File(ToolSteps.folder(), "three.pdf"), 3);
        SplitSelectFileActivity files = ToolSteps.openTool(ToolSteps.mainScreen(), R.id.ic_fab_split_pdf, SplitSelectFileActivity.class);
        ToolSteps.tap(files, R.id.rv_list_file, item -> ((ItemFileSplitPDF) item).getPath().equals(three.getPath()));
        files.findViewById(R.id.btn_split).performClick();
        SplitSelectPagesActivity pages = ToolSteps.next(SplitSelectPagesActivity.class);
        ToolSteps.tap(pages, R.id.rv_pages, item -> ((ItemPageSplitPDF) item).getPage() == 1);

        // The file is damaged before the split starts.
        Files.write(three.toPath(), "not a PDF".getBytes());
        pages.findViewById(R.id.btn_split).performClick();
        // Here the failure comes from the page screen's work, so the test waits for the toast
        // instead of checking at once.
        ToolSteps.waitFor(() -> pages.getString(R.string.could_not_split_the_file).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(pages.isFinishing());
        // No part file is left behind from the failed split.
        assertEquals(0, ToolSteps.folder().listFiles((dir, name) -> name.startsWith("three_")).length);
    }
}
