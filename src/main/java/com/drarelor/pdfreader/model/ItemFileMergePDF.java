/*
 * Holds one PDF chosen for merging: its path, page count, selection flag, order among selected
 * files and an optional password, all plain mutable state with no checks.
 */
package com.drarelor.pdfreader.model;

import com.drarelor.pdfreader.Const;

public class ItemFileMergePDF {
    private String path;
    private int numPage;
    private boolean isSelected = false;
    private int selectedOrder;
    private String password;


    /**
     * Leaves numPage 0, so getNumPage returns 1, and selectedOrder 0 rather than Const.MAX_FILES.
     */
    public ItemFileMergePDF(String path) {
        this.path = path;
    }

    public ItemFileMergePDF(ItemFile itemFile) {
        this.path = itemFile.getPath();
        // numPage is stored one below the count getNumPage returns: an ItemFile reporting 10 pages
        // is stored as 9 and read back as 10.
        this.numPage = itemFile.getNumPage() - 1;

        selectedOrder = Const.MAX_FILES;
    }
    public ItemFileMergePDF(String path, int numPage) {
        this.path = path;
        // Stored unchanged, so passing 5 makes getNumPage return 6.
        this.numPage = numPage;
        selectedOrder = Const.MAX_FILES;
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

    public int getSelectedOrder() {
        return selectedOrder;
    }

    public void setSelectedOrder(int selectedOrder) {
        this.selectedOrder = selectedOrder;
    }
    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

}
