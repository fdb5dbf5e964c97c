/*
 * Converts a PDF into a plain text file beside the input by writing PdfExtractor's text unchanged
 * as UTF-8. Each overload rejects unusable input without error, extracts text, derives a path
 * ending in "-<yyMMddHHmmss stamp>.txt" and writes. Extraction comes first, so a failure leaves no
 * file.
 */
package com.drarelor.pdfreader.conversion.impl;

import com.drarelor.pdfreader.conversion.IConverter;
import com.drarelor.pdfreader.conversion.common.FileType;
import com.drarelor.pdfreader.conversion.common.PdfExtractor;
import com.drarelor.pdfreader.conversion.utils.Utils;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.List;

public class Pdf2TxtConverter implements IConverter {

    @Override
    public void convert(String inputFilePath) {
        // checkValidInputFile returns true for input to skip, so the call returns quietly with
        // nothing written.
        if (checkValidInputFile(inputFilePath))
            return;

        File pdfFile = new File(inputFilePath);
        String parsedTextFromPdf = PdfExtractor.extract(pdfFile);
        String outputFilePath = generateOutputFile(inputFilePath);

        writeToFile(outputFilePath, parsedTextFromPdf);
    }

    @Override
    public void convert(String inputFilePath, List<Integer> pages) {
        if (checkValidInputFile(inputFilePath))
            return;

        File pdfFile = new File(inputFilePath);
        // Sorting mutates the caller's list, so an immutable list would throw here.
        Collections.sort(pages);
        String parsedTextFromPdf = PdfExtractor.extract(pdfFile, pages);
        String outputFilePath = generateOutputFile(inputFilePath);

        writeToFile(outputFilePath, parsedTextFromPdf);
    }

    private void writeToFile(String outputFilePath, String parsedTextFromPdf) {
        // Resources close in reverse order, so the writer flushes its buffered characters before
        // the stream closes; newOutputStream creates the file or truncates an existing one.
        try (OutputStream outputStream = Files.newOutputStream(Paths.get(outputFilePath)); Writer writer = new OutputStreamWriter(outputStream, StandardCharsets.UTF_8)) {
            writer.write(parsedTextFromPdf);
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

        // lastIndexOf finds the extension that the validity check guaranteed at the end, so
        // "/docs/report.pdf" gives "/docs/report-<stamp>.txt".
        return inputFilePath.substring(0, inputFilePath.lastIndexOf(FileType.DOT_PDF)) + "-" + suffix + FileType.DOT_TXT;
    }
}
