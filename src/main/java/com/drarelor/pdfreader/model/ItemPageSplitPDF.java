/*
 * Represents one page in a split page list, keeping the document's maxPage so it can tell whether
 * it is the last page.
 */
package com.drarelor.pdfreader.model;

public class ItemPageSplitPDF {
    private int page;
    private int maxPage;
    private boolean selected;
    private boolean isDummyPage = false;

    public ItemPageSplitPDF(int page, int maxPage) {
        this.page = page;
        this.maxPage = maxPage;
        selected = false;
    }

    public ItemPageSplitPDF(int page, int maxPage, boolean isDummyPage) {
        this(page, maxPage);
        this.isDummyPage = isDummyPage;

    }

    public int getPage() {
        return page;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * True only on an exact match, e.g. page 12 with maxPage 12; no offset is applied, so page and
     * maxPage must use the same numbering base.
     */
    public boolean isLastPage() {
        return (page == maxPage);
    }

    public boolean isDummyPage() {
        return isDummyPage;
    }

    public void setDummyPage(boolean dummyPage) {
        isDummyPage = dummyPage;
    }

}
