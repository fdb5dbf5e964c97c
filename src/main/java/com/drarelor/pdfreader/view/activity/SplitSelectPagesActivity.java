/*
 * Lets the user mark split points on the pages of one PDF and writes each resulting page range as
 * a new PDF beside the source. start passes the path in the intent; initView reads it, counts the
 * pages and fills a wrapping grid with one item per page plus ten dummy items. Clicks add or
 * remove page numbers in splitPages, up to MAX_SPLIT_POINTS, and the title shows how many files
 * will result. The split button shows SplitFileDialog and runs splitFile, which cuts the document
 * on a worker thread through splitAndSaveInRange and then returns to MainActivity.
 */
package com.drarelor.pdfreader.view.activity;

import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.util.Log;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.common.control.manager.AdmobManager;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.drarelor.pdfreader.R;
import com.drarelor.pdfreader.base.BaseActivity;
import com.drarelor.pdfreader.databinding.ActivitySplitSelectPageBinding;
import com.drarelor.pdfreader.model.ItemPageSplitPDF;
import com.drarelor.pdfreader.task.LoadPdfFile;
import com.drarelor.pdfreader.utils.FileUtils;
import com.drarelor.pdfreader.utils.Utils;
import com.drarelor.pdfreader.view.OnActionCallback;
import com.drarelor.pdfreader.view.adapter.ListPageSplitPDFAdapter;
import com.drarelor.pdfreader.view.common.CmnToast;
import com.drarelor.pdfreader.view.dialog.SplitFileDialog;
import com.tom_roush.pdfbox.multipdf.Splitter;
import com.tom_roush.pdfbox.pdmodel.PDDocument;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SplitSelectPagesActivity extends BaseActivity<ActivitySplitSelectPageBinding> implements OnActionCallback {
    static final String INTENT_EXTRA_PATH = "path";
    /**
     * 30 split points give at most 31 output files.
     */
    static final int MAX_SPLIT_POINTS = 30;
    String path;
    List<ItemPageSplitPDF> listPages;
    ListPageSplitPDFAdapter pageAdapter;
    int numberOfPages = 0;
    /**
     * 1-based page numbers that each end a part; a set holds each page once and is only sorted
     * when splitting.
     */
    Set<Integer> splitPages = new HashSet<>();
    public static void start(Context context, String path) {
        context.startActivity(new Intent(context, SplitSelectPagesActivity.class)
                .putExtra(INTENT_EXTRA_PATH, path));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_split_select_page;
    }

    @Override
    protected void initView() {
        path = getIntent().getStringExtra(INTENT_EXTRA_PATH);
        // Without a path nothing is loaded and no adapter is set, so the page grid stays empty.
        if (path == null) return;
        AdmobManager.getInstance().loadBanner(this, "YOUR_BANNER_AD_UNIT_ID", binding.frAd);
        initData();
        setupAdapter();
    }

    private void initData() {
        // initData then creates one item for each page, 1 through numberOfPages.
        numberOfPages = LoadPdfFile.getNumberPage(this, new File(path));
        listPages = new ArrayList<>();
        // add first part of pages
        for (int i = 1; i <= numberOfPages; i++) {
            listPages.add(new ItemPageSplitPDF(i,numberOfPages));
        }
        // add 10 dummy pages after the last page
        for (int i = numberOfPages + 1; i <= numberOfPages + 10; i++) {
            // The true flag marks these items, and callback ignores clicks on them.
            listPages.add(new ItemPageSplitPDF(i,numberOfPages,true));
        }
    }

    private void setupAdapter() {
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this) {
            @Override
            public void onLayoutCompleted(RecyclerView.State state) {
                super.onLayoutCompleted(state);
            }
        };
        // Items fill rows left to right, wrap to new rows and spread spare space around them,
        // forming a grid.
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setJustifyContent(JustifyContent.SPACE_AROUND);
        pageAdapter = new ListPageSplitPDFAdapter(listPages,this);
        pageAdapter.setmCallback(this);
        binding.rvPages.setLayoutManager(flexboxLayoutManager);
        binding.rvPages.setAdapter(pageAdapter);

    }

    @Override
    protected void addEvent() {
        binding.ivBack.setOnClickListener(v -> onBackPressed());
        binding.btnSplit.setOnClickListener(v -> {
            SplitFileDialog splitFileDialog = SplitFileDialog.newInstance();
            // splitFile dismisses this dialog once its worker thread finishes or fails.
            splitFileDialog.show(getSupportFragmentManager(),"splitting");
            splitFile(splitFileDialog);
        });
    }

    /**
     * Example with 10 pages and split points {7, 3}: the sorted list becomes [3, 7, 10], and the
     * loop saves pages 1-3, 4-7 and 8-10. Each range starts one page after the previous end.
     */
    void splitFile(DialogFragment dialog) {
        if (splitPages.isEmpty()) {
            CmnToast.show(this, getString(R.string.select_one_page_msg),Toast.LENGTH_SHORT);
        } else {
            // Splitting runs off the main thread. Afterwards the dialog is dismissed and
            // MainActivity is restarted from this worker thread; a failure is shown instead.
            new Thread(() -> {
                File pdfFile = new File(path);
                try (PDDocument document = PDDocument.load(pdfFile)) {
                    // Sorting is needed because each range begins right after the previous index.
                    ArrayList<Integer> splitIndices = new ArrayList<>(splitPages);
                    Collections.sort(splitIndices);
                    // add the last page to the list
                    splitIndices.add(numberOfPages);
                    // startIndex holds the previous range's end and is raised by one before use,
                    // so the first range starts at page 1.
                    int startIndex = 0;
                    // split file at each selected page and save every part
                    for (int index : splitIndices) {
                        startIndex++;
                        splitAndSaveInRange(document, pdfFile, startIndex, index);
                        startIndex = index;
                    }
                } catch (IOException | UncheckedIOException e) {
                    dialog.dismiss();
                    // The toast is posted with runOnUiThread because this code runs on the worker
                    // thread.
                    runOnUiThread(() -> CmnToast.show(this, getString(R.string.could_not_split_the_file), Toast.LENGTH_SHORT));
                    return;
                }
                dialog.dismiss();
                MainActivity.startClearTopAndReloadData(this);
                finish();
            }).start();
        }
    }

    /**
     * Saves pages startIndex to endIndex, 1-based and inclusive, as one new file. The split size
     * is set to endIndex, which is never less than the number of pages in the range, so the
     * Splitter keeps the range together and only the first returned document is used.
     */
    void splitAndSaveInRange(PDDocument pdfDocument, File pdfFile, int startIndex, int endIndex) {
        try {
            // split file
            Splitter splitter = new Splitter();
            splitter.setStartPage(startIndex);
            splitter.setEndPage(endIndex);
            splitter.setSplitAtPage(endIndex);

            List<PDDocument> splittedFiles = splitter.split(pdfDocument);
            // An empty result saves nothing and is not reported.
            if (splittedFiles.isEmpty()) {
                return;
            }
            // save file to device
            PDDocument pdDocument = splittedFiles.get(0);
            String dateStr = Utils.getDateIdentifier();
            // Example: /docs/report.pdf with range 4-7 becomes /docs/report_4,7_ followed by the
            // date identifier and .pdf. The range in the name differs for each part of one split.
            String newFileName = pdfFile.getParent() + "/" + FileUtils.getFileNameNoExtension(pdfFile.getName()) + "_" + startIndex + "," + endIndex + "_" + dateStr + ".pdf";
            pdDocument.save(new File(newFileName));
            pdDocument.close();
            // Asks the media scanner to index the new file so that other apps can find it.
            MediaScannerConnection.scanFile(SplitSelectPagesActivity.this, new String[]{newFileName}, null, null);
        } catch (IOException e) {
            Log.d("zz~", String.valueOf(e.getMessage()));
            // Wrapped unchecked so it can leave this method; splitFile catches it, and later
            // ranges are skipped.
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Toggles a page as a split point. The last page is refused because splitFile always appends
     * it: for a 10-page file it would give [..., 10, 10] and a second range of 11-10. Dummy items
     * are refused too.
     */
    @Override
    public void callback(String key, Object data) {
        if (key.equals("KEY_CLICK_ITEM")) {
            ItemPageSplitPDF itemPageSplitPDF = (ItemPageSplitPDF) data;
            if (itemPageSplitPDF.isLastPage() || itemPageSplitPDF.isDummyPage()) return;
            if (itemPageSplitPDF.isSelected()) {
                pageAdapter.setSelected(itemPageSplitPDF,false);
                splitPages.remove(itemPageSplitPDF.getPage());
                if (splitPages.isEmpty()) {
                    binding.btnSplit.setEnabled(false);
                }
            } else {
                // A 31st point is refused with a toast, while removing points stays possible.
                if (splitPages.size() >= MAX_SPLIT_POINTS) {
                    CmnToast.show(this, getString(R.string.maximum_split_warn) + " " + MAX_SPLIT_POINTS,Toast.LENGTH_SHORT);
                    return;
                }
                pageAdapter.setSelected(itemPageSplitPDF,true);
                splitPages.add(itemPageSplitPDF.getPage());
                binding.btnSplit.setEnabled(true);
            }
            if (!splitPages.isEmpty()) {
                // n split points cut the file into n + 1 parts; for example, {3, 7} shows the
                // split label followed by (3 PDFs).
                String textTitle = getResources().getString(R.string.split) + " (" + (splitPages.size() + 1) + " PDFs)";
                binding.tvTitle.setText(textTitle);
            } else {
                binding.tvTitle.setText(getResources().getString(R.string.split));
            }
        }
    }
}
