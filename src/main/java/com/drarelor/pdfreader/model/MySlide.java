package com.drarelor.pdfreader.model;

import android.graphics.Bitmap;

/**
 * One slide of a presentation in the reader's slide strip; the bitmap is filled in lazily.
 */
public class MySlide {
    /**
     * May be null until the slide is rendered, so readers must allow for a null bitmap.
     */
    private Bitmap bitmap;
    private boolean selected;

    public MySlide(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    /**
     * Replaces the reference only and does not recycle the old bitmap.
     */
    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
