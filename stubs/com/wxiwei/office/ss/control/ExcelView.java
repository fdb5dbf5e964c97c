// Stand-in for the office engine's workbook view: shows the cell text of every sheet under the
// sheet's name.
package com.wxiwei.office.ss.control;

import android.content.Context;

import com.wxiwei.office.ss.view.SheetView;
import com.wxiwei.office.system.TextPageView;

import java.util.List;

public class ExcelView extends TextPageView {
    private final SheetView sheetView;

    public ExcelView(Context context, List<String> names, List<String> sheets) {
        super(context);
        sheetView = new SheetView(sheets);
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < sheets.size(); i++) {
            text.append(names.get(i)).append('\n').append(sheets.get(i)).append('\n');
        }
        setText(text.toString().trim());
    }

    public SheetView getSheetView() {
        return sheetView;
    }
}
