package com.drarelor.pdfreader.model;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * One tab of files: a display name, a type key (".pdf", "TYPE_NOT_PDF", "TYPE_RECENT",
 * "TYPE_FAVOURITE") and its files.
 */
public class Category {
    private String name;
    private String type;
    /**
     * Starts empty. setList keeps the caller's list itself, so clearData then empties that list
     * too. After setList(null), toString reports size 0.
     */
    private List<ItemFile> list = new ArrayList<>();

    public Category(String name, String type) {
        this.name = name;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public List<ItemFile> getList() {
        return list;
    }

    public void setList(List<ItemFile> list) {
        this.list = list;
    }

    /**
     * numPage is the page count minus one, as ItemFile stores it.
     */
    public void addFile(File file, int numPage) {
        list.add(new ItemFile(file, numPage));
    }

    public void clearData() {
        list.clear();
    }

    @Override
    public String toString() {
        return "Category{" + "name='" + name + '\'' + ", type='" + type + '\'' + ", size=" + (list == null ? 0 : list.size()) + '}';
    }
}
