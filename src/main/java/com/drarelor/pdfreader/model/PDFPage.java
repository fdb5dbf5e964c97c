/*
 * Pairs a page number with the Uri of that page's thumbnail image; both are mutable, and nothing
 * ties the Uri to the number.
 */
package com.drarelor.pdfreader.model;

import android.net.Uri;

public class PDFPage {
    private int pageNumber;
    private Uri thumbnailUri;

    public PDFPage(int pageNumber, Uri thumbnailUri) {
        this.pageNumber = pageNumber;
        this.thumbnailUri = thumbnailUri;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public Uri getThumbnailUri() {
        return thumbnailUri;
    }

    public void setThumbnailUri(Uri thumbnailUri) {
        this.thumbnailUri = thumbnailUri;
    }
}
