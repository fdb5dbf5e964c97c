/*
 * Runs the home screen of a file reader: four tabs (PDF, other documents, recent, favourite) in a
 * view pager, a search panel over the same lists, a sort popup, a floating tool menu and a side
 * drawer. File data lives in the static categoryList, which updateData fills through a LoadPdfFile
 * task before it rebuilds the pager and broadcasts "action_update_data". The page fragments are
 * reached through broadcasts, such as the sort actions, and not through direct calls. Search
 * points categorySearchList at the same four lists, filters each one by path and picks which chip
 * and list to show. Startup in initView registers receivers, then asks for notification and
 * storage permission; a granted-permission broadcast starts DocumentsListenerService once and
 * posts a notification.
 */
package com.drarelor.pdfreader.view.activity;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.common.control.manager.AdmobManager;
import com.common.control.manager.AppOpenManager;
import com.common.control.manager.PurchaseManager;
import com.common.control.utils.LogUtils;
import com.common.control.utils.PermissionUtils;
import com.drarelor.pdfreader.R;
import com.drarelor.pdfreader.StorageCommon;
import com.drarelor.pdfreader.base.BaseActivity;
import com.drarelor.pdfreader.databinding.ActivityMainBinding;
import com.drarelor.pdfreader.extention.ViewExtensionKt;
import com.drarelor.pdfreader.model.Category;
import com.drarelor.pdfreader.model.ItemFile;
import com.drarelor.pdfreader.services.DocumentsListenerService;
import com.drarelor.pdfreader.task.LoadPdfFile;
import com.drarelor.pdfreader.utils.CommonUtils;
import com.drarelor.pdfreader.utils.FileUtils;
import com.drarelor.pdfreader.utils.SharePreferenceUtils;
import com.drarelor.pdfreader.utils.SharedPrefs;
import com.drarelor.pdfreader.view.OnActionCallback;
import com.drarelor.pdfreader.view.OnCommonCallback;
import com.drarelor.pdfreader.view.adapter.CustomFragmentPagerAdapter;
import com.drarelor.pdfreader.view.adapter.ListFileAdapter;
import com.drarelor.pdfreader.view.common.CmnToast;
import com.drarelor.pdfreader.view.dialog.CheckUpdateDialog;
import com.drarelor.pdfreader.view.dialog.ExitAppDialog;
import com.drarelor.pdfreader.view.dialog.PermissionCallback;
import com.drarelor.pdfreader.view.dialog.PermissionStorageDialog;
import com.drarelor.pdfreader.view.dialog.TryImageToPDFDialog2;
import com.drarelor.pdfreader.view.fragment.FavouriteFragment;
import com.drarelor.pdfreader.view.fragment.OthersFileFragment;
import com.drarelor.pdfreader.view.fragment.PdfFileFragment;
import com.drarelor.pdfreader.view.fragment.RecentFileFragment;
import com.drarelor.pdfreader.view.widget.CustomNotification;
import com.rate.control.OnCallback;
import com.rate.control.dialog.RateAppBlueDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import resume.hook.ActivityResumeHelper;

public class MainActivity extends BaseActivity<ActivityMainBinding> {
    /**
     * Broadcast action names shared with receivers outside this class; of these, only the three
     * sort actions are sent here, from showPopupMenu.
     */
    public static final String ACTION_SEARCH_MAIN = "action_search";
    public static final String ACTION_SORT_NAME = "action_sort_name";
    public static final String ACTION_SORT_DATE = "action_sort_date";
    public static final String ACTION_SORT_SIZE = "action_sort_size";
    public static final String ACTION_ALL_FILE = "action_all_file";
    public static final String SEARCH_UPDATE = "search_update";
    /**
     * Boolean extra read in initView; when true, reloadData rescans files instead of reusing what
     * categoryList already holds.
     */
    public static final String EXTRA_RELOAD_DATA = "reload_data";
    /**
     * Static, so the lists outlive any one MainActivity; reloadData reuses them when the PDF list
     * is non-empty. They are indexed by the PDF/OTHERS/RECENT/FAVORITE constants.
     */
    public static List<Category> categoryList;
    /**
     * Search copy of the four categories in the same order; prepareSearch replaces it, and
     * search() swaps each entry's list for a filtered one.
     */
    public static List<Category> categorySearchList;
    /**
     * The private indexes (categoryList) and the public ITEM_ indexes (categorySearchList) have
     * the same values 0..3, which are also the pager page order in initViewPager, so one number
     * means the same kind of file everywhere.
     */
    private static final int PDF = 0;
    public final static int ITEM_PDF = 0;
    private static final int OTHERS = 1;
    public final static int ITEM_OTHERS = 1;
    private static final int RECENT = 2;
    public final static int ITEM_RECENT = 2;
    private static final int FAVORITE = 3;
    public final static int ITEM_FAVOURITE = 3;
    /**
     * Armed by executeBack on a first back press and reset 2000 ms later; a second press while it
     * is true performs the default back.
     */
    boolean doubleBackToExitPressedOnce = false;
    private ListFileAdapter adapterSearch;
    private boolean isSearching;
    /**
     * Counts files opened from search results; on the 2nd, 4th, 6th ... open, StorageCommon's
     * show-ads flag is set false before the file is opened.
     */
    private int clickCount;
    /**
     * Position of the current pager page; onPageSelected sets it and updateState uses it to
     * highlight a tab and show or hide the sort button.
     */
    private int state = 0;
    /**
     * Child position of the radio button checked in the sort popup; 3 checks the fourth button the
     * first time, and each choice stores its own position so the next popup opens on it.
     */
    private int index = 3;
    /**
     * Debounces rating bar changes: each change drops what is pending and posts the rate dialog
     * 200 ms later, so several quick changes open one dialog.
     */
    private Handler handler;

    static {
        // Each category is added at the index of its constant, so get(PDF) and the others find the
        // right entry; the second argument is the type key, ".pdf" for the first and marker
        // strings for the rest.
        categoryList = new ArrayList<>();
        categoryList.clear();
        categoryList.add(PDF, new Category("PDF", ".pdf"));
        categoryList.add(OTHERS, new Category("Others", "TYPE_NOT_PDF"));
        categoryList.add(RECENT, new Category("Recent files", "TYPE_RECENT"));
        categoryList.add(FAVORITE, new Category("Favourite files", "TYPE_FAVOURITE"));
        categorySearchList = new ArrayList<>();
    }

