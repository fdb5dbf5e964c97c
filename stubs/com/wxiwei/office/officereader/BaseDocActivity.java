// Stand-in for the office engine's reader activity: reads the text of a Word, Excel, PowerPoint or
// text file with Apache POI and shows it in a plain view inside the frame the subclass gives.
package com.wxiwei.office.officereader;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.wxiwei.office.pg.control.Presentation;
import com.wxiwei.office.ss.control.ExcelView;
import com.wxiwei.office.system.IControl;
import com.wxiwei.office.utils.RealPathUtil;
import com.wxiwei.office.wp.control.Word;
import com.wxiwei.office.wp.scroll.ScrollBarView;

import org.apache.poi.hslf.usermodel.HSLFSlideShow;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.hwpf.extractor.WordExtractor;
import org.apache.poi.sl.usermodel.Shape;
import org.apache.poi.sl.usermodel.Slide;
import org.apache.poi.sl.usermodel.SlideShow;
import org.apache.poi.sl.usermodel.TextShape;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xslf.usermodel.XMLSlideShow;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.apache.poi.xwpf.extractor.XWPFWordExtractor;
import org.apache.poi.xwpf.usermodel.XWPFDocument;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public abstract class BaseDocActivity extends AppCompatActivity {
    // onError codes: a file that cannot be read, a PDF handed to this reader.
    public static final int ERROR_FILE = 0;
    public static final int ERROR_PDF = 1;

    private String filePath;
    private View docView;
    private boolean fullScreen;
    private final IControl control = () -> docView;

    protected abstract View getLayoutId();

    protected abstract FrameLayout getFrameLayoutDoc();

    protected abstract ScrollBarView getScrollBarView();

    protected abstract void initView(String path);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        filePath = getIntent().getStringExtra("filePath");
        if (filePath == null) {
            filePath = RealPathUtil.getPathFromData(this, getIntent().getData());
        }
        initView(filePath);
        try {
            docView = openFile(filePath);
        } catch (Exception e) {
            e.printStackTrace();
            TextView message = new TextView(this);
            message.setText("This file cannot be opened.");
            getFrameLayoutDoc().addView(message);
            onError(filePath != null && filePath.toLowerCase(Locale.ROOT).endsWith(".pdf") ? ERROR_PDF : ERROR_FILE);
            return;
        }
        docView.setOnClickListener(v -> fullScreen(!fullScreen));
        getFrameLayoutDoc().addView(docView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        openFileFinish();
        int pageCount = docView instanceof Presentation ? ((Presentation) docView).getSlideCount()
                : docView instanceof ExcelView ? ((ExcelView) docView).getSheetView().getSheetCount() : 1;
        pageChanged(Math.min(1, pageCount), pageCount);
    }

    private View openFile(String path) throws Exception {
        String name = path.toLowerCase(Locale.ROOT);
        File file = new File(path);
        // A path that is no readable file (as from a content Uri): the intent's Uri is read
        // through the ContentResolver and the kind comes from the intent's MIME type.
        if (!file.canRead()) name = "." + MimeTypeMap.getSingleton().getExtensionFromMimeType(getIntent().getType());
        try (InputStream in = file.canRead() ? new FileInputStream(file) : getContentResolver().openInputStream(getIntent().getData())) {
            if (name.endsWith(".txt")) {
                return new Word(this, new String(in.readAllBytes(), StandardCharsets.UTF_8));
            } else if (name.endsWith(".docx")) {
                try (XWPFWordExtractor extractor = new XWPFWordExtractor(new XWPFDocument(in))) {
                    return new Word(this, extractor.getText());
                }
            } else if (name.endsWith(".doc")) {
                try (WordExtractor extractor = new WordExtractor(in)) {
                    return new Word(this, extractor.getText());
                }
            } else if (name.endsWith(".xlsx") || name.endsWith(".xls")) {
                List<String> names = new ArrayList<>();
                List<String> sheets = new ArrayList<>();
                try (Workbook workbook = name.endsWith(".xlsx") ? new XSSFWorkbook(in) : new HSSFWorkbook(in)) {
                    DataFormatter formatter = new DataFormatter();
                    formatter.setUseCachedValuesForFormulaCells(true);
                    for (Sheet sheet : workbook) {
                        StringBuilder text = new StringBuilder();
                        for (Row row : sheet) {
                            for (Cell cell : row) {
                                text.append(formatter.formatCellValue(cell)).append('\t');
                            }
                            text.append('\n');
                        }
                        names.add(sheet.getSheetName());
                        sheets.add(text.toString());
                    }
                }
                return new ExcelView(this, names, sheets);
            } else if (name.endsWith(".pptx") || name.endsWith(".ppt")) {
                List<String> slides = new ArrayList<>();
                try (SlideShow<?, ?> show = name.endsWith(".pptx") ? new XMLSlideShow(in) : new HSLFSlideShow(in)) {
                    for (Slide<?, ?> slide : show.getSlides()) {
                        StringBuilder text = new StringBuilder();
                        for (Shape<?, ?> shape : slide.getShapes()) {
                            if (shape instanceof TextShape) {
                                text.append(((TextShape<?, ?>) shape).getText()).append('\n');
                            }
                        }
                        slides.add(text.toString().trim());
                    }
                }
                return new Presentation(this, slides);
            }
        }
        throw new IllegalArgumentException("Not an office or text file: " + path);
    }

    public String getFilePath() {
        return filePath;
    }

    public IControl getControl() {
        return control;
    }

    public Presentation getPPTView() {
        return docView instanceof Presentation ? (Presentation) docView : null;
    }

    // index counts from 0; pageChanged gets the 1-based page.
    public void gotoSlide(int index) {
        Presentation presentation = getPPTView();
        presentation.showSlide(index);
        pageChanged(index + 1, presentation.getSlideCount());
    }

    public void fullScreen(boolean isFull) {
        fullScreen = isFull;
    }

    public void openFileFinish() {
    }

    public void pageChanged(int page, int pageCount) {
    }

    public void onError(int error) {
    }

    public void changeZoom(int zoom) {
    }

    protected void showPageToast() {
    }

    protected void hidePageToast() {
    }

    protected void hideZoomToast() {
    }
}
