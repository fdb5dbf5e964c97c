/*
 * Shows a PDF in a PDF view, opened either from a local path or from a cache copy of a content
 * Uri, and keeps its reading state. initView chooses the file; loadPdf opens it, and every reload
 * goes back through loadPdf. Reloads happen on a scroll-direction toggle or after a password is
 * entered, and each one reuses password and currentPage, so the position and the unlock survive.
 * The load callback records pageCount, closes the password dialog, adds the recent entry once and
 * may open the jump dialog. The error callback sends the user to the password dialog or to the
 * bad-file dialog. onPause saves currentPage for the path, and a favourite change is written to
 * the database and sent as an "action_update_favourite" broadcast.
 */
package com.drarelor.pdfreader.view.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.print.PrintManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import com.drarelor.pdfreader.App;
import com.drarelor.pdfreader.R;
import com.drarelor.pdfreader.base.BaseActivity;
import com.drarelor.pdfreader.databinding.ActivityPdfViewerBinding;
import com.drarelor.pdfreader.databinding.DialogInformBadFileBinding;
import com.drarelor.pdfreader.databinding.DialogJumpBinding;
import com.drarelor.pdfreader.model.FavoriteFile;
import com.drarelor.pdfreader.model.ItemFile;
import com.drarelor.pdfreader.utils.CommonUtils;
import com.drarelor.pdfreader.utils.SharePreferenceUtils;
import com.drarelor.pdfreader.view.common.CmnToast;
import com.drarelor.pdfreader.view.dialog.PasswordDialog;
import com.shockwave.pdfium.PdfPasswordException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * PDF reader. The path comes in the "PDF_LOCATION" extra; a file without a readable path is read
 * from the intent's Uri through a copy in the cache folder, and then has no favourite, recent
 * entry or saved page.
 */
public class PdfReaderActivity extends BaseActivity<ActivityPdfViewerBinding> {

    /**
     * Only the path extra uses this constant; the mode extras are read and written with literal
     * names, which must match between start and initView.
     */
    private static final String EXTRA_PATH = "PDF_LOCATION";

    private String path;
    private File file;
    /**
     * Null until the user enters one; every later loadPdf passes it again, so a reload does not
     * ask a second time.
     */
    private String password;
    /**
     * Non-null while the dialog is showing. It blocks a second dialog and lets onLoad close it
     * once a password works.
     */
    private PasswordDialog passwordDialog;

    private boolean nightMode;
    private boolean horizontalMode;
    /**
     * When true, the jump dialog opens after the first successful load. It is then cleared so that
     * later reloads do not open it again.
     */
    private boolean jumpMode;
    private boolean isFavourite;
    /**
     * loadPdf can run several times, after a swipe toggle or a password retry, so this flag keeps
     * addRecent to one call per screen.
     */
    private boolean isRecentAdded;

    /**
     * 0-based page shown, saved as the reading page of the path.
     */
    private int currentPage;
    /**
     * Stays 0 until a load succeeds. It gates the jump dialog, the print page count and the page
     * saving in onPause.
     */
    private int pageCount;

    public static void start(Context context, String path, Uri data, boolean nightMode) {
        start(context, path, data, nightMode, false, false);
    }

