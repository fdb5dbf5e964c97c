package com.drarelor.pdfreader.model;

import java.io.File;
import java.io.Serializable;

/**
 * A document found on the device. Serializable because the info and rename screens receive it as
 * the "data" extra.
 */
public class ItemFile implements Serializable {
    private String path;
    private String name;
    private long size;
    private long date;
    /**
     * One less than the page count, as LoadPdfFile passes it to Category.addFile; getNumPage adds
     * the one back, so a 5-page file stores 4 and reports 5.
     */
    private int numPage;
    /**
     * Not read from disk. Both constructors leave it false until a caller sets it.
     */
    private boolean favorite;

    /**
     * Accepts a null path. Then name stays null, size and date stay 0, and getNumPage reports 1.
     */
    public ItemFile(String path) {
        this.path = path;
        if (path != null) {
            File file = new File(path);
            this.name = file.getName();
            // File.length and lastModified return 0 for a missing file instead of throwing.
            this.size = file.length();
            this.date = file.lastModified();
        }
    }

    public ItemFile(File file, int numPage) {
        this.path = file.getPath();
        this.name = file.getName();
        this.size = file.length();
        this.date = file.lastModified();
        this.numPage = numPage;
    }

    public String getPath() {
        return path;
    }

    public String getName() {
        return name;
    }

    public long getSize() {
        return size;
    }

    /**
     * Last-modified time in milliseconds.
     */
    public long getDate() {
        return date;
    }

    public int getNumPage() {
        return numPage + 1;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    @Override
    public String toString() {
        return "ItemFile{" + "path='" + path + '\'' + ", numPage=" + getNumPage() + ", favorite=" + favorite + '}';
    }
}
