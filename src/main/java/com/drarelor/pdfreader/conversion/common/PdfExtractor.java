package com.drarelor.pdfreader.conversion.common;

import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.text.PDFTextStripper;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Collections;
import java.util.List;

public class PdfExtractor {

    /**
     * Extract all the text from this PDF document.
     *
     * @param pdfFile The PDF file to be extracted text from.
     * @return The extracted text is represented as a String.
     */
    public static String extract(File pdfFile) {
        // If loading or extracting throws an IOException, it is raised unchecked, so no empty
        // text passes for the document's.
        String parsedTextFromPDF = "";
        try (PDDocument document = PDDocument.load(pdfFile)) {
            PDFTextStripper pdfStripper = new PDFTextStripper();
            parsedTextFromPDF = pdfStripper.getText(document);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return parsedTextFromPDF;
    }

    /**
     * Extract the text from specific pages from this PDF document.
     *
     * @param pdfFile The PDF file to be extracted text from.
     * @param pages   The specific pages which text will be extracted.
     * @return The extracted text is represented as a String.
     */
    public static String extract(File pdfFile, List<Integer> pages) {
        String parsedTextFromPDF = "";
        // Sorting happens in place, so the caller's list is reordered. Ranges are only found when
        // the pages are in ascending order.
        Collections.sort(pages);
        try (PDDocument document = PDDocument.load(pdfFile)) {
            StringBuilder stringBuilder = new StringBuilder();
            int lastPage = 0;
            int startPage = 1;

            for (int i = 0; i <= pages.size(); i++) {
                // The range startPage..lastPage is closed when the next page breaks the run or the
                // list ends (page -1). Pages 2,3,4,7 give 2..4 and 7..7 (before them an empty 1..0).
                int page = i < pages.size() ? pages.get(i) : -1;
                if (page != lastPage + 1) {
                    PDFTextStripper pdfStripper = new PDFTextStripper();
                    // Set up the page number that will be extracted.
                    pdfStripper.setStartPage(startPage);
                    pdfStripper.setEndPage(lastPage);
                    stringBuilder.append(pdfStripper.getText(document));
                    // Each extracted range is followed by a newline, so ranges stay on separate
                    // lines.
                    stringBuilder.append("\n");
                    // When encounter a number that not continuous to the previous number,
                    // re-assign the page number.
                    startPage = page;
                }
                lastPage = page;
            }
            parsedTextFromPDF = stringBuilder.toString();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return parsedTextFromPDF;
    }
}