    /**
     * Clears any activities above an existing MainActivity in the task and sets the reload extra,
     * which initView passes to reloadData to force a rescan.
     */
    public static void startClearTopAndReloadData(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(EXTRA_RELOAD_DATA, true);
        context.startActivity(intent);
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        context.startActivity(intent);
    }
    /**
     * The "fromSplash" extra is one of the conditions for offering the try-image-to-PDF dialog in
     * initView.
     */
    public static void start(Context context, boolean fromSplash) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("fromSplash",fromSplash);
        context.startActivity(intent);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void onResume() {
        // Refreshes what other screens may have changed while this one was hidden: the language
        // flag, the remove-ads buttons after a purchase, search focus and the open state of the
        // tool menu.
        ActivityResumeHelper.onResume(this);
        super.onResume();
        hideNavigationBar();
        Glide.with(this)
                .load(LanguageActivity.getFlagIcon(this))
                .into(binding.menu.ivLanguage);
        // An interstitial is requested only when none is held, so repeated resumes don't start
        // another load each time.
        if (StorageCommon.getInstance().getInterFile() == null) {
            loadInterFileAds();
        }
        if (PurchaseManager.getInstance().isPurchased()) {
            binding.main.ivRemoveAds.setVisibility(View.GONE);
            binding.menu.llRemoveAds.setVisibility(View.GONE);
        }
        ViewExtensionKt.disableFocus(binding.main.edtSearch);
        // One-time update check on first open, done only once storage permission is granted; the
        // flag is then set false, so later resumes and the update-dialog receiver skip it.
        if (SharedPrefs.getInstance().get("FIRST_OPEN", Boolean.class) && PermissionUtils.isStoragePermissionGranted(this)) {
            CommonUtils.getInstance().checkShouldUpdateApp(this);
            SharedPrefs.getInstance().put("FIRST_OPEN", false);
        }
        // Closes the tool menu when returning from one of its tools, and resets fabClicked to
        // match, so the overlay is not left covering the screen.
        if (fabClicked){
            hideFabIcons();
            fabClicked = false;
        }
    }

    private void requestPermission() {
        // Shows the storage permission dialog; app-open resume is disabled first, and re-enabled
        // only after a grant.
        logEvent("permissionform_show");
        AppOpenManager.getInstance().disableAppResume();
        PermissionStorageDialog dialog = PermissionStorageDialog.newInstance();
        dialog.setCallback(new PermissionCallback() {
            @Override
            public void onPermissionGranted() {
                // The spinner stays until updateData's task finishes and updateUI hides it.
                binding.main.progressCircular.setVisibility(View.VISIBLE);
                // App-open resume stays off for 2000 ms after the grant and is then turned back
                // on.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        AppOpenManager.getInstance().enableAppResume();
                    }
                }, 2000);
                // Forced rescan; this is also what builds the pager on this path, because initView
                // skipped initViewPager while storage permission was missing.
                reloadData(true);
                // Lets permissionGrantReceiver start the listener service if notification
                // permission is also granted.
                MainActivity.this.sendBroadcast(new Intent("action_permission_granted"));
                logEvent("permission_allow");
            }

            @Override
            public void onPermissionDenied() {
                logEvent("permission_deny");
            }

            @Override
            public void onPressDenied() {
                // Only the deny button hides the spinner again; onPermissionDenied just logs.
                binding.main.progressCircular.setVisibility(View.INVISIBLE);
                logEvent("permissionform_click_deny");
            }