    public static void start(Context context, String path, Uri data, boolean nightMode, boolean horizontalMode, boolean jumpMode) {
        Intent intent = new Intent(context, PdfReaderActivity.class);
        intent.putExtra(EXTRA_PATH, path);
        intent.putExtra("nightMode", nightMode);
        intent.putExtra("horizontalMode", horizontalMode);
        intent.putExtra("jumpMode", jumpMode);
        intent.setData(data);
        // Passes the caller's read access to the Uri on to this activity, so the Uri branch of
        // initView can open it.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }

    /**
     * With no path, initView always takes the Uri branch.
     */
    public static void start(Context context, Uri data) {
        start(context, null, data, false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pdf_viewer;
    }

    @Override
    protected void initView() {
        path = getIntent().getStringExtra(EXTRA_PATH);
        nightMode = getIntent().getBooleanExtra("nightMode", false);
        horizontalMode = getIntent().getBooleanExtra("horizontalMode", false);
        jumpMode = getIntent().getBooleanExtra("jumpMode", false);

        String name;
        // A path is used only if the file there has a non-zero length. File.length() gives 0 for a
        // missing or unreadable file, so such a path falls back to the Uri.
        if (path != null && new File(path).length() > 0) {
            file = new File(path);
            name = file.getName();
            currentPage = SharePreferenceUtils.getCurrentPageReading(this, path);
            isFavourite = App.getInstance().getDatabase().favoriteDao().getObject(path) != null;
        } else {
            // Clearing path makes the recent entry, the favourite toggle and the page saving in
            // onPause all skip this document.
            path = null;
            Uri data = getIntent().getData();
            // The name comes from the Uri's display name. Failing that, it is the last path
            // segment, and failing both it is "document.pdf".
            name = data == null ? "" : DocReaderActivity.getFileName(this, data);
            if (name == null || name.isEmpty()) {
                name = data == null || data.getLastPathSegment() == null ? "document.pdf" : data.getLastPathSegment();
            }
            // Strips any folder part so the copy lands straight in the cache folder, e.g.
            // "docs/a/report.pdf" becomes "report.pdf".
            name = new File(name).getName();
            file = data == null ? null : copyToCache(data, name);
            binding.btFavourite.setVisibility(View.GONE);
        }
        binding.tvTitle.setText(name);
        updateFavouriteView();
        updateSwipeView();
        updateModeView();

        // file is null when there is no Uri or the copy failed. The bad-file dialog then closes
        // the screen through its OK button.
        if (file == null) {
            binding.progressOpenPdf.setVisibility(View.GONE);
            showBadFileDialog();
            return;
        }
        loadPdf();
    }

    @Override
    protected void addEvent() {
        binding.btnBack.setOnClickListener(v -> finish());
        binding.btShare.setOnClickListener(v -> {
            if (file != null) {
                CommonUtils.getInstance().shareFile(this, file);
            }
        });
        binding.btPrint.setOnClickListener(v -> {
            if (file != null) {
                printFile();
            }
        });
        // The scroll direction is fixed when the document loads, so changing it needs a full
        // reload; currentPage keeps the reading position.
        binding.btSwipe.setOnClickListener(v -> {
            horizontalMode = !horizontalMode;
            updateSwipeView();
            if (file != null) {
                loadPdf();
            }
        });
        binding.btJump.setOnClickListener(v -> showJumpDialog());
        binding.btFavourite.setOnClickListener(v -> toggleFavourite());
        binding.btMode.setOnClickListener(v -> {
            nightMode = !nightMode;
            // Night mode is applied to the view directly, with no reload.
            binding.pdfView.setNightMode(nightMode);
            updateModeView();
        });
    }

    /**
     * Opens the file at currentPage, with the current password, scroll direction and night mode.
     */
    private void loadPdf() {
        // The spinner stays until onLoad or onError hides it.
        binding.progressOpenPdf.setVisibility(View.VISIBLE);
        binding.pdfView.fromFile(file)
                .password(password)
                .defaultPage(currentPage)
                .swipeHorizontal(horizontalMode)
                .nightMode(nightMode)
                .onLoad(nbPages -> {
                    binding.progressOpenPdf.setVisibility(View.GONE);
                    pageCount = nbPages;
                    if (passwordDialog != null) {
                        passwordDialog.dismiss();
                        passwordDialog = null;
                    }
                    if (path != null && !isRecentAdded) {
                        isRecentAdded = true;
                        addRecent(new ItemFile(path));
                    }
                    if (jumpMode) {
                        jumpMode = false;
                        showJumpDialog();
                    }
                })
                .onPageChange((page, count) -> {
                    // page is zero-based, so the label adds one: index 4 of 10 pages shows "5/10".
                    currentPage = page;
                    binding.tvPdfPageNumbers.setText((page + 1) + "/" + count);
                })
                .onError(t -> {
                    binding.progressOpenPdf.setVisibility(View.GONE);
                    // Shows no dialog on a screen that is already closing.
                    if (isFinishing()) {
                        return;
                    }
                    if (t instanceof PdfPasswordException) {
                        // No password yet means the first ask; otherwise the one given was wrong
                        // and the dialog stays open for another try.
                        if (password != null) {
                            CmnToast.show(this, R.string.invalid_password, Toast.LENGTH_SHORT);
                        }
                        showPasswordDialog();
                    } else {
                        showBadFileDialog();
                    }
                })
                .load();
    }

    private void showPasswordDialog() {
        // Only one password dialog at a time; a retry with a wrong password reuses the one already
        // open.
        if (passwordDialog != null) {
            return;
        }
        passwordDialog = PasswordDialog.newInstance();
        passwordDialog.setCallback((key, value) -> {
            // The document cannot be shown without a password, so cancelling closes the reader.
            if ("cancel".equals(key)) {
                passwordDialog.dismiss();
                passwordDialog = null;
                finish();
            } else {
                // The dialog stays open during the retry; onLoad dismisses it on success, and
                // onError keeps it for another try.
                password = (String) value;
                loadPdf();
            }
        });
        passwordDialog.show(getSupportFragmentManager(), "");
    }

    private void showBadFileDialog() {
        DialogInformBadFileBinding dialogBinding = DialogInformBadFileBinding.inflate(getLayoutInflater());
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(dialogBinding.getRoot());
        // Not cancelable, so only OK closes the dialog, and OK also finishes the activity.
        dialog.setCancelable(false);
        dialogBinding.btOk.setOnClickListener(v -> {
            dialog.dismiss();
            finish();
        });
        dialog.show();
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private void showJumpDialog() {
        // Does nothing until the document has loaded and its page count is known.
        if (pageCount <= 0) {
            return;
        }
        DialogJumpBinding dialogBinding = DialogJumpBinding.inflate(getLayoutInflater());
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(dialogBinding.getRoot());
        dialogBinding.tvTitle.setText("Go to page (1-" + pageCount + ")");
        dialogBinding.btCancel.setOnClickListener(v -> dialog.dismiss());
        dialogBinding.btOk.setOnClickListener(v -> {
            String text = dialogBinding.edtPage.getText() == null ? "" : dialogBinding.edtPage.getText().toString().trim();
            int page;
            try {
                page = Integer.parseInt(text);
            } catch (NumberFormatException e) {
                // Text that is not a number becomes 0, which fails the range check below and gets
                // the same toast.
                page = 0;
            }
            // With 12 pages, "0" or "13" is rejected and "5" jumps to index 4.
            if (page < 1 || page > pageCount) {
                CmnToast.show(this, "Enter a page number from 1 to " + pageCount, Toast.LENGTH_SHORT);
                return;
            }
            binding.pdfView.jumpTo(page - 1);
            dialog.dismiss();
        });
        dialog.show();
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private void toggleFavourite() {
        // A Uri-only document has no path to store; its favourite button is also hidden in
        // initView.
        if (path == null) {
            return;
        }
        isFavourite = !isFavourite;
        if (isFavourite) {
            App.getInstance().getDatabase().favoriteDao().add(new FavoriteFile(path));
        } else {
            App.getInstance().getDatabase().favoriteDao().delete(path);
        }
        // Carries the path and the new state so that other screens can update their own favourite
        // marks.
        Intent intent = new Intent("action_update_favourite");
        intent.putExtra("data", path);
        intent.putExtra("value", isFavourite);
        sendBroadcast(intent);
        updateFavouriteView();
    }

    private void updateFavouriteView() {
        binding.btFavourite.setSelected(isFavourite);
        binding.ivFavorite.setImageResource(isFavourite ? R.drawable.ic_checked : R.drawable.ic_disable);
    }

    private void updateSwipeView() {
        binding.tvSwipe.setText(horizontalMode ? "Horizontal" : "Vertical");
    }

    private void updateModeView() {
        binding.btMode.setSelected(nightMode);
        binding.ivNightMode.setImageResource(nightMode ? R.drawable.ic_checked : R.drawable.ic_disable);
    }

    private void printFile() {
        PrintManager printManager = (PrintManager) getSystemService(Context.PRINT_SERVICE);
        final String jobName = file.getName();
        printManager.print(jobName, new PrintDocumentAdapter() {
            @Override
            public void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes, CancellationSignal cancellationSignal, LayoutResultCallback callback, Bundle extras) {
                if (cancellationSignal.isCanceled()) {
                    callback.onLayoutCancelled();
                    return;
                }
                PrintDocumentInfo info = new PrintDocumentInfo.Builder(jobName)
                        .setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT)
                        .setPageCount(pageCount > 0 ? pageCount : PrintDocumentInfo.PAGE_COUNT_UNKNOWN)
                        .build();
                // true marks the layout as changed, so the framework goes on to call onWrite.
                callback.onLayoutFinished(info, true);
            }

            @Override
            public void onWrite(PageRange[] pages, ParcelFileDescriptor destination, CancellationSignal cancellationSignal, WriteResultCallback callback) {
                // The whole file goes to the printer as it is.
                try (InputStream in = new FileInputStream(file);
                     OutputStream out = new FileOutputStream(destination.getFileDescriptor())) {
                    // The requested page ranges are ignored: the whole file is written and
                    // reported as all pages.
                    copy(in, out);
                    callback.onWriteFinished(new PageRange[]{PageRange.ALL_PAGES});
                } catch (IOException e) {
                    callback.onWriteFailed(e.getMessage());
                }
            }
        }, null);
    }

    /**
     * Copies a file reachable only through its Uri to the cache folder; null if it cannot be
     * read.
     */
    private File copyToCache(Uri data, String name) {
        // Copies share one cache folder by name, so a later Uri with the same name overwrites the
        // earlier copy.
        File dir = new File(getCacheDir(), "pdf_reader");
        dir.mkdirs();
        File out = new File(dir, name);
        try (InputStream in = getContentResolver().openInputStream(data)) {
            if (in == null) {
                return null;
            }
            try (OutputStream os = new FileOutputStream(out)) {
                copy(in, os);
            }
            return out;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        // Copies in 8 KB chunks until read returns -1 at the end of the stream.
        byte[] buffer = new byte[8192];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Another file: start again with the new intent.
        finish();
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        hideNavigationBar();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Saves only for a real path after a successful load, so a file that never opened leaves
        // its stored page unchanged.
        if (path != null && pageCount > 0) {
            SharePreferenceUtils.setCurrentPageReading(this, path, currentPage);
        }
    }
}
