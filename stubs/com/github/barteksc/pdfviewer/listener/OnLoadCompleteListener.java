// Stand-in for AndroidPdfViewer's OnLoadCompleteListener: PDFView calls it once a document has opened.
package com.github.barteksc.pdfviewer.listener;

public interface OnLoadCompleteListener {

    /**
     * Called on the main thread with the number of pages of the opened document.
     */
    void loadComplete(int nbPages);
}
