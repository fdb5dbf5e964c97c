/*
 * Holds one PDF offered for splitting: its path, page count and a selection flag.
 */
package com.drarelor.pdfreader.model;

public class ItemFileSplitPDF {
    private String path;
    private int numPage;
    private boolean isSelected = false;

    public ItemFileSplitPDF(String path) {
        this.path = path;
    }

    public ItemFileSplitPDF(ItemFile itemFile) {
        this.path = itemFile.getPath();
        // Stored one below ItemFile's count, and getNumPage adds 1 back; the other constructors
        // store 0 or the given value, which reads back one higher.
        this.numPage = itemFile.getNumPage() - 1;

    }

    public ItemFileSplitPDF(String path, int numPage) {
        this.path = path;
        this.numPage = numPage;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public int getNumPage() {
        return numPage + 1;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