            @Override
            public void onPressGrant() {
                logEvent("permissionform_click_allow");
            }
        });
        dialog.showDialog(this);
    }

    /**
     * Runs the update check when AppOpenManager's show-update action arrives, but only while
     * FIRST_OPEN is still true; it is registered at the end of initView.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(AppOpenManager.getInstance().ACTION_SHOW_UPDATE_DIALOG))
                if (SharedPrefs.getInstance().get("FIRST_OPEN", Boolean.class)) {
                    CommonUtils.getInstance().checkShouldUpdateApp(MainActivity.this);
                }
        }
    };

    /**
     * The binding is used only to reach the service instance: the service is started in the
     * foreground, told to start, and the connection unbinds itself right away.
     */
    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName className, IBinder service) {
            DocumentsListenerService.LocalBinder binder = (DocumentsListenerService.LocalBinder) service;
            DocumentsListenerService listenerService = binder.getService();
            startForegroundService(DocumentsListenerService.getServiceIntent(MainActivity.this));
            listenerService.start();
            unbindService(this);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };

    /**
     * Starts the listener service once, when the granted-permission broadcast arrives with both
     * notification and storage permission held. Because that broadcast is sent after either
     * permission is granted, whichever grant comes second triggers the start.
     */
    private final BroadcastReceiver permissionGrantReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (Objects.equals(intent.getAction(), "action_permission_granted")
                    && PermissionUtils.isNotificationPermissionGranted(context)
                    && PermissionUtils.isStoragePermissionGranted(context)
            ) {
                // Skips the start when the service reports it is already running, so repeated
                // broadcasts don't start it twice.
                if (DocumentsListenerService.isStarted()) return;
                try {
                    // If binding throws, the service is started in the foreground directly and the
                    // connection callback is skipped.
                    bindService(DocumentsListenerService.getServiceIntent(context), connection, Context.BIND_AUTO_CREATE);
                } catch (RuntimeException e) {
                    context.startForegroundService(DocumentsListenerService.getServiceIntent(context));
                }
                createNotification();
                // Unregistered from this activity, which registered it; unregistering can throw when
                // the receiver is already gone, and that case is ignored.
                try {
                    MainActivity.this.unregisterReceiver(this);
                } catch (Exception ignored) {
                }
            }
        }
    };
    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the activity reaches STARTED; a grant sends the same broadcast as the path without a prompt.
     */
    private final ActivityResultLauncher<String> requestPermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
        if (isGranted) {
            sendBroadcast(new Intent("action_permission_granted"));
            logEvent("localpush_click_accept");
        } else logEvent("localpush_click_deny");
    });

    private void askNotificationPermission() {
        // Only Android 13 and newer have a runtime notification permission; elsewhere, or when it
        // is already held, the broadcast goes out at once as if it had just been granted.
        if (!PermissionUtils.permissionGranted(this, Manifest.permission.POST_NOTIFICATIONS) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            logEvent("localpush_show_form");
            requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
        } else sendBroadcast(new Intent("action_permission_granted"));
    }

    private void createNotification() {
        // Posted 3000 ms later on the main thread; the channel is created before initAndShow,
        // because on Android 8+ a notification needs its channel to exist first.
        new Handler().postDelayed(() -> {

            CustomNotification.getInstance().createChannel(this);

            CustomNotification.getInstance().initAndShow(this);
        }, 3000);
    }

    @Override
    protected void initView() {
        // Both extras default to false, so a plain start() neither forces a rescan nor offers the
        // try dialog.
        boolean isReloadData = getIntent().getBooleanExtra(EXTRA_RELOAD_DATA, false);
        boolean fromSplash = getIntent().getBooleanExtra("fromSplash",false);
        // The version label is a literal; the same string is what the need-update check below
        // compares against.
        binding.menu.tvVersion.setText(getString(R.string.version) + ": 2.5.1");
        updateState();
        initBannerAds();
        // The four animations are loaded once and shared by showFabIcons and hideFabIcons, and
        // they must be in place before the main fab can be tapped.
        rotateOpen = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate_open_anim);
        rotateClose = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate_close_anim);
        fromBottom = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.from_bottom_anim);
        toBottom = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.to_bottom_anim);
        // fabClicked is flipped after the call, so it holds true while the menu is open.
        binding.main.icFabMain.setOnClickListener(v -> {
            if (!fabClicked){
                showFabIcons();
            }else {
                hideFabIcons();
            }
            fabClicked =!fabClicked;
        });
        binding.main.icFabSplitPdf.setOnClickListener(view -> {
            startActivity(new Intent(this,SplitSelectFileActivity.class));
        });
        binding.main.icFabMergePdf.setOnClickListener(view -> {
            startActivity(new Intent(this,MergeFileActivity.class));
        });
        binding.main.icFabPdfToText.setOnClickListener(view -> {
            startActivity(new Intent(this,ConvertToTextActivity.class));
        });
        binding.main.icFabImageToPdf.setOnClickListener(view -> {
            logEvent("click_home_create_image_to_pdf", "15x7gv");
            startActivity(new Intent(this, PickPhotoActivity.class));
        });
        // Offered only when the activity came from the splash screen, storage permission is held
        // and the preference says the tool was not tried; the dialog's callback opens the photo
        // picker whatever key it passes.
        if (PermissionUtils.isStoragePermissionGranted(this) && !SharePreferenceUtils.isTryImageToPDF(this) && fromSplash) {
            TryImageToPDFDialog2 dialog = new TryImageToPDFDialog2(this);
            dialog.setCallback((key, data) -> startActivity(new Intent(this, PickPhotoActivity.class)));
            dialog.show();
        }
        // For each version in the need-update list that equals this build's version, and when the
        // "update_version" preference is true, an update dialog is shown. Any exception here is
        // printed and startup goes on.
        try {
            for (String needUpdate : CommonUtils.getInstance().getListNeedUpdate()) {
                if (SharedPrefs.getInstance().get("update_version", Boolean.class) && needUpdate.equals("2.5.1")) {
                    CheckUpdateDialog.start(this, new OnActionCallback() {
                        @Override
                        public void callback(String key, Object result) {
                            if (key.equals("UPDATE")) {
                                CommonUtils.getInstance().updateApp(MainActivity.this);
                            } else if (key.equals("CANCEL_UPDATE")) {
                                // Declining the update finishes every activity in this task.
                                finishAffinity();
                            }
                        }
                    }, false);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Registered before askNotificationPermission, which may send the granted broadcast right
        // away.
        registerReceiver(this, permissionGrantReceiver, new IntentFilter("action_permission_granted"), true);
        askNotificationPermission();
        // Without storage permission, the pager waits for the grant callback's reloadData(true).
        // With it, the pager is built now, the cached data is reused or rescanned according to the
        // extra, and an update check runs.
        if (!PermissionUtils.isStoragePermissionGranted(this)) {
            AppOpenManager.getInstance().disableAppResume();
            requestPermission();
        } else {
            initViewPager();
            reloadData(isReloadData);
            CommonUtils.getInstance().checkShouldUpdateApp(this);
        }

        registerReceiver(this, receiver, new IntentFilter(AppOpenManager.getInstance().ACTION_SHOW_UPDATE_DIALOG), true);
        // Records that the first open has happened.
        if (SharePreferenceUtils.isFirstTime(this)){
            SharePreferenceUtils.setFirstOpen(this);
        }
    }
    /**
     * Tool-menu animations loaded in initView; fromBottom and toBottom move the items in and out,
     * and the two rotations turn the main button.
     */
    Animation rotateOpen;
    Animation rotateClose;
    Animation fromBottom;
    Animation toBottom;
    /**
     * True while the tool menu is open; changed by the main fab, the overlay tap and onResume.
     */
    Boolean fabClicked = false;
    private void showFabIcons() {
        // The overlay is what receives the tap outside the menu that closes it (its listener is in
        // addEvent).
        binding.main.transparentOverlay.setVisibility(View.VISIBLE);

        binding.main.icFabImageToPdf.setClickable(true);
        binding.main.icFabMergePdf.setClickable(true);
        binding.main.icFabImageToPdf.setVisibility(View.VISIBLE);
        binding.main.icFabMergePdf.setVisibility(View.VISIBLE);
        binding.main.icFabImageToPdf.startAnimation(fromBottom);
        binding.main.icFabMergePdf.startAnimation(fromBottom);
        binding.main.icFabMain.startAnimation(rotateOpen);
        binding.main.tvFabImageToPdf.setVisibility(View.VISIBLE);
        binding.main.tvFabMergePdf.setVisibility(View.VISIBLE);
        binding.main.tvFabImageToPdf.startAnimation(fromBottom);
        binding.main.tvFabMergePdf.startAnimation(fromBottom);

        // The split item is shown and hidden only when the device is not on Android 9; there it
        // stays in whatever state the layout gives it.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.P){
            binding.main.icFabSplitPdf.setClickable(true);
            binding.main.icFabSplitPdf.setVisibility(View.VISIBLE);
            binding.main.icFabSplitPdf.startAnimation(fromBottom);

            binding.main.tvFabSplitPdf.setVisibility(View.VISIBLE);
            binding.main.tvFabSplitPdf.startAnimation(fromBottom);
        }
    }
    private void hideFabIcons(){
        // Hidden items become INVISIBLE and unclickable, so they keep their layout space but take
        // no taps.
        binding.main.transparentOverlay.setVisibility(View.GONE);

        binding.main.icFabImageToPdf.setClickable(false);
        binding.main.icFabMergePdf.setClickable(false);
        binding.main.icFabImageToPdf.setVisibility(View.INVISIBLE);
        binding.main.icFabMergePdf.setVisibility(View.INVISIBLE);
        binding.main.icFabImageToPdf.startAnimation(toBottom);
        binding.main.icFabMergePdf.startAnimation(toBottom);
        binding.main.icFabMain.startAnimation(rotateClose);
        binding.main.tvFabImageToPdf.setVisibility(View.INVISIBLE);
        binding.main.tvFabMergePdf.setVisibility(View.INVISIBLE);
        binding.main.tvFabImageToPdf.startAnimation(toBottom);
        binding.main.tvFabMergePdf.startAnimation(toBottom);

        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.P){
            binding.main.icFabSplitPdf.setClickable(false);
            binding.main.icFabSplitPdf.setVisibility(View.INVISIBLE);
            binding.main.icFabSplitPdf.startAnimation(toBottom);

            binding.main.tvFabSplitPdf.setVisibility(View.INVISIBLE);
            binding.main.tvFabSplitPdf.startAnimation(toBottom);
        }
    }
    private void initBannerAds() {
        // Loaded once per activity creation from initView.
        AdmobManager.getInstance().loadBanner(this, "ca-app-pub-0000000000000000/0000000000");
    }

    private void reloadData(boolean isReloadData) {
        // Rescans when forced, or when categoryList is null, empty or has an empty PDF list.
        // Otherwise it only hides the spinner and broadcasts. Example: coming back with 12 cached
        // PDFs and no reload extra runs updateUI only, while 0 cached PDFs starts a scan.
        if (isReloadData || categoryList == null || categoryList.size() == 0 || categoryList.get(0).getList().size() == 0) {
            updateData();
        } else {
            updateUI();
        }
    }

    @Override
    protected void addEvent() {
        // Each tab row selects the pager page with its own index, 0 to 3 in initViewPager's order;
        // onPageSelected then moves the highlight.
        binding.main.llPdf.setOnClickListener(view -> {
            logEvent("click_home_tab_allpdf", "hr1yb2");
            binding.main.viewPager.setCurrentItem(0);
        });
        binding.main.llOthers.setOnClickListener(view -> {
            logEvent("click_home_tab_others", "rd7gv4");
            binding.main.viewPager.setCurrentItem(1);
        });
        binding.main.llRecent.setOnClickListener(view -> {
            logEvent("click_home_tab_recent", "a7n660");
            binding.main.viewPager.setCurrentItem(2);
        });
        binding.main.llFavorite.setOnClickListener(view -> {
            logEvent("click_home_tab_favourite", "qgjsnx");
            binding.main.viewPager.setCurrentItem(3);
        });
        binding.main.ivBrowse.setOnClickListener(view -> {
            logEvent("click_home_folder_main", "hgztig");
            startActivity(new Intent(this, BrowseActivity.class));
            logEvent("click_main_folder");
        });
        binding.main.ivRemoveAds.setOnClickListener(view -> {
            startActivity(new Intent(this, SubActivity.class));
        });
        binding.main.ivOption.setOnClickListener(view -> {
            logEvent("click_home_sort_main", "cc3nmb");
            showPopupMenu(binding.main.ivOption);
            logEvent("click_main_sort");
        });
        binding.menu.llCommonIssues.setOnClickListener(view -> {
            logEvent("click_leftmenu_common_issues", "9sqert");
            CommonUtils.getInstance().openWebViewActivity(this, "https://help.example/issues", "Common Issues");
            closeMenu();
        });
        binding.menu.llFeedback.setOnClickListener(view -> {
            logEvent("click_leftmenu_feedback", "yqw8ng");
            CommonUtils.getInstance().support(this);
            closeMenu();
            logEvent("click_menu_feedback");
        });
        binding.menu.llLanguage.setOnClickListener(view -> {
            logEvent("click_leftmenu_language", "lphkhx");
            LanguageActivity.start(this);
            closeMenu();
        });
        binding.menu.llPolicy.setOnClickListener(view -> {
            logEvent("click_leftmenu_policy", "r7h6c5");
            CommonUtils.getInstance().showPolicy(this);
            closeMenu();
            logEvent("click_menu_policy");
        });
        binding.menu.llRate.setOnClickListener(view -> {
            logEvent("click_leftmenu_rate", "5xzfbd");
            showRateDialog(false);
            logEvent("click_menu_rate_app");
        });
        binding.menu.llTipReading.setOnClickListener(view -> {
            logEvent("click_leftmenu_tip_reading", "1ehv2g");
            CommonUtils.getInstance().openWebViewActivity(this, "https://help.example/tips", "Tips Reading");
            closeMenu();
            logEvent("click_menu_tips");
        });
        binding.menu.llRemoveAds.setOnClickListener(view -> {
            logEvent("click_leftmenu_remove_ad", "6y5pe9");
            startActivity(new Intent(this, SubActivity.class));
            closeMenu();
            logEvent("click_go_premium");
        });
        binding.main.ivMenu.setOnClickListener(view -> {
            // Opening the drawer also takes focus from the search field and hides the keyboard.
            binding.drawer.openDrawer(GravityCompat.START);
            ViewExtensionKt.disableFocus(binding.main.edtSearch);
            hideKeyboard(binding.main.edtSearch);
            logEvent("click_main_menu");
        });
        binding.menu.llTheme.setOnClickListener(view -> {
            // Flips the stored night-mode flag and AppCompat's default mode, which AppCompat
            // applies to started activities by recreating them.
            if (SharePreferenceUtils.isNightModeApp(this)) {
                SharePreferenceUtils.setNightModeApp(this, false);
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
            } else {
                SharePreferenceUtils.setNightModeApp(this, true);
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
            }
        });
        // Once rated, the menu's rate item goes; onActivityResult repeats this check on return.
        if (SharePreferenceUtils.isRated(this)) {
            binding.menu.llRate.setVisibility(View.GONE);
        }
        // Example: three changes within 200 ms each cancel the one before, so one dialog opens 200
        // ms after the last change. The new rating itself is not passed on, and the dialog opens
        // with shouldFinish false.
        binding.menu.rating.setOnRatingChangedListener((oldRating, newRating) -> {
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
            }
            handler = new Handler();
            Runnable runnable = () -> showRateDialog(false);
            handler.postDelayed(runnable, 200);
        });
        // Search wiring lives in eventSearch and is set up once, here.
        eventSearch();
        binding.main.transparentOverlay.setOnClickListener(view -> {
           // The overlay is VISIBLE only while the menu is open, so the flip always brings
           // fabClicked back to false.
           if (binding.main.transparentOverlay.getVisibility() == View.VISIBLE){
               hideFabIcons();
               fabClicked =!fabClicked;
           }
        });
    }

    private void eventSearch() {
        // Starting state: no empty message, PDF chip selected, and a field without focus, so a tap
        // on it is a click that opens search.
        binding.main.llEmpty.setVisibility(View.GONE);
        binding.main.llSearchPdf.setSelected(true);
        ViewExtensionKt.disableFocus(binding.main.edtSearch);
        // The empty listener makes the search panel clickable, so taps on it are consumed and
        // don't reach the lists underneath.
        binding.main.frSearch.setOnClickListener(view -> {

        });
        binding.main.edtSearch.setOnHideKeyboardListener(() -> ViewExtensionKt.disableFocus(binding.main.edtSearch));
        // The back arrow acts only in search mode; outside it, the same view shows the search icon
        // that cancelSearch sets.
        binding.main.ivBackSearch.setOnClickListener(view -> {
            if (isSearching) {
                onBackPressed();
            }
        });
        binding.main.edtSearch.setOnClickListener(v -> {
            logEvent("click_home_search_active_form", "2gqaar");
            prepareSearch();
            logEvent("click_main_search");
        });
        // Returning false leaves the key to the editor's default handling as well.
        binding.main.edtSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                ViewExtensionKt.disableFocus(binding.main.edtSearch);
                logEvent("click_home_search_after_input", "b2eqm7");
            }
            return false;
        });
        // Every edit filters the lists again; an exception is printed, so typing never crashes the
        // screen.
        binding.main.edtSearch.addTextChangedListener(new OnCommonCallback() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                try {
                    search(s.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Clearing the text fires the watcher, and search("") then shows the full lists again.
        binding.main.ivCancel.setOnClickListener(
                view -> binding.main.edtSearch.setText("")
        );

        // Each chip selects itself, clears the other three, sets the adapter's recent and
        // favourite flags for its tab and shows that category's current, possibly filtered, list.
        // Before the first search, adapterSearch is null and the catch absorbs the call.
        binding.main.llSearchPdf.setOnClickListener(
                view -> {
                    binding.main.llSearchPdf.setSelected(true);
                    binding.main.llSearchOthers.setSelected(false);
                    binding.main.llSearchRecent.setSelected(false);
                    binding.main.llSearchFavorite.setSelected(false);
                    try {
                        adapterSearch.setRecentTab(false);
                        adapterSearch.setFavouriteTab(false);
                        adapterSearch.updateList(categorySearchList.get(ITEM_PDF).getList());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
        );

        binding.main.llSearchOthers.setOnClickListener(
                view -> {
                    binding.main.llSearchPdf.setSelected(false);
                    binding.main.llSearchOthers.setSelected(true);
                    binding.main.llSearchRecent.setSelected(false);
                    binding.main.llSearchFavorite.setSelected(false);
                    try {
                        adapterSearch.setRecentTab(false);
                        adapterSearch.setFavouriteTab(false);
                        adapterSearch.updateList(categorySearchList.get(ITEM_OTHERS).getList());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
        );

        binding.main.llSearchRecent.setOnClickListener(
                view -> {
                    binding.main.llSearchPdf.setSelected(false);
                    binding.main.llSearchOthers.setSelected(false);
                    binding.main.llSearchRecent.setSelected(true);
                    binding.main.llSearchFavorite.setSelected(false);
                    try {
                        adapterSearch.setRecentTab(true);
                        adapterSearch.setFavouriteTab(false);
                        adapterSearch.updateList(categorySearchList.get(ITEM_RECENT).getList());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
        );

        binding.main.llSearchFavorite.setOnClickListener(
                view -> {
                    binding.main.llSearchPdf.setSelected(false);
                    binding.main.llSearchOthers.setSelected(false);
                    binding.main.llSearchRecent.setSelected(false);
                    binding.main.llSearchFavorite.setSelected(true);
                    try {
                        adapterSearch.setFavouriteTab(true);
                        adapterSearch.setRecentTab(false);
                        adapterSearch.updateList(categorySearchList.get(ITEM_FAVOURITE).getList());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
        );
    }

    private void prepareSearch() {
        // A fresh list of four categories with translated titles and an empty type key, whose
        // lists are then set from categoryList by the same indexes.
        categorySearchList = new ArrayList<>();
        categorySearchList.add(new Category(getString(R.string.PDF), ""));
        categorySearchList.add(new Category(getString(R.string.others), ""));
        categorySearchList.add(new Category(getString(R.string.recent), ""));
        categorySearchList.add(new Category(getString(R.string.favourite), ""));
        try {
            categorySearchList.get(ITEM_PDF).setList(categoryList.get(PDF).getList());
            categorySearchList.get(ITEM_OTHERS).setList(categoryList.get(OTHERS).getList());
            categorySearchList.get(ITEM_RECENT).setList(categoryList.get(RECENT).getList());
            categorySearchList.get(ITEM_FAVOURITE).setList(categoryList.get(FAVORITE).getList());
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.main.llSearchPdf.setSelected(true);
        binding.main.llEmpty.setVisibility(View.GONE);
        // Search mode starts here: focus and keyboard go to the field, the panel shows, the icon
        // becomes a back arrow and the adapter is built.
        isSearching = true;
        ViewExtensionKt.enableFocus(binding.main.edtSearch);
        showKeyboard(binding.main.edtSearch);
        binding.main.frSearch.setVisibility(View.VISIBLE);
        binding.main.ivBackSearch.setImageResource(R.drawable.ic_back);
        initViewSearch();
        // Filters at once with whatever text the field holds, so the chips and list match it from
        // the start.
        search(binding.main.edtSearch.getText().toString());
    }

    private void initViewSearch() {
        try {
            // A new layout manager and adapter are made each time search opens, starting on the
            // PDF list.
            binding.main.rvSearch.setLayoutManager(new MainActivity.AniLinearLayoutManager(this));
            adapterSearch = new ListFileAdapter(categorySearchList.get(ITEM_PDF).getList(), this, this);
            adapterSearch.setmCallback((key, value) -> {
                if (key.equals("KEY_CLICK_ITEM")) {
                    // Search closes before the file opens, so returning finds the normal tabs.
                    cancelSearch();
                    ItemFile item = (ItemFile) value;
                    clickCount++;
                    // The count is at least 1 after the increment; on each even count, show-ads is
                    // turned off before the open call.
                    if (clickCount != 0 && clickCount % 2 == 0) {
                        StorageCommon.getInstance().setShowAds(false);
                    }
                    // The open runs inside BaseActivity's open-with-ads-or-purchase flow, which is
                    // passed this lambda.
                    openFileAndShowAdsOrIAPWithoutSharedVM(() -> {
                        // Other files open in their own reader, as on the Others tab.
                        if (FileUtils.getFileType(item.getPath()).equals(".pdf")) {
                            openPdfFile(item.getPath());
                        } else {
                            DocReaderActivity.start(this, item);
                            addRecent(item);
                        }
                    });
                    logEvent("click_home_a_file_searchresult", "b3vutu");
                    logEvent("click_open_file_home");
                    logEvent("click_open_file_searchresult");
                }
            });
            binding.main.rvSearch.setAdapter(adapterSearch);
            try {
                binding.main.llSearchPdf.setSelected(true);
                binding.main.llSearchOthers.setSelected(false);
                binding.main.llSearchRecent.setSelected(false);
                binding.main.llSearchFavorite.setSelected(false);
                adapterSearch.updateList(categorySearchList.get(ITEM_PDF).getList());
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void cancelSearch() {
        // Clearing the text fires the watcher first, which refreshes the search lists with full
        // data before the panel hides.
        binding.main.edtSearch.setText("");
        ViewExtensionKt.disableFocus(binding.main.edtSearch);
        hideKeyboard(binding.main.edtSearch);
        binding.main.frSearch.setVisibility(View.GONE);
        binding.main.ivCancel.setVisibility(View.INVISIBLE);
        isSearching = false;
        binding.main.ivBackSearch.setImageResource(R.drawable.ic_search);
        // Chips go back to PDF, the same starting state that eventSearch sets.
        binding.main.llSearchPdf.setSelected(true);
        binding.main.llSearchOthers.setSelected(false);
        binding.main.llSearchRecent.setSelected(false);
        binding.main.llSearchFavorite.setSelected(false);
    }

    private void search(String text) {
        try {
            // Each call starts again from the full lists, so filtering works on all files and not
            // on the last result: going from "ab" back to "a" still finds files that "ab" dropped.
            categorySearchList.get(ITEM_PDF).setList(categoryList.get(PDF).getList());
            categorySearchList.get(ITEM_OTHERS).setList(categoryList.get(OTHERS).getList());
            categorySearchList.get(ITEM_RECENT).setList(categoryList.get(RECENT).getList());
            categorySearchList.get(ITEM_FAVOURITE).setList(categoryList.get(FAVORITE).getList());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // With empty text, the clear button hides and the full lists are shown.
        if (TextUtils.isEmpty(text)) {
            binding.main.ivCancel.setVisibility(View.INVISIBLE);
            updateUISearch();
            return;
        }
        binding.main.ivCancel.setVisibility(View.VISIBLE);
        // Each category is filtered in its own try, so a failure in one still lets the others
        // update.
        try {
            List<ItemFile> pdfList = searchList(text, ITEM_PDF);
            categorySearchList.get(ITEM_PDF).setList(pdfList);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            List<ItemFile> othersList = searchList(text, ITEM_OTHERS);
            categorySearchList.get(ITEM_OTHERS).setList(othersList);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            List<ItemFile> recentList = searchList(text, ITEM_RECENT);
            categorySearchList.get(ITEM_RECENT).setList(recentList);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            List<ItemFile> favoriteList = searchList(text, ITEM_FAVOURITE);
            categorySearchList.get(ITEM_FAVOURITE).setList(favoriteList);
        } catch (Exception e) {
            e.printStackTrace();
        }
        updateUISearch();
    }

    private void updateUISearch() {
        // Does nothing until initViewSearch has made the adapter, for example for text changes
        // before search is first opened.
        if (adapterSearch == null)
            return;
        int pdfSize = 0;
        int othersSize = 0;
        int recentSize = 0;
        int favouriteSize = 0;
        // The sizes are read in one try, so a failure leaves that size and all later ones at 0.
        try {
            pdfSize = categorySearchList.get(ITEM_PDF).getList().size();
            othersSize = categorySearchList.get(ITEM_OTHERS).getList().size();
            recentSize = categorySearchList.get(ITEM_RECENT).getList().size();
            favouriteSize = categorySearchList.get(ITEM_FAVOURITE).getList().size();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The empty message shows only when all four categories have no match.
        if (pdfSize == 0 && othersSize == 0 && recentSize == 0 && favouriteSize == 0) {
            binding.main.llEmpty.setVisibility(View.VISIBLE);
        } else binding.main.llEmpty.setVisibility(View.GONE);
        // Chips with no matches are hidden and lose their selection.
        setStateSearch(binding.main.llSearchRecent, recentSize);
        setStateSearch(binding.main.llSearchFavorite, favouriteSize);
        setStateSearch(binding.main.llSearchPdf, pdfSize);
        setStateSearch(binding.main.llSearchOthers, othersSize);
        // These checks run in the order recent, favourite, PDF, others, and each non-empty one
        // overrides the previous, so the last non-empty category in that order wins. Example: 3
        // PDFs and 1 recent file match, no others, so the PDF chip ends selected.
        if (recentSize != 0) {
            binding.main.llSearchRecent.setSelected(true);
            binding.main.llSearchFavorite.setSelected(false);
            binding.main.llSearchPdf.setSelected(false);
            binding.main.llSearchOthers.setSelected(false);
            adapterSearch.setRecentTab(true);
            adapterSearch.setFavouriteTab(false);
        }
        if (favouriteSize != 0) {
            binding.main.llSearchFavorite.setSelected(true);
            binding.main.llSearchRecent.setSelected(false);
            binding.main.llSearchPdf.setSelected(false);
            binding.main.llSearchOthers.setSelected(false);
            adapterSearch.setRecentTab(false);
            adapterSearch.setFavouriteTab(true);
        }
        if (pdfSize != 0) {
            binding.main.llSearchPdf.setSelected(true);
            binding.main.llSearchOthers.setSelected(false);
            binding.main.llSearchRecent.setSelected(false);
            binding.main.llSearchFavorite.setSelected(false);
            adapterSearch.setRecentTab(false);
            adapterSearch.setFavouriteTab(false);
        }
        if (othersSize != 0) {
            binding.main.llSearchOthers.setSelected(true);
            binding.main.llSearchPdf.setSelected(false);
            binding.main.llSearchRecent.setSelected(false);
            binding.main.llSearchFavorite.setSelected(false);
            adapterSearch.setRecentTab(false);
            adapterSearch.setFavouriteTab(false);
        }
        // Shows the list of the selected chip; when none is selected, as when nothing matched, the
        // favourite list, then empty, is used.
        try {
            if (binding.main.llSearchPdf.isSelected()) {
                adapterSearch.updateList(categorySearchList.get(ITEM_PDF).getList());
            } else if (binding.main.llSearchOthers.isSelected()) {
                adapterSearch.updateList(categorySearchList.get(ITEM_OTHERS).getList());
            } else if (binding.main.llSearchRecent.isSelected()) {
                adapterSearch.updateList(categorySearchList.get(ITEM_RECENT).getList());
            } else adapterSearch.updateList(categorySearchList.get(ITEM_FAVOURITE).getList());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setStateSearch(View view, int size) {
        // A hidden chip also loses its selection, so it can't stay the selected one out of view.
        if (size == 0) {
            view.setVisibility(View.GONE);
            if (view.isSelected()) {
                view.setSelected(false);
            }
        } else view.setVisibility(View.VISIBLE);
    }

    private List<ItemFile> searchList(String text, int item) {
        // Case-insensitive substring match on the whole path, folders included, keeping list
        // order: "rep" matches both "/Download/Report.pdf" and "/Reports/a.docx". An exception
        // returns the matches found so far.
        List<ItemFile> listTemp = new ArrayList<>();
        try {
            for (int i = 0; i < categorySearchList.get(item).getList().size(); i++) {
                if (categorySearchList.get(item).getList().get(i).getPath().toLowerCase().contains(text.toLowerCase())) {
                    listTemp.add(categorySearchList.get(item).getList().get(i));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return listTemp;
    }

    private void showKeyboard(View view) {
        // Focus is requested first, because showSoftInput acts on the focused view.
        view.requestFocus();
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    private void hideKeyboard(View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }


    private void closeMenu() {
        binding.drawer.closeDrawer(GravityCompat.START);
    }

    private void updateState() {
        // All four tabs are cleared before one is selected; the sort button shows only on the PDF
        // and Others pages.
        binding.main.llPdf.setSelected(false);
        binding.main.llOthers.setSelected(false);
        binding.main.llRecent.setSelected(false);
        binding.main.llFavorite.setSelected(false);
        if (state == PDF) {
            binding.main.llPdf.setSelected(true);
            binding.main.ivOption.setVisibility(View.VISIBLE);
        } else if (state == OTHERS) {
            binding.main.llOthers.setSelected(true);
            binding.main.ivOption.setVisibility(View.VISIBLE);
        } else if (state == RECENT) {
            binding.main.llRecent.setSelected(true);
            binding.main.ivOption.setVisibility(View.GONE);
        } else if (state == FAVORITE) {
            binding.main.llFavorite.setSelected(true);
            binding.main.ivOption.setVisibility(View.GONE);
        }
    }

    private void showPopupMenu(View view) {
        LinearLayout viewGroup = findViewById(R.id.llSortChangePopup);
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(MainActivity.LAYOUT_INFLATER_SERVICE);
        View layout = layoutInflater.inflate(R.layout.popup_sort, viewGroup);
        RadioGroup radioGroup = layout.findViewById(R.id.rd_group);
        // The radio button at index is checked before the listener is set, so the preselection
        // sends no sort broadcast; if no child exists at that index, no popup is shown.
        final RadioButton radioButton = (RadioButton) radioGroup.getChildAt(index);
        if (radioButton == null) return;
        radioButton.setChecked(true);
        PopupWindow popup = new PopupWindow(this);
        popup.setContentView(layout);
        popup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable plus focus let a touch outside the popup, or back, dismiss it.
        popup.setBackgroundDrawable(new BitmapDrawable());
        popup.setFocusable(true);
        // Each choice stores its position in index, broadcasts its sort action (name sort with
        // "alpha" true for A–Z and false for Z–A) and closes the popup.
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rd1:
                    index = 0;
                    Intent alpha = new Intent(ACTION_SORT_NAME);
                    alpha.putExtra("alpha", true);
                    sendBroadcast(alpha);
                    logEvent("click_sort_az", "x2jlh6");
                    break;
                case R.id.rd2:
                    index = 1;
                    Intent alphaR = new Intent(ACTION_SORT_NAME);
                    alphaR.putExtra("alpha", false);
                    sendBroadcast(alphaR);
                    logEvent("click_sort_za", "o0xs4n");
                    break;
                case R.id.rd3:
                    sendBroadcast(new Intent(ACTION_SORT_SIZE));
                    index = 2;
                    logEvent("click_sort_size", "jjidfc");
                    break;
                case R.id.rd4:
                    index = 3;
                    sendBroadcast(new Intent(ACTION_SORT_DATE));
                    logEvent("click_sort_date", "argupj");
                    break;
                default:
                    break;
            }
            popup.dismiss();
        });
        popup.showAsDropDown(view);
        hideNavigationBar();
    }

    private void initViewPager() {
        // The fragments are added in the order PDF, Others, Recent, Favourite, which matches the
        // category constants and the tab rows' indexes.
        CustomFragmentPagerAdapter adapter = new CustomFragmentPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new PdfFileFragment(), getString(R.string.menu_pdf_file));
        adapter.addFragment(new OthersFileFragment(), getString(R.string.menu_others_file));
        adapter.addFragment(new RecentFileFragment(), getString(R.string.menu_recent_file));
        adapter.addFragment(new FavouriteFragment(), getString(R.string.menu_favorite));
        binding.main.viewPager.setAdapter(adapter);
        binding.main.viewPager.setPagingEnabled(true);
        // A limit of 4 is more than the other three pages, so every page's fragment is kept alive
        // and none is torn down when it scrolls off.
        binding.main.viewPager.setOffscreenPageLimit(4);
        binding.main.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Tab rows, swipes and programmatic page changes all land here, so state follows
                // the pager in every case.
                state = position;
                updateState();
                if (position == FAVORITE){
                    logEvent("click_main_favourite");
                }
            }

            @Override
            public void onPageScrollStateChanged(int scrollState) {
                // Logs only swipes started by the user.
                if (scrollState == ViewPager.SCROLL_STATE_DRAGGING) {
                    logEvent("home_swipe_on_list_file", "cys6bd");
                }
            }
        });
    }

    private void updateData() {
        // The callback ignores its key and value; it rebuilds the pager and then calls updateUI,
        // which hides this spinner and broadcasts the update.
        binding.main.progressCircular.setVisibility(View.VISIBLE);
        LoadPdfFile task = new LoadPdfFile(this);
        task.setCallback((key, value) -> {
            LogUtils.d("TAG", "updateData: " + categoryList);
            initViewPager();
            updateUI();
        });
        task.execute();
    }

    private void updateUI() {
        try {
            binding.main.progressCircular.setVisibility(View.GONE);
            // Listeners for "action_update_data" are told to refresh; the catch keeps a failure
            // here from breaking the load callback.
            sendBroadcast(new Intent("action_update_data"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1002 is the request code for which the rated state is read again on return; once rated,
        // the menu's rate item goes, as in initView.
        if (requestCode == 1002 && SharePreferenceUtils.isRated(this)) {
            binding.menu.llRate.setVisibility(View.GONE);
        }
    }

    @Override
    public void callback(String key, Object result) {
        if (key.equals("KEY_CLICK_ITEM")) {
            ItemFile item = (ItemFile) result;
            Intent intent = new Intent(this
                    , PdfReaderActivity.class);
            intent.putExtra("PDF_LOCATION", item.getPath());
            startActivity(intent);
            addRecent(item);
        }
    }

    @Override
    public void onBackPressed() {
        if (binding.drawer.isDrawerOpen(GravityCompat.START)) {
            binding.drawer.closeDrawer(GravityCompat.START);
        } else if (isSearching){
            cancelSearch();
        }else if (SharePreferenceUtils.shouldShowRatePopup(this)) {
            showRateDialog(true);
        } else {
            showExitDialog();
        }
    }

    private void showExitDialog() {
        // Any result from the exit dialog finishes every activity in the task.
        ExitAppDialog.start(this, (key, result) -> {
            finishAffinity();
        });
    }

    private void showRateDialog(boolean shouldFinish) {
        // shouldFinish is true only from onBackPressed, where the dialog stands in for exiting:
        // "maybe later" counts a deferral and moves on to the exit dialog, and a submit exits
        // straight away.
        logEvent("rate_show_rate_form", "8hgmxa");
        RateAppBlueDialog dialog = new RateAppBlueDialog(this);
        dialog.setCallback(new OnCallback() {
            @Override
            public void onMaybeLater() {
                logEvent("rate_click_rate_maybe_later", "2coj5l");
                if (shouldFinish) {
                    SharePreferenceUtils.increaseCountRate(MainActivity.this);
                    showExitDialog();
                }
            }

            @Override
            public void onSubmit(String content) {
                Toast.makeText(MainActivity.this, R.string.thank_you, Toast.LENGTH_SHORT).show();
                SharePreferenceUtils.setRated(MainActivity.this);
                if (shouldFinish) {
                    finishAffinity();
                }
            }

            @Override
            public void onRate() {
                // Rating marks the app rated but leaves the screen open, even when shouldFinish is
                // true.
                CommonUtils.getInstance().rateApp(MainActivity.this);
                SharePreferenceUtils.setRated(MainActivity.this);
            }

            @Override
            public void rateStar(float star) {
                // A rating of 0 is not logged.
                if (star > 0) {
                    logEvent(getStringLogStar(star), getStringTokenStar(star));
                }
            }

            // Only whole stars 1 to 5 have event names; any other value gives empty strings.
            private String getStringLogStar(float star) {
                if (star == 1) {
                    return "rate_click_rate_1_star";
                } else if (star == 2) {
                    return "rate_click_rate_2_star";
                } else if (star == 3) {
                    return "rate_click_rate_3_star";
                } else if (star == 4) {
                    return "rate_click_rate_4_star";
                } else if (star == 5) {
                    return "rate_click_rate_5_star";
                } else {
                    return "";
                }
            }

            private String getStringTokenStar(float star) {
                if (star == 1) {
                    return "u9epwj";
                } else if (star == 2) {
                    return "fh1bfg";
                } else if (star == 3) {
                    return "owl1k8";
                } else if (star == 4) {
                    return "autuf5";
                } else if (star == 5) {
                    return "u23gzf";
                } else {
                    return "";
                }
            }
        });
        dialog.show();
    }

    /**
     * Layout manager for the search results, with predictive item animations turned off.
     */
    private static class AniLinearLayoutManager extends LinearLayoutManager {
        @Override
        public boolean supportsPredictiveItemAnimations() {
            return false;
        }

        public AniLinearLayoutManager(Context context) {
            super(context);
        }
    }

    private void executeBack(){
        // A second press within 2000 ms counts toward the rate prompt and performs the default
        // back; a first press shows a toast and arms the flag until the delayed reset.
        if (doubleBackToExitPressedOnce) {
            SharePreferenceUtils.increaseCountRate(this);
            super.onBackPressed();
            return;
        }
        doubleBackToExitPressedOnce = true;
        CmnToast.show(this,getString(R.string.clcik_back_again),Toast.LENGTH_SHORT);
        new Handler(Looper.getMainLooper()).postDelayed(() -> doubleBackToExitPressedOnce = false, 2000);
    }
}
