// Stand-in for AndroidPdfViewer's OnErrorListener: PDFView calls it when a document cannot be opened.
package com.github.barteksc.pdfviewer.listener;

public interface OnErrorListener {

    /**
     * Called on the main thread; a locked document without the right password gives a
     * com.shockwave.pdfium.PdfPasswordException.
     */
    void onError(Throwable t);
}
