/*
 * Represents one page in a convert-to-text page list, with a selection flag that starts false and
 * a flag marking a dummy entry rather than a real page.
 */
package com.drarelor.pdfreader.model;

public class ItemPageConvertToText {
    private int page;
    private boolean selected;
    private boolean isDummyPage;

    /**
     * Same as the two-argument form with isDummyPage false.
     */
    public ItemPageConvertToText(int page) {
        this.page = page;
        selected = false;
        isDummyPage = false;

    }

    public ItemPageConvertToText(int page, boolean isDummyPage) {
        this.page = page;
        selected = false;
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

    public boolean isDummyPage() {
        return isDummyPage;
    }

    public void setDummyPage(boolean dummyPage) {
        isDummyPage = dummyPage;
    }
}
