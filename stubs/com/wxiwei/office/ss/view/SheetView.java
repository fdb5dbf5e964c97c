// Stand-in for the office engine's sheet view: holds the cell text of each sheet of a workbook;
// sheets are numbered from 0 and the first one is the current one.
package com.wxiwei.office.ss.view;

import android.graphics.Bitmap;

import com.wxiwei.office.system.TextPageView;

import java.util.List;

public class SheetView {
    private final List<String> sheets;
    private int currentSheet;

    public SheetView(List<String> sheets) {
        this.sheets = sheets;
    }

    public int getSheetCount() {
        return sheets.size();
    }

    public int getCurrentSheet() {
        return currentSheet;
    }

    public Bitmap getThumbnail(int sheet, int width, int height, float zoom) {
        return TextPageView.drawPage(sheets.get(sheet), width, height, zoom);
    }
}
