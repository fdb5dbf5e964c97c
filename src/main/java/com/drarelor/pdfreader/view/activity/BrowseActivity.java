/*
 * Lists the subfolders and PDF files of one folder at a time, starting at the external storage
 * root, in two RecyclerViews that each have their own adapter and list. Every move between
 * folders, whether from a folder tap or a back press, goes through loadDirectory. That method sets
 * currentDir, refills both lists and refreshes the title, the empty label and both adapters. Taps
 * on items come back through callback, and onBackPressed compares currentDir with rootDir to
 * decide whether to go up a level or close.
 */
package com.drarelor.pdfreader.view.activity;

import android.os.Environment;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.drarelor.pdfreader.R;
import com.drarelor.pdfreader.base.BaseActivity;
import com.drarelor.pdfreader.databinding.ActivityBrowseBinding;
import com.drarelor.pdfreader.model.PdfDataType;
import com.drarelor.pdfreader.view.OnActionCallback;
import com.drarelor.pdfreader.view.adapter.BrowseAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Browses the folders and PDFs of the external storage: a tap on a folder enters it, a tap on a
 * PDF opens it in the reader, and back goes up one folder until the root, where it closes.
 */
public class BrowseActivity extends BaseActivity<ActivityBrowseBinding> implements OnActionCallback {

    /**
     * Folders and PDFs are kept apart so each can show in its own RecyclerView. Both lists are
     * cleared and refilled in place, never replaced, and then their adapters are notified.
     */
    private final List<PdfDataType> directoryList = new ArrayList<>();
    private final List<PdfDataType> fileList = new ArrayList<>();
    private BrowseAdapter directoryAdapter;
    private BrowseAdapter fileAdapter;
    /**
     * rootDir is where back presses stop going up and start closing the screen. currentDir is set
     * by every loadDirectory call.
     */
    private File rootDir;
    private File currentDir;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_browse;
    }

    @Override
    protected void initView() {
        directoryAdapter = new BrowseAdapter(directoryList, this);
        directoryAdapter.setmCallback(this);
        binding.rvDirectory.setLayoutManager(new LinearLayoutManager(this));
        binding.rvDirectory.setAdapter(directoryAdapter);

        fileAdapter = new BrowseAdapter(fileList, this);
        fileAdapter.setmCallback(this);
        binding.rvFile.setLayoutManager(new LinearLayoutManager(this));
        binding.rvFile.setAdapter(fileAdapter);

        // loadDirectory must run after both adapters exist, because it notifies them at its end.
        rootDir = Environment.getExternalStorageDirectory();
        loadDirectory(rootDir);
    }

    @Override
    protected void addEvent() {
        binding.ivBack.setOnClickListener(view -> onBackPressed());
    }

    private void loadDirectory(File dir) {
        currentDir = dir;
        directoryList.clear();
        fileList.clear();
        // listFiles returns null when the folder cannot be listed. Both lists then stay empty and
        // the empty label shows.
        File[] children = dir.listFiles();
        if (children != null) {
            // The sort ignores case, so "apple" comes before "Banana". Folders and PDFs each keep
            // this order in their own list.
            Arrays.sort(children, (f1, f2) -> f1.getName().compareToIgnoreCase(f2.getName()));
            for (File child : children) {
                if (child.isDirectory()) {
                    // The count covers every entry in the subfolder, not just PDFs. A subfolder
                    // that cannot be listed shows 0.
                    File[] items = child.listFiles();
                    PdfDataType item = toItem(child);
                    item.setDirectory(true);
                    item.setNumItems(items == null ? 0 : items.length);
                    directoryList.add(item);
                } else if (child.getName().toLowerCase(Locale.ROOT).endsWith(".pdf")) {
                    fileList.add(toItem(child));
                }
            }
        }
        binding.tvTitle.setText(dir.equals(rootDir) ? "Internal storage" : dir.getName());
        binding.tvEmpty.setVisibility(directoryList.isEmpty() && fileList.isEmpty() ? View.VISIBLE : View.GONE);
        directoryAdapter.notifyDataSetChanged();
        fileAdapter.notifyDataSetChanged();
    }

    private PdfDataType toItem(File file) {
        PdfDataType item = new PdfDataType(file.getName(), file.length(), null);
        item.setAbsolutePath(file.getAbsolutePath());
        item.setLastModified(file.lastModified());
        return item;
    }

    @Override
    public void callback(String key, Object data) {
        if ("KEY_CLICK_ITEM".equals(key)) {
            PdfDataType item = (PdfDataType) data;
            if (item.isDirectory()) {
                loadDirectory(new File(item.getAbsolutePath()));
            } else {
                openPdfFile(item.getAbsolutePath());
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Browsing only descends into children of the folder shown, so repeated getParentFile
        // calls lead back to rootDir.
        if (!currentDir.equals(rootDir)) {
            loadDirectory(currentDir.getParentFile());
        } else {
            super.onBackPressed();
        }
    }
}
