/*
 * Converts a PDF into an RTF file beside the input. It follows the Word converter's flow: reject
 * unusable input without error, extract text with PdfExtractor, build a timestamped .rtf path and
 * write. The whole text goes into one paragraph of one section through the jrtf builder.
 */
package com.drarelor.pdfreader.conversion.impl;

import com.drarelor.pdfreader.conversion.IConverter;
import com.drarelor.pdfreader.conversion.common.FileType;
import com.drarelor.pdfreader.conversion.common.PdfExtractor;
import com.drarelor.pdfreader.conversion.utils.Utils;
import com.tutego.jrtf.Rtf;
import com.tutego.jrtf.RtfPara;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Collections;
import java.util.List;

public class Pdf2RtfConverter implements IConverter {

    @Override
    public void convert(String inputFilePath) {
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
        // Sorts the caller's list in place, so it must be mutable; PdfExtractor sorts it again
        // before grouping pages into runs.
        Collections.sort(pages);
        String parsedTextFromPdf = PdfExtractor.extract(pdfFile, pages);
        String outputFilePath = generateOutputFile(inputFilePath);

        writeToFile(outputFilePath, parsedTextFromPdf);
    }

    private void writeToFile(String outputFilePath, String parsedTextFromPdf) {
        // FileWriter encodes with the platform default charset, unlike the explicit UTF-8 of the
        // text converter, and replaces any existing file at that path.
        try (FileWriter writer = new FileWriter(outputFilePath)) {
            Rtf.rtf().section(RtfPara.p(parsedTextFromPdf)).out(writer);
        } catch (IOException e) {
            // Write errors are raised unchecked, so the caller learns the file was not written.
            throw new UncheckedIOException(e);
        }
    }

    private boolean checkValidInputFile(String inputFilePath) {
        File inputFile = new File(inputFilePath);

        // True means reject: the file is missing, is a directory, or its name does not end in
        // lowercase ".pdf".
        return !inputFile.exists() || inputFile.isDirectory() || !inputFile.getName().endsWith(FileType.DOT_PDF);
    }

    private String generateOutputFile(String inputFilePath) {
        String suffix = Utils.getDateIdentifier();

        return inputFilePath.substring(0, inputFilePath.lastIndexOf(FileType.DOT_PDF)) + "-" + suffix + FileType.DOT_RTF;
    }
}
