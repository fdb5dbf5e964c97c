package com.drarelor.pdfreader.conversion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream;
import com.tom_roush.pdfbox.pdmodel.font.PDType1Font;

import org.apache.poi.xwpf.extractor.XWPFWordExtractor;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ConverterTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** Writes a PDF whose page i (1-based) holds the word "word&lt;i&gt;". */
    public static File makePdf(File file, int pages) throws Exception {
        PDFBoxResourceLoader.init(RuntimeEnvironment.getApplication());
        try (PDDocument document = new PDDocument()) {
            for (int i = 1; i <= pages; i++) {
                PDPage page = new PDPage();
                document.addPage(page);
                try (PDPageContentStream stream = new PDPageContentStream(document, page)) {
                    stream.beginText();
                    stream.setFont(PDType1Font.HELVETICA, 14);
                    stream.newLineAtOffset(72, 700);
                    stream.showText("word" + i);
                    stream.endText();
                }
            }
            document.save(file);
        }
        return file;
    }

    private File output(File dir, String extension) {
        File[] found = dir.listFiles((d, name) -> name.endsWith(extension));
        assertEquals(1, found.length);
        return found[0];
    }

    @Test
    public void convertsChosenPagesToTxtDocxAndRtf() throws Exception {
        for (Converter.DocFormat format : Arrays.asList(Converter.DocFormat.TXT, Converter.DocFormat.DOCX, Converter.DocFormat.RTF)) {
            File dir = folder.newFolder();
            File pdf = makePdf(new File(dir, "two.pdf"), 2);
            List<Integer> pages = new ArrayList<>(Arrays.asList(1, 2));
            Converter.convert(pdf.getPath(), Converter.DocFormat.PDF, format, pages);

            String text;
            if (format == Converter.DocFormat.DOCX) {
                try (XWPFDocument doc = new XWPFDocument(new FileInputStream(output(dir, ".docx")))) {
                    text = new XWPFWordExtractor(doc).getText();
                }
            } else {
                text = new String(Files.readAllBytes(output(dir, "." + format.name().toLowerCase()).toPath()));
            }
            assertTrue(format + ": " + text, text.contains("word1") && text.contains("word2"));
        }
    }
}
