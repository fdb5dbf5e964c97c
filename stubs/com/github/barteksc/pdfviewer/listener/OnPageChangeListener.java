// Stand-in for AndroidPdfViewer's OnPageChangeListener: PDFView calls it whenever it shows a page.
package com.github.barteksc.pdfviewer.listener;

public interface OnPageChangeListener {

    /**
     * Called on the main thread with the 0-based page now shown and the document's page count.
     */
    void onPageChanged(int page, int pageCount);
}
