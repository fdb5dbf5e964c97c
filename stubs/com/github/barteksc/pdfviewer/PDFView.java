// Stand-in for AndroidPdfViewer's PDFView (the served build carries only native libraries that
// cannot load on the JVM). It opens the document through the pdfium stand-in to count its pages,
// shows one plain page at a time (a page rectangle with its number), moves one page per fling and
// on jumpTo, and reports load, page changes and errors to the listeners set on its Configurator.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.shockwave.pdfium.PdfiumCore;

import java.io.File;
import java.io.IOException;

public class PDFView extends View {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final GestureDetector gestureDetector;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF pageRect = new RectF();

    private OnPageChangeListener onPageChangeListener;
    private int loadId;
    private boolean loaded;
    private int pageCount;
    private int currentPage;
    private boolean swipeVertical = true;
    private boolean nightMode;

    public PDFView(Context context, AttributeSet set) {
        super(context, set);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            // The library scrolls and zooms continuously. This stub has neither and moves exactly
            // one page per fling, whatever its speed.
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                float velocity = swipeVertical ? velocityY : velocityX;
                // Moving the finger up (or left) shows the next page.
                if (velocity < 0) {
                    jumpTo(currentPage + 1);
                } else if (velocity > 0) {
                    jumpTo(currentPage - 1);
                }
                return true;
            }
        });
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    /**
     * Shows the given 0-based page, kept within the document, and reports it. Does nothing until
     * a document has loaded.
     */
    public void jumpTo(int page) {
        if (!loaded) {
            return;
        }
        currentPage = Math.max(0, Math.min(page, pageCount - 1));
        invalidate();
        if (onPageChangeListener != null) {
            onPageChangeListener.onPageChanged(currentPage, pageCount);
        }
    }

    public int getPageCount() {
        return pageCount;
    }

    public void setNightMode(boolean nightMode) {
        this.nightMode = nightMode;
        invalidate();
    }

    /**
     * Unlike the library, which decodes the document in a background task and keeps it open for
     * rendering, this stub opens it on the calling thread and closes it at once. Only the result
     * is posted for later.
     */
    private void load(Configurator configurator) {
        final int id = ++loadId;
        loaded = false;
        pageCount = 0;
        currentPage = 0;
        swipeVertical = !configurator.swipeHorizontal;
        nightMode = configurator.nightMode;
        onPageChangeListener = configurator.onPageChangeListener;
        invalidate();

        int count = 0;
        Throwable error = null;
        ParcelFileDescriptor pfd = null;
        try {
            pfd = ParcelFileDescriptor.open(configurator.file, ParcelFileDescriptor.MODE_READ_ONLY);
            PdfiumCore core = new PdfiumCore(getContext());
            if (configurator.password == null) {
                count = core.getPageCount(core.newDocument(pfd));
            } else {
                count = core.getPageCount(core.newDocument(pfd, configurator.password));
            }
        } catch (Throwable t) {
            error = t;
        } finally {
            if (pfd != null) {
                try {
                    pfd.close();
                } catch (IOException ignored) {
                }
            }
        }

        final int nbPages = count;
        final Throwable loadError = error;
        // Results arrive on the main thread after load() returns, as with the library.
        handler.post(() -> {
            // A later load() replaces this one.
            if (id != loadId) {
                return;
            }
            if (loadError != null) {
                if (configurator.onErrorListener != null) {
                    configurator.onErrorListener.onError(loadError);
                } else {
                    Log.e("PDFView", "load pdf error", loadError);
                }
                return;
            }
            loaded = true;
            pageCount = nbPages;
            if (configurator.onLoadCompleteListener != null) {
                configurator.onLoadCompleteListener.loadComplete(nbPages);
            }
            jumpTo(configurator.defaultPage);
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    /**
     * The library renders each page's content, and its night mode inverts the rendered colours.
     * This stub draws only a blank A4-shaped page with "page / count" text, and night mode just
     * swaps these colours.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(nightMode ? Color.rgb(30, 30, 30) : Color.rgb(224, 224, 224));
        if (!loaded || pageCount <= 0) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        float margin = 16 * density;
        float width = getWidth() - 2 * margin;
        float height = getHeight() - 2 * margin;
        if (width <= 0 || height <= 0) {
            return;
        }
        // A4 proportions, centred.
        float pageWidth = Math.min(width, height / 1.414f);
        float pageHeight = pageWidth * 1.414f;
        float left = (getWidth() - pageWidth) / 2;
        float top = (getHeight() - pageHeight) / 2;
        pageRect.set(left, top, left + pageWidth, top + pageHeight);

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(nightMode ? Color.BLACK : Color.WHITE);
        canvas.drawRect(pageRect, paint);

        paint.setColor(nightMode ? Color.rgb(224, 224, 224) : Color.rgb(33, 33, 33));
        paint.setTextSize(18 * density);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText((currentPage + 1) + " / " + pageCount, pageRect.centerX(), pageRect.centerY(), paint);
    }

    public class Configurator {

        private final File file;
        private String password;
        private int defaultPage;
        private boolean swipeHorizontal;
        private boolean nightMode;
        private OnLoadCompleteListener onLoadCompleteListener;
        private OnPageChangeListener onPageChangeListener;
        private OnErrorListener onErrorListener;

        private Configurator(File file) {
            this.file = file;
        }

        public Configurator password(String password) {
            this.password = password;
            return this;
        }

        public Configurator defaultPage(int defaultPage) {
            this.defaultPage = defaultPage;
            return this;
        }

        public Configurator swipeHorizontal(boolean swipeHorizontal) {
            this.swipeHorizontal = swipeHorizontal;
            return this;
        }

        public Configurator nightMode(boolean nightMode) {
            this.nightMode = nightMode;
            return this;
        }

        public Configurator onLoad(OnLoadCompleteListener onLoadCompleteListener) {
            this.onLoadCompleteListener = onLoadCompleteListener;
            return this;
        }

        public Configurator onPageChange(OnPageChangeListener onPageChangeListener) {
            this.onPageChangeListener = onPageChangeListener;
            return this;
        }

        public Configurator onError(OnErrorListener onErrorListener) {
            this.onErrorListener = onErrorListener;
            return this;
        }

        public void load() {
            PDFView.this.load(this);
        }
    }
}
