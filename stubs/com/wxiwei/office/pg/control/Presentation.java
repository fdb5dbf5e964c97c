// Stand-in for the office engine's presentation view: shows the text of one slide at a time and
// draws a plain image per slide (its number and text).
package com.wxiwei.office.pg.control;

import android.content.Context;
import android.graphics.Bitmap;

import com.wxiwei.office.system.TextPageView;

import java.util.List;

public class Presentation extends TextPageView {
    private final List<String> slides;

    public Presentation(Context context, List<String> slides) {
        super(context);
        this.slides = slides;
        if (!slides.isEmpty()) {
            showSlide(0);
        }
    }

    public int getSlideCount() {
        return slides.size();
    }

    // index counts from 0.
    public void showSlide(int index) {
        setText(slides.get(index));
        scrollTo(0, 0);
    }

    // number counts from 1.
    public Bitmap slideToImage(int number) {
        return drawPage(number + "\n" + slides.get(number - 1), 480, 270, 1.0F);
    }
}
