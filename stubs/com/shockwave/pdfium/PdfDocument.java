package com.shockwave.pdfium;

import android.os.ParcelFileDescriptor;

/**
 * Stand-in for pdfium-android's PdfDocument: an opened PDF, here just its page count and the
 * descriptor it was read from (closed by PdfiumCore.closeDocument).
 */
public class PdfDocument {
    final int pageCount;
    final ParcelFileDescriptor parcelFileDescriptor;

    PdfDocument(int pageCount, ParcelFileDescriptor parcelFileDescriptor) {
        this.pageCount = pageCount;
        this.parcelFileDescriptor = parcelFileDescriptor;
    }
}
