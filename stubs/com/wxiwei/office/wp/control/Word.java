// Stand-in for the office engine's word-processing view: shows the text of a Word or text file as
// one page.
package com.wxiwei.office.wp.control;

import android.content.Context;
import android.graphics.Bitmap;

import com.wxiwei.office.system.TextPageView;

public class Word extends TextPageView {
    public Word(Context context, String text) {
        super(context);
        setText(text);
    }

    // The whole text is one page, so every page number gives the image of that page.
    public Bitmap pageToImage(int page) {
        return drawPage(getText().toString(), 420, 594, 1.0F);
    }
}
