/*
 * Drives the convert-to-text tool through its screens with ToolSteps. Each flow picks a file in
 * ConvertToTextActivity, goes on to the page picker, chooses pages and a format, and converts. The
 * first test checks that each of three formats writes one file holding only the chosen pages'
 * words, and that MainActivity is started asked to reload. The second test damages the file after
 * it was picked and checks for the error toast, that the page screen stays open, and that no .txt
 * is written. Host.pdf supplies files whose page i holds "word<i>".
 */
package com.drarelor.pdfreader.conversion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.drarelor.pdfreader.R;
import com.drarelor.pdfreader.host.Host;
import com.drarelor.pdfreader.model.ItemFileSplitPDF;
import com.drarelor.pdfreader.model.ItemPageConvertToText;
import com.drarelor.pdfreader.view.activity.ConvertToTextActivity;
import com.drarelor.pdfreader.view.activity.ConvertToTextSelectPagesActivity;
import com.drarelor.pdfreader.view.activity.MainActivity;
import com.drarelor.pdfreader.view.activity.ToolSteps;

import org.apache.poi.xwpf.extractor.XWPFWordExtractor;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;

/** Convert to text, from the main screen's action button to the written file. */
@RunWith(RobolectricTestRunner.class)
public class ConverterTest {

    /**
     * Returns null when no file or several files end with the extension, so a second output in the
     * same format fails the test.
     */
    private static File output(String extension) {
        File[] found = ToolSteps.folder().listFiles((dir, name) -> name.endsWith(extension));
        return found.length == 1 ? found[0] : null;
    }

    @Test
    public void convertsTheChosenPagesToTxtDocxAndRtf() throws Exception {
        // Two pages in other.pdf and three in three.pdf; only three.pdf has a page 3 to select.
        File other = Host.pdf(new File(ToolSteps.folder(), "other.pdf"), 2);
        File three = Host.pdf(new File(ToolSteps.folder(), "three.pdf"), 3);
        // The whole flow runs once per format, each time from the main screen, and the folder
        // keeps the earlier outputs.
        for (int formatId : new int[]{R.id.tv_txt, R.id.tv_docx, R.id.tv_rtf}) {
            ConvertToTextActivity files = ToolSteps.openTool(ToolSteps.mainScreen(), R.id.ic_fab_pdf_to_text, ConvertToTextActivity.class);
            // A second choice replaces the first.
            ToolSteps.tap(files, R.id.rv_list_file, item -> ((ItemFileSplitPDF) item).getPath().equals(other.getPath()));
            ToolSteps.tap(files, R.id.rv_list_file, item -> ((ItemFileSplitPDF) item).getPath().equals(three.getPath()));
            files.findViewById(R.id.btn_split).performClick();
            ConvertToTextSelectPagesActivity pages = ToolSteps.next(ConvertToTextSelectPagesActivity.class);
            // Pages 1 and 3 are picked, so the output must hold "word1" and "word3" but not
            // "word2".
            ToolSteps.tap(pages, R.id.rv_pages, item -> item instanceof ItemPageConvertToText && ((ItemPageConvertToText) item).getPage() == 1);
            ToolSteps.tap(pages, R.id.rv_pages, item -> item instanceof ItemPageConvertToText && ((ItemPageConvertToText) item).getPage() == 3);
            pages.findViewById(R.id.ll_format).performClick();
            pages.findViewById(formatId).performClick();
            // The extension is built from the format label, for example "docx" gives ".docx", and
            // is used to find the output.
            String extension = "." + ((TextView) pages.findViewById(formatId)).getText();
            pages.findViewById(R.id.btn_convert_selected).performClick();
            // The page screen finishing marks the end of the conversion.
            ToolSteps.waitFor(pages::isFinishing);

            File converted = output(extension);
            String text;
            // A .docx is read through POI's extractor; .txt and .rtf are read as raw bytes and
            // searched for the words directly.
            if (extension.equals(".docx")) {
                try (XWPFDocument doc = new XWPFDocument(new FileInputStream(converted))) {
                    text = new XWPFWordExtractor(doc).getText();
                }
            } else {
                text = new String(Files.readAllBytes(converted.toPath()));
            }
            assertTrue(extension + ": " + text, text.contains("word1") && text.contains("word3") && !text.contains("word2"));
            assertTrue(ToolSteps.started(MainActivity.class).getBooleanExtra(MainActivity.EXTRA_RELOAD_DATA, false));
        }
        // Five files: other.pdf, three.pdf and one output for each of the three formats.
        assertEquals(5, ToolSteps.folder().list().length);
    }

    @Test
    public void aFileThatCannotBeReadIsReportedAndNoTextFileWritten() throws Exception {
        File three = Host.pdf(new File(ToolSteps.folder(), "three.pdf"), 3);
        ConvertToTextActivity files = ToolSteps.openTool(ToolSteps.mainScreen(), R.id.ic_fab_pdf_to_text, ConvertToTextActivity.class);
        ToolSteps.tap(files, R.id.rv_list_file, item -> ((ItemFileSplitPDF) item).getPath().equals(three.getPath()));
        files.findViewById(R.id.btn_split).performClick();
        ConvertToTextSelectPagesActivity pages = ToolSteps.next(ConvertToTextSelectPagesActivity.class);

        // The file is damaged before the conversion starts.
        Files.write(three.toPath(), "not a PDF".getBytes());
        // Converts all pages, so the damaged file is read in full.
        pages.findViewById(R.id.btn_convert_all).performClick();
        // Waits until the latest toast is the could-not-convert message.
        ToolSteps.waitFor(() -> pages.getString(R.string.could_not_convert_the_file).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(pages.isFinishing());
        assertNull(output(".txt"));
    }
}
