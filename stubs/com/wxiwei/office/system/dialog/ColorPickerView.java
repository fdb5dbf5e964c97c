// Stand-in for the office engine's colour picker: a plain view (the pen settings dialog that holds
// it is never shown).
package com.wxiwei.office.system.dialog;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ColorPickerView extends View {
    public ColorPickerView(Context context) {
        super(context);
    }

    public ColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
