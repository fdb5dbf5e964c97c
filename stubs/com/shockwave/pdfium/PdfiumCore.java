package com.shockwave.pdfium;

import android.content.Context;
import android.os.ParcelFileDescriptor;

import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.encryption.InvalidPasswordException;

import java.io.FileInputStream;
import java.io.IOException;

/**
 * Stand-in for pdfium-android's PdfiumCore (whose native renderer cannot load on the JVM): it
 * opens the PDF with pdfbox-android instead and keeps what the app asks for, the page count.
 */
public class PdfiumCore {

    public PdfiumCore(Context context) {
        if (!PDFBoxResourceLoader.isReady()) {
            PDFBoxResourceLoader.init(context);
        }
    }

    public PdfDocument newDocument(ParcelFileDescriptor fd) throws IOException {
        return newDocument(fd, null);
    }

    /**
     * Reads the whole PDF from the descriptor; a protected PDF without its password throws
     * PdfPasswordException, an unreadable one IOException.
     */
    public PdfDocument newDocument(ParcelFileDescriptor fd, String password) throws IOException {
        FileInputStream stream = new FileInputStream(fd.getFileDescriptor());
        // Unlike pdfium, the document is closed once counted; only the page count remains.
        try (PDDocument document = password == null ? PDDocument.load(stream) : PDDocument.load(stream, password)) {
            return new PdfDocument(document.getNumberOfPages(), fd);
        } catch (InvalidPasswordException e) {
            throw new PdfPasswordException(e.getMessage());
        }
    }

    public int getPageCount(PdfDocument doc) {
        return doc.pageCount;
    }

    public void closeDocument(PdfDocument doc) {
        try {
            doc.parcelFileDescriptor.close();
        } catch (IOException ignored) {
        }
    }
}
