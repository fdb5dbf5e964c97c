/*
 * Converts a PDF into a Word .docx file beside the input. Each overload rejects unusable input
 * silently, extracts text through PdfExtractor (whole file or chosen pages), derives a timestamped
 * output path, makes one paragraph per text line and writes. Extraction runs before anything is
 * written, so a PDF that fails to load leaves no output file.
 */
package com.drarelor.pdfreader.conversion.impl;

import com.drarelor.pdfreader.conversion.IConverter;
import com.drarelor.pdfreader.conversion.common.FileType;
import com.drarelor.pdfreader.conversion.common.PdfExtractor;
import com.drarelor.pdfreader.conversion.utils.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.List;

import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.apache.poi.xwpf.usermodel.XWPFParagraph;
import org.apache.poi.xwpf.usermodel.XWPFRun;

public class Pdf2DocxConverter implements IConverter {

    @Override
    public void convert(String inputFilePath) {
        // checkValidInputFile returns true when the input must be rejected, so a missing file, a
        // directory or a name not ending in lowercase ".pdf" ends the call with no output and no
        // error.
        if (checkValidInputFile(inputFilePath))
            return;

        XWPFDocument document = new XWPFDocument();
        File pdfFile = new File(inputFilePath);
        String parsedTextFromPdf = PdfExtractor.extract(pdfFile);
        String outputFilePath = generateOutputFile(inputFilePath);

        stringToDocument(document, parsedTextFromPdf);
        writeToFile(document, outputFilePath);
    }

    @Override
    public void convert(String inputFilePath, List<Integer> pages) {
        if (checkValidInputFile(inputFilePath))
            return;

        XWPFDocument document = new XWPFDocument();
        File pdfFile = new File(inputFilePath);
        // PdfExtractor sorts this list in place, so the caller must pass a mutable list.
        String parsedTextFromPdf = PdfExtractor.extract(pdfFile, pages);
        String outputFilePath = generateOutputFile(inputFilePath);

        stringToDocument(document, parsedTextFromPdf);
        writeToFile(document, outputFilePath);
    }

    private void stringToDocument(XWPFDocument document, String text) {
        // Splitting on "\n" gives one paragraph with a single run per line; split drops trailing
        // empty strings, and empty text still yields one empty paragraph.
        String[] paragraphs = text.split("\n");
        for (String paragraph : paragraphs) {
            XWPFParagraph par = document.createParagraph();
            XWPFRun run = par.createRun();
            run.setText(paragraph);
        }
    }

    private void writeToFile(XWPFDocument document, String outputFilePath) {
        try (FileOutputStream fos = new FileOutputStream(outputFilePath)) {
            document.write(fos);
        } catch (IOException e) {
            // Write errors are raised unchecked, so the caller learns the file was not written.
            throw new UncheckedIOException(e);
        }
    }

    private boolean checkValidInputFile(String inputFilePath) {
        File inputFile = new File(inputFilePath);

        return !inputFile.exists() || inputFile.isDirectory() || !inputFile.getName().endsWith(FileType.DOT_PDF);
    }

    private String generateOutputFile(String inputFilePath) {
        String suffix = Utils.getDateIdentifier();

        // Cuts at the last ".pdf" and appends a dash, the yyMMddHHmmss stamp and ".docx", so
        // "/docs/a.pdf" becomes "/docs/a-<stamp>.docx".
        return inputFilePath.substring(0, inputFilePath.lastIndexOf(FileType.DOT_PDF)) + "-" + suffix + FileType.DOT_DOCX;
    }
}
