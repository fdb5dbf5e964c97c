package com.drarelor.pdfreader.model;

/**
 * A row of the language list: flag drawable, display name, selection-mark drawable and the code
 * stored under "language_pref".
 */
public class ItemLanguage {
    private int imageFlag;
    private String name;
    /**
     * imageFlag and imgSelect hold drawable resource ids.
     */
    private int imgSelect;
    private String languageToLoad;

    public ItemLanguage(int imageFlag, String name, int imgSelect, String languageToLoad) {
        this.imageFlag = imageFlag;
        this.name = name;
        this.imgSelect = imgSelect;
        this.languageToLoad = languageToLoad;
    }

    public int getImageFlag() {
        return imageFlag;
    }

    public String getName() {
        return name;
    }

    public int getImgSelect() {
        return imgSelect;
    }

    /**
     * The only mutable field. Moving the selection swaps this drawable, and the other fields stay
     * fixed.
     */
    public void setImgSelect(int imgSelect) {
        this.imgSelect = imgSelect;
    }

    public String getLanguageToLoad() {
        return languageToLoad;
    }
}
