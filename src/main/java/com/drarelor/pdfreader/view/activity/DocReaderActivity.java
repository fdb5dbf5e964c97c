/*
 * Hosts an office document viewer on top of BaseDocActivity, which supplies the document frame,
 * the scroll bar and the callbacks this class overrides. Static start helpers build an intent that
 * carries the path as an extra, plus a data URI and a MIME type. initView then tints the chrome by
 * type, sets the toolbar title, logs analytics and wires up the buttons. For presentations,
 * openFileFinish fills the shared static slide list shown by the horizontal SlideAdapter, and
 * pageChanged and slide taps keep the selected slide, page label and stored page count in step.
 */
package com.drarelor.pdfreader.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.OpenableColumns;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.MimeTypeMap;
import android.widget.FrameLayout;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.common.control.interfaces.AdCallback;
import com.common.control.manager.AdmobManager;
import com.common.control.utils.LogUtils;
import com.common.control.utils.PermissionUtils;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.drarelor.pdfreader.StorageCommon;
import com.drarelor.pdfreader.databinding.ActivityReaderBinding;
import com.drarelor.pdfreader.model.ItemFile;
import com.drarelor.pdfreader.model.MySlide;
import com.drarelor.pdfreader.utils.CommonUtils;
import com.drarelor.pdfreader.utils.FileUtils;
import com.drarelor.pdfreader.utils.SharePreferenceUtils;
import com.drarelor.pdfreader.utils.SharedPrefs;
import com.drarelor.pdfreader.view.adapter.SlideAdapter;
import com.drarelor.pdfreader.view.dialog.CheckUpdateDialog;
import com.drarelor.pdfreader.view.widget.CustomNotification;
import com.wxiwei.office.officereader.BaseDocActivity;
import com.wxiwei.office.pg.control.Presentation;
import com.wxiwei.office.ss.control.ExcelView;
import com.wxiwei.office.ss.view.SheetView;
import com.wxiwei.office.wp.control.Word;
import com.wxiwei.office.wp.scroll.ScrollBarView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class DocReaderActivity extends BaseDocActivity {

    /**
     * Static, so one slide list is shared by every instance. openFileFinish clears and refills it
     * with one placeholder MySlide per slide, and at most one entry is meant to be selected at a
     * time.
     */
    public static final List<MySlide> list = new ArrayList<>();
    private SlideAdapter adapter;

    private String path;

    /**
     * Last page number passed to pageChanged, counted from 1 as shown in the "page/pageCount"
     * label. onBackPressed and getThumbnail read it.
     */
    private int currentPage;

    private Presentation slideView;
    private Handler handler;
    private ActivityReaderBinding binding;

    /**
     * Passes the file path both as the "filePath" extra and as the data URI with its MIME type,
     * and grants read permission on that URI to the started activity.
     */
    public static void start(Context context, String path, Uri data, String type) {
        Intent myIntent = new Intent(context, DocReaderActivity.class);
        myIntent.putExtra("filePath", path);
        myIntent.setDataAndType(data, type);
        myIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(myIntent);
    }

    public static void startNewTask(Context context, String path, Uri data, String type) {
        Intent myIntent = new Intent(context, DocReaderActivity.class);
        myIntent.putExtra("filePath", path);
        myIntent.setDataAndType(data, type);
        myIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // CLEAR_TOP together with NEW_TASK lets callers without an activity context open the
        // reader, and removes activities above an existing reader instance in that task.
        myIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(myIntent);
    }

    public static void start(Context context, ItemFile file) {
        start(context, file, false);
    }

    /**
     * Derives the MIME type from the path's extension. For "/sdcard/a.docx" the extension "docx"
     * is looked up in MimeTypeMap. When the extension or the lookup is null, an empty type is
     * sent, and initView then falls back to coloring by path.
     */
    public static void start(Context context, ItemFile file, boolean isNewTask) {
        String realPath = file.getPath();
        String extension = MimeTypeMap.getFileExtensionFromUrl(realPath);
        String mimetype = "";
        if (extension != null) {
            mimetype = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        }
        if (mimetype == null) mimetype = "";
        if (!isNewTask) {
            start(context, realPath, Uri.fromFile(new File(realPath)), mimetype);
        } else {
            startNewTask(context, realPath, Uri.fromFile(new File(realPath)), mimetype);
        }
    }

    /**
     * Shows the cached file interstitial when StorageCommon allows ads and loads a new one once it
     * closes. When the flag is off, this call shows nothing and only turns the flag on, so a later
     * call can show an ad.
     */
    public static void showInterFileAds(Context context) {
        if (StorageCommon.getInstance().isAdShow()) {
            AdmobManager.getInstance().showInterstitial((Activity) context, StorageCommon.getInstance().getInterFile(), new AdCallback() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    loadInterFileAds(context);
                }
            });
        } else {
            StorageCommon.getInstance().setShowAds(true);
        }
    }

    /**
     * Keeps the loaded interstitial in StorageCommon for showInterFileAds, and stores null on
     * failure so no old ad object stays cached.
     */
    protected static void loadInterFileAds(Context context) {
        AdmobManager.getInstance().loadInterAds((Activity) context, "YOUR_INTER_FILE_AD_UNIT_ID", new AdCallback() {
            @Override
            public void onResultInterstitialAd(InterstitialAd interstitialAd) {
                super.onResultInterstitialAd(interstitialAd);
                StorageCommon.getInstance().setInterFile(interstitialAd);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                super.onAdFailedToLoad(adError);
                StorageCommon.getInstance().setInterFile(null);
            }
        });
    }

    /**
     * For content URIs, reads DISPLAY_NAME from the first row of the provider query. If that value
     * is null, the last path segment is used, so ".../docs/a.pdf" gives "a.pdf". Other schemes and
     * any exception leave the empty string, which initView replaces with the local file name.
     */
    public static String getFileName(Context context, Uri uri) {
        String result = "";
        try {
            String scheme = uri.getScheme();
            if (scheme.equals("content")) {
                try(Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
                    if (cursor != null && cursor.moveToFirst()) {
                        result = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                    }
                }
            }
            if (result == null) {
                result = uri.getPath();
                int cut = result.lastIndexOf('/');
                if (cut != -1) {
                    result = result.substring(cut + 1);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    protected View getLayoutId() {
        // The binding is created here because the base class asks for the layout through this
        // method. The other binding getters and initView assume it is already set.
        binding = ActivityReaderBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }

    @Override
    protected FrameLayout getFrameLayoutDoc() {
        return binding.frDoc;
    }

    @Override
    protected ScrollBarView getScrollBarView() {
        return binding.scrollView;
    }

    /**
     * Matches the extension without regard to case, so "Report.PPTX" gets the presentation color.
     * A null path or an unknown extension gets the same default as spreadsheets.
     */
    protected String getColorAppForPath(String path) {
        if (path == null) return "#00733B";
        if (path.toLowerCase().endsWith(".ppt") || path.toLowerCase().endsWith(".pptx")) {
            return "#D04524";
        } else if (path.toLowerCase().endsWith(".xls") || path.toLowerCase().endsWith(".xlsx")) {
            return "#00733B";
        } else if (path.toLowerCase().endsWith(".doc") || path.toLowerCase().endsWith(".docx")) {
            return "#1A60C2";
        } else if (path.toLowerCase().endsWith(".pdf")) {
            return "#B30B00";
        } else if (path.toLowerCase().endsWith(".txt")) {
            return "#251D36";
        }
        return "#00733B";
    }

    // Restart the reader with the newly delivered intent
    @Override
    protected void onNewIntent(Intent intent) {
        // Finishes this instance and starts a fresh one with the new intent, so the new document
        // goes through the full initView path instead of reusing the current state.
        super.onNewIntent(intent);
        finish();
        startActivity(intent);
    }

    /**
     * Needs a non-null type; initView only calls it when getIntent().getType() is non-empty.
     * Matching is exact and case-sensitive, so any MIME string not listed, PDF included, falls
     * through to the default color.
     */
    protected String getColorAppForType(String type) {
        if (type.equals("application/vnd.ms-word")
                || type.equals("application/msword")
                || type.equals("application/vnd.openxmlformats-officedocument.wordprocessingml.document")
                || type.equals("application/vnd.openxmlformats-officedocument.wordprocessingml.template")
                || type.equals("application/vnd.ms-word.document.macroenabled.12")
                || type.equals("application/vnd.ms-word.template.macroenabled.12")) {
            return "#1A60C2";
        } else if (type.equals("application/vnd.ms-excel")
                || type.equals("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet")
                || type.equals("application/vnd.ms-excel.sheet.macroenabled.12")
                || type.equals("application/vnd.ms-excel.template.macroenabled.12")
                || type.equals("application/vnd.ms-excel.addin.macroenabled.12")
                || type.equals("application/vnd.ms-excel.sheet.binary.macroenabled.12")) {
            return "#00733B";
        } else if (type.equals("application/vnd.ms-powerpoint")
                || type.equals("application/vnd.openxmlformats-officedocument.presentationml.presentation")
                || type.equals("application/vnd.openxmlformats-officedocument.presentationml.template")
                || type.equals("application/vnd.openxmlformats-officedocument.presentationml.slideshow")
                || type.equals("application/vnd.ms-powerpoint.template.macroenabled.12")
                || type.equals("application/vnd.ms-powerpoint.slideshow.macroenabled.12")
                || type.equals("application/vnd.ms-powerpoint.addin.macroenabled.12")
                || type.equals("application/vnd.ms-powerpoint.presentation.macroenabled.12")) {
            return "#D04524";
        } else if (type.equals("text/plain")) {
            return "#251D36";
        }
        return "#00733B";
    }

    @Override
    protected void initView(String path) {

        //Check update
        try {
            List<String> versions = CommonUtils.getInstance().getListNeedUpdate();
            for (String version : versions) {
                // Shows the update dialog for every version in the list equal to "2.5.1" while the
                // "update_version" preference is true. Declining calls finishAffinity, which
                // closes this task's activities.
                if (SharedPrefs.getInstance().get("update_version", Boolean.class) && version.equals("2.5.1")) {
                    CheckUpdateDialog.start(this, (key, data) -> {
                        if (key.equals("UPDATE")) {
                            CommonUtils.getInstance().updateApp(this);
                        } else if (key.equals("CANCEL_UPDATE")) {
                            finishAffinity();
                        }
                    }, false);
                }
            }
            // The notification channel and notification are posted 3 seconds after the view is set
            // up. They sit inside the same try, so a failure in the update check skips them too.
            new Handler().postDelayed(() -> {
                CustomNotification.getInstance().createChannel(this);
                CustomNotification.getInstance().initAndShow(this);
            }, 3000);
        } catch (Exception e) {
            e.printStackTrace();
        }

        setLogEventOpenFile(path);

        AdmobManager.getInstance().loadBanner(this, "YOUR_BANNER_READER_AD_UNIT_ID");
        // Null is normalized to "" so the later endsWith checks, new File(this.path) and sharing
        // do not meet a null path. The color lookup still receives the original, possibly null,
        // argument.
        this.path = path;
        if (path == null) {
            this.path = "";
        }
        String type = getIntent().getType();
        String color;
        if (type == null || TextUtils.isEmpty(type)) {
            color = getColorAppForPath(path);
        } else {
            color = getColorAppForType(type);
        }
        // Status bar color and background tint lists need Lollipop, but the toolbar background is
        // set on every version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(Color.parseColor(color));
            binding.tvPage.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(color)));
        }
        binding.layoutToolbar.setBackgroundColor(Color.parseColor(color));

        LogUtils.d("android_log", "initView: load banner");

        adapter = new SlideAdapter(list, this);
        // A tapped slide is found by identity in the shared list, then the document jumps to it
        // and the selection highlight moves with it.
        adapter.setmCallback((action, data) -> {
            MySlide slide = (MySlide) data;
            int position = list.indexOf(slide);
            gotoSlide(position);
            updateList(position);
        });
        binding.rvSlide.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.rvSlide.setAdapter(adapter);

        String name = getFileName(this, getIntent().getData());
        // An empty display name, from a file URI or a failed query, falls back to the last segment
        // of the stored path.
        if (name.isEmpty()) {
            name = new File(this.path).getName();
        }
        binding.tvTitle.setText(name);

        //Open file .xls, hide page selection
        if (this.path.toLowerCase().endsWith(".xls") || this.path.toLowerCase().endsWith(".xlsx")) {
            binding.tvPage.setVisibility(View.GONE);
        }

        addEvent();
    }

    private void setLogEventOpenFile(String path) {
        // Always logs the generic open event first. A type event follows only when FileUtils
        // reports one of the four listed extensions, and then the permission state is logged.
        logEvent("click_open_file");
        //Click open file type
        if (path != null) {
            String typeFile = FileUtils.getFileType(path);
            switch (typeFile) {
                case ".ppt":
                    CommonUtils.getInstance().logEvent("click_openfile_ppt");
                    break;
                case ".txt":
                    CommonUtils.getInstance().logEvent("click_openfile_txt");
                    break;
                case ".xls":
                    CommonUtils.getInstance().logEvent("click_openfile_excel");
                    break;
                case ".doc":
                    CommonUtils.getInstance().logEvent("click_openfile_docx");
                    break;
            }
        }

        //Open file with pms or not
        if (PermissionUtils.isStoragePermissionGranted(this)) {
            logEvent("open_file_with_pms");
        } else {
            logEvent("open_file_without_pms");
        }
    }

    @Override
    protected void showPageToast() {
        // While a scroll is in progress the scrolling page label replaces the fixed one;
        // hidePageToast swaps them back.
        binding.tvScrollPage.setVisibility(View.VISIBLE);
        binding.tvPage.setVisibility(View.GONE);
    }

    @Override
    protected void hidePageToast() {
        binding.tvScrollPage.setVisibility(View.GONE);
        binding.tvPage.setVisibility(View.VISIBLE);
    }

    private void hide() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding.layoutToolbar.setVisibility(View.GONE);
    }

    private void show() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding.layoutToolbar.setVisibility(View.VISIBLE);
    }

    @Override
    public void fullScreen(boolean isFull) {
        super.fullScreen(isFull);
        if (isFull) {
            hide();
        } else {
            show();
        }
    }

    private void addEvent() {
        binding.ivBack.setOnClickListener(v -> onBackPressed());
        binding.btShare.setOnClickListener(v -> {
            CommonUtils.getInstance().shareFile(this, new File(path));
            setShareLogEvent();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-applied on each resume because the system can show the navigation bar again while the
        // activity is in the background.
        hideNavigationBar();
    }

    protected void hideNavigationBar() {
        // Applied after a 100 ms delay on the decor view. Users can swipe to show the bars for a
        // moment, and they hide again afterwards.
        new Handler().postDelayed(()-> {
            WindowInsetsControllerCompat insetsController = WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
            insetsController.hide(WindowInsetsCompat.Type.navigationBars());
            insetsController.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        }, 100);
    }

    private void setShareLogEvent() {
        // Extensions are checked in order, and only the first match sends its Firebase event and
        // its Adjust token. The two generic share events are logged for every file type.
        if (path.toLowerCase().endsWith(".ppt") || path.toLowerCase().endsWith(".pptx")) {
            logEvent("click_readerPPT_share", "esix42");
        } else if (path.toLowerCase().endsWith(".xls") || path.toLowerCase().endsWith(".xlsx")) {
            logEvent("click_readerXLS_share", "6edpam");
        } else if (path.toLowerCase().endsWith(".txt")) {
            logEvent("click_readerTXT_share", "pkls0f");
        } else if (path.toLowerCase().endsWith(".doc") || path.toLowerCase().endsWith(".docx")) {
            logEvent("click_readerDoc_share", "kjjwmt");
        }
        logEvent("click_share");
        logEvent("click_read_share");
    }

    private void logEvent(String key, String adjustKey) {
        logEvent(key);
        logEventAdjust(adjustKey);
    }

    /**
     * Each Firebase event carries its own name under the "EVENT" key, and any exception while
     * logging is printed and then ignored.
     */
    private void logEvent(String key) {
        try {
            LogUtils.d("android_log", "logEvent: " + key);
            Bundle bundle = new Bundle();
            bundle.putString("EVENT", key);
            FirebaseAnalytics.getInstance(this).logEvent(key, bundle);
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }

    private void logEventAdjust(String key) {
        AdjustEvent adjustEvent = new AdjustEvent(key);
        Adjust.trackEvent(adjustEvent);
    }

    /**
     * Clears the old highlight, sets the new one and refreshes only those two rows. If the list is
     * empty, for example in a non-presentation document, or the index is out of range, the
     * exception is caught and nothing changes.
     */
    private void updateList(int position) {
        try {
            int currentPos = getCurrentSelected();
            list.get(currentPos).setSelected(false);
            list.get(position).setSelected(true);
            adapter.notifyItemChanged(currentPos);
            adapter.notifyItemChanged(position);
            binding.rvSlide.scrollToPosition(position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the index of the first selected slide, or 0 when none is selected or the list is
     * empty.
     */
    private int getCurrentSelected() {
        for (MySlide item : list) {
            if (item.isSelected()) {
                return list.indexOf(item);
            }
        }
        return 0;
    }

    @Override
    public void changeZoom(int zoom) {
        binding.tvZoom.setVisibility(View.VISIBLE);
        binding.tvZoom.setText(zoom + " %");
        // The Handler is created on first use and reused, so removeCallbacks can cancel the hide
        // posted by the previous call.
        if (handler == null) {
            handler = new Handler();
        }
        handler.removeCallbacks(timeHideZoomRd);
        handler.postDelayed(timeHideZoomRd, 500);
    }

    private final Runnable timeHideZoomRd = new Runnable() {
        @Override
        public void run() {
            binding.tvZoom.setVisibility(View.GONE);
        }
    };

    @Override
    public void onError(int error) {
        if (error == ERROR_PDF) {
        }
    }

    @Override
    public void pageChanged(int page, int pageCount) {
        currentPage = page;
        String s = page + "/" + pageCount;
        binding.tvScrollPage.setText(s);
        updateList(page - 1);

        binding.tvPage.setText(s);
        int total = SharePreferenceUtils.getDocumentTotalPage(this, getFilePath());
        // Only writes the stored total page count when it differs from the current one, which
        // avoids a preference write on every page turn.
        if(total != pageCount) {
            SharePreferenceUtils.setDocumentTotalPage(this, getFilePath(), pageCount);
        }
    }

    @Override
    public void openFileFinish() {
        super.openFileFinish();
        try {
            // Any failure in the presentation calls is caught and printed, so the slide strip is
            // simply not shown.
            slideView = getPPTView();
            int size = slideView.getSlideCount();
            // With zero slides the method returns before frSlide is made visible and before the
            // shared list is cleared.
            if (size == 0) {
                return;
            }
            binding.frSlide.setVisibility(View.VISIBLE);
            // The list is static, so it is cleared before refilling to avoid keeping slides from a
            // previously opened document.
            list.clear();
            for (int i = 0; i < size; i++) {
                list.add(new MySlide(null));
            }
            // Selecting the first slide matches the page shown right after opening and gives
            // updateList an existing selection to clear.
            list.get(0).setSelected(true);
            adapter.setViewSlide(slideView);
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // Stores currentPage minus one, the same offset used for list indexes in pageChanged. If
        // no page was reported yet, this stores -1.
        SharePreferenceUtils.setCurrentPageReading(this, getFilePath(), currentPage - 1);
        super.onBackPressed();
    }

    private Bitmap getThumbnail() {
        try {
            View view = getControl().getView();
            // Chooses the capture method from the runtime view type. Spreadsheets render the
            // current sheet at 500 by 500 and scale 1.0, while Word and presentation views render
            // the page numbered currentPage. PDFs and other views give null, and so does any
            // exception.
            if (view instanceof ExcelView) {
                SheetView sv = ((ExcelView) getControl().getView()).getSheetView();
                return sv.getThumbnail(sv.getCurrentSheet(), 500, 500, 1.0F);
            } else if (view instanceof Word) {
                return ((Word) getControl().getView()).pageToImage(currentPage);
            } else if (view instanceof Presentation) {
                return getPPTView().slideToImage(currentPage);
            } else if (getFilePath().toLowerCase().endsWith(".pdf")) {
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void hideZoomToast() {
        binding.tvZoom.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the Presentation reference after the base class tears down the document view.
        slideView = null;
    }

}
