/*
 * Describes one entry in a file listing, with a name, path, timestamps, size, Uris for the file
 * and its thumbnail, a starred flag, a directory flag and an item count. All of it is plain
 * mutable state set through setters.
 */
package com.drarelor.pdfreader.model;

import android.net.Uri;

public class PdfDataType {

    private String name;
    private String absolutePath;
    /**
     * lastModified and length are boxed and stay null until assigned; unboxing a null one to long
     * throws NullPointerException.
     */
    private Long lastModified;
    private Uri pdfUri;
    private Uri thumbUri;

    private Long length;
    private String createdAt;

    private boolean isStarred;
    private boolean isDirectory;
    private int numItems;

    /**
     * Leaves every reference field null, both flags false and numItems 0, for the caller to fill
     * through setters.
     */
    public PdfDataType() {

    }

    /**
     * Sets only name, length and createdAt, with createdAt kept as the given text; the path, Uris
     * and lastModified stay null.
     */
    public PdfDataType(String name, Long length, String createdAt) {
        this.name = name;
        this.length = length;

        this.createdAt = createdAt;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Long getLength() {
        return length;
    }

    public void setLength(Long length) {
        this.length = length;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getAbsolutePath() {
        return absolutePath;
    }

    public void setAbsolutePath(String absolutePath) {
        this.absolutePath = absolutePath;
    }

    public Long getLastModified() {
        return lastModified;
    }

    public void setLastModified(Long lastModified) {
        this.lastModified = lastModified;
    }

    public Uri getPdfUri() {
        return pdfUri;
    }

    public void setPdfUri(Uri pdfUri) {
        this.pdfUri = pdfUri;
    }

    public Uri getThumbUri() {
        return thumbUri;
    }

    public void setThumbUri(Uri thumbUri) {
        this.thumbUri = thumbUri;
    }

    public boolean isStarred() {
        return isStarred;
    }

    public void setStarred(boolean starred) {
        isStarred = starred;
    }

    public boolean isDirectory() {
        return isDirectory;
    }

    public void setDirectory(boolean directory) {
        isDirectory = directory;
    }

    public int getNumItems() {
        return numItems;
    }

    public void setNumItems(int numItems) {
        this.numItems = numItems;
    }
}
