// Stand-in for the office engine's document views: the common part of the plain views here, a
// scrolling text view, plus the drawing of a plain page image (white, black lines of text).
package com.wxiwei.office.system;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

public class TextPageView extends ScrollView {
    private final TextView textView;

    public TextPageView(Context context) {
        super(context);
        setBackgroundColor(Color.WHITE);
        textView = new TextView(context);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        textView.setPadding(pad, pad, pad, pad);
        textView.setTextColor(Color.BLACK);
        // The text view takes the touches, so a tap is passed on as a click on this view.
        textView.setOnClickListener(v -> performClick());
        addView(textView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setText(CharSequence text) {
        textView.setText(text);
    }

    public CharSequence getText() {
        return textView.getText();
    }

    public static Bitmap drawPage(String text, int width, int height, float zoom) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, (int) (width * zoom)), Math.max(1, (int) (height * zoom)), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        float size = bitmap.getHeight() / 16f;
        paint.setTextSize(size);
        float y = size * 1.5f;
        for (String line : text.split("\n")) {
            if (y > bitmap.getHeight()) break;
            canvas.drawText(line, size, y, paint);
            y += size * 1.3f;
        }
        return bitmap;
    }
}
