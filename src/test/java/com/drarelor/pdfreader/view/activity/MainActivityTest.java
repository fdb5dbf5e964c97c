/*
 * Drives MainActivity with the sample folder indexed on a fixed-size screen. The tests cover its
 * tabs, sort popup, search, storage dialog, drawer, back handling, theme switch and update prompt.
 * Helpers find a tab's RecyclerView by fragment class, read the visible titles, pick a sort option
 * from the popup and name the next started activity, so each test asserts on what a user would
 * see. Several tests read or change process-wide state: the app database, shared preferences,
 * AppCompat's default night mode and its static list of delegates.
 */
package com.drarelor.pdfreader.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.drarelor.pdfreader.App;
import com.drarelor.pdfreader.R;
import com.drarelor.pdfreader.host.Host;
import com.drarelor.pdfreader.utils.SharePreferenceUtils;
import com.drarelor.pdfreader.utils.SharedPrefs;
import com.drarelor.pdfreader.view.fragment.OthersFileFragment;
import com.drarelor.pdfreader.view.fragment.PdfFileFragment;
import com.drarelor.pdfreader.view.fragment.RecentFileFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class MainActivityTest {

    /** The main screen over the sample files, storage granted unless told otherwise. */
    private static List<Activity> main(boolean grant) throws Exception {
        // The sample folder is indexed before the start so the scan has files to find. Without the
        // grant, the storage dialog is shown instead.
        Host.media().index(Host.sampleFolder());
        if (grant) Host.grant();
        return Host.follow(new Intent(Host.app(), MainActivity.class));
    }

    /**
     * Returns the list of the first attached fragment of the given class. A missing tab throws
     * AssertionError, so the test fails at once rather than on a null.
     */
    static RecyclerView list(Activity main, Class<? extends Fragment> tab) {
        for (Fragment fragment : ((MainActivity) main).getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(fragment)) return fragment.requireView().findViewById(R.id.recycler_view);
        }
        throw new AssertionError("no tab " + tab.getSimpleName());
    }

    /**
     * Reads only the rows laid out now, not every adapter item, in on-screen order.
     */
    private static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_title)).getText().toString());
        }
        return titles;
    }

    /**
     * Opens the sort popup and taps the given option in the latest popup window. It then settles
     * so the lists are reordered before the caller reads them.
     */
    private static void sort(Activity main, int choice) {
        main.findViewById(R.id.iv_option).performClick();
        shadowOf(Host.app()).getLatestPopupWindow().getContentView().findViewById(choice).performClick();
        Host.settle();
    }

    /**
     * Gives the short class name of the next started activity, or its action when the intent has
     * no component, or null when nothing was started. Each call takes that intent off the queue.
     */
    private static String next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent() == null ? intent.getAction() : intent.getComponent().getShortClassName();
    }

    @Test
    public void theTabsAreFilledFromTheScanAndSortedFromThePopup() throws Exception {
        Activity main = main(true).get(0);
        RecyclerView pdf = list(main, PdfFileFragment.class);
        // The four items are the files listed at the end of this test.
        assertEquals(4, list(main, OthersFileFragment.class).getAdapter().getItemCount());

        // rd1 puts sample.pdf before second.pdf and rd2 reverses them. The last rd1 is then
        // checked on the Others tab too, so a sort applies to both tabs.
        sort(main, R.id.rd1);
        assertEquals(Arrays.asList("sample.pdf", "second.pdf"), titles(pdf));
        sort(main, R.id.rd2);
        assertEquals(Arrays.asList("second.pdf", "sample.pdf"), titles(pdf));
        sort(main, R.id.rd1);
        assertEquals(Arrays.asList("letter.docx", "notes.txt", "slides.pptx", "table.xlsx"),
                titles(list(main, OthersFileFragment.class)));
    }

    @Test
    public void tappingAFileOpensItsReaderAndRecordsItAsRecent() throws Exception {
        Activity main = main(true).get(0);
        // Sorting first makes row 0 sample.pdf.
        sort(main, R.id.rd1);
        list(main, PdfFileFragment.class).getChildAt(0).performClick();
        Intent reader = shadowOf(main).getNextStartedActivity();
        assertEquals(PdfReaderActivity.class.getName(), reader.getComponent().getClassName());
        String path = reader.getStringExtra("PDF_LOCATION");
        assertTrue(path.endsWith("sample.pdf"));
        // The recent entry is keyed by the same path the reader intent carries, and it exists as
        // soon as the click returns.
        assertNotNull(App.getInstance().getDatabase().recentDao().getObject(path));
        // Settling lets the recent tab reload before its first title is read.
        Host.settle();
        assertEquals("sample.pdf", titles(list(main, RecentFileFragment.class)).get(0));

        // After rd1, row 0 of Others is letter.docx, which goes to DocReaderActivity and not the
        // PDF reader.
        list(main, OthersFileFragment.class).getChildAt(0).performClick();
        assertEquals(".view.activity.DocReaderActivity", next(main));
    }

    @Test
    public void theSearchFindsByPathAcrossTheBuckets() throws Exception {
        Activity main = main(true).get(0);
        // The click opens the search panel before any text is typed.
        main.findViewById(R.id.edt_search).performClick();
        TextView search = main.findViewById(R.id.edt_search);
        RecyclerView results = main.findViewById(R.id.rv_search);

        // Every sample file lies in "Documents": the folder name matches them all, and of the
        // buckets with hits the last one checked (Others) is the tab chosen.
        search.setText("documents");
        Host.settle();
        assertTrue(main.findViewById(R.id.ll_search_others).isSelected());
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_search_pdf).getVisibility());
        // All four Others files match, and the PDF bucket stays visible because it also has hits.
        assertEquals(4, results.getAdapter().getItemCount());

        // Upper-case "SECOND" still finds second.pdf, so matching ignores case. With hits only
        // among PDFs, the Others bucket is hidden and PDF is selected.
        search.setText("SECOND");
        Host.settle();
        assertTrue(main.findViewById(R.id.ll_search_pdf).isSelected());
        assertEquals(View.GONE, main.findViewById(R.id.ll_search_others).getVisibility());
        assertEquals(Collections.singletonList("second.pdf"), titles(results));

        search.setText("nothing-like-this");
        Host.settle();
        // With no hit, the empty view inside the search panel is shown.
        assertEquals(View.VISIBLE, main.findViewById(R.id.fr_search).findViewById(R.id.ll_empty).getVisibility());

        // A result that is not a PDF opens in the office reader, as on the Others tab.
        search.setText("docx");
        Host.settle();
        // Here the only hit is letter.docx.
        results.getChildAt(0).performClick();
        assertEquals(".view.activity.DocReaderActivity", next(main));
    }

    @Test
    public void withoutStorageTheDialogAsksDenyingLeavesTheListsEmptyAndGrantingReloadsThem() throws Exception {
        // Without the grant, the storage dialog is up as soon as the screen starts.
        MainActivity main = (MainActivity) main(false).get(0);
        DialogFragment dialog = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("PermissionStorageDialog");
        // The user goes to the settings and back without granting, then denies.
        dialog.requireView().findViewById(R.id.bt_grant).performClick();
        // Coming back from the settings still ungranted must leave the dialog in place, so the
        // deny button can then be tapped.
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        dialog.requireView().findViewById(R.id.bt_deny).performClick();
        Host.settle();
        assertNull(main.getSupportFragmentManager().findFragmentByTag("PermissionStorageDialog"));
        // After a denial the view pager never gets an adapter, so no tab is built.
        assertNull(((ViewPager) main.findViewById(R.id.view_pager)).getAdapter());

        // A fresh start is still ungranted, so the dialog appears again.
        main = (MainActivity) Host.follow(new Intent(Host.app(), MainActivity.class)).get(0);
        dialog = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("PermissionStorageDialog");
        dialog.requireView().findViewById(R.id.bt_grant).performClick();
        Intent settings = shadowOf(main).getNextStartedActivityForResult().intent;
        // The grant button sends the user to the all-files access settings.
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, settings.getAction());
        // The grant happens while the user is away. When the result comes back, the screen loads,
        // and the PDF tab then holds the two sample PDFs.
        Host.grant();
        shadowOf(main).receiveResult(settings, Activity.RESULT_CANCELED, null);
        Host.settle();
        assertEquals(2, list(main, PdfFileFragment.class).getChildCount());
        // The dialogs are gone, and so is their watch for the grant: time passing starts nothing.
        while (shadowOf(Host.app()).getNextStartedActivity() != null) ;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(shadowOf(Host.app()).getNextStartedActivity());
    }

    /** Lets the drawer slide: the clock moves on and the screen is drawn, frame by frame. */
    private static void frames(Activity activity) {
        // Each pass moves the clock 500 ms and draws the decor view, 1.5 s in all, and the last
        // idle runs what remains. The decor must already be laid out, because Bitmap.createBitmap
        // throws on a zero width or height.
        View decor = activity.getWindow().getDecorView();
        for (int i = 0; i < 3; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            decor.draw(new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888)));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void backClosesTheDrawerThenTheSearchThenAsksForARatingThenToExit() throws Exception {
        Activity main = main(true).get(0);
        DrawerLayout drawer = main.findViewById(R.id.drawer);
        main.findViewById(R.id.iv_menu).performClick();
        frames(main);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        // With the drawer open, the first back only closes it.
        main.onBackPressed();
        frames(main);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));

        main.findViewById(R.id.edt_search).performClick();
        // With the search panel open, back hides it before anything else happens.
        main.onBackPressed();
        assertEquals(View.GONE, main.findViewById(R.id.fr_search).getVisibility());

        // With nothing left open, back shows the rating dialog. Choosing "Maybe later" starts the
        // exit screen, and its button finishes the main screen.
        main.onBackPressed();
        ArrayList<View> later = new ArrayList<>();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(later, "Maybe later", View.FIND_VIEWS_WITH_TEXT);
        later.get(0).performClick();
        Activity exit = Host.follow(shadowOf(main).getNextStartedActivity()).get(0);
        exit.findViewById(R.id.bt_oke).performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void theDrawerMenuOpensItsScreensAndSwitchesTheTheme() throws Exception {
        // AppCompat still holds the screens of the earlier tests in this JVM, whose receivers Robolectric
        // has dropped: only this test's screen is to be recreated by the theme switch.
        ReflectionHelpers.<Collection<?>>getStaticField(AppCompatDelegate.class, "sActivityDelegates").clear();
        Activity main = main(true).get(0);
        // The info screen gets its title through the INTENT_INFO_VIEW_TITLE extra.
        main.findViewById(R.id.ll_common_issues).performClick();
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(InfoWebviewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("Common Issues", web.getStringExtra(InfoWebviewActivity.INTENT_INFO_VIEW_TITLE));
        main.findViewById(R.id.ll_language).performClick();
        assertEquals(".view.activity.LanguageActivity", next(main));
        main.findViewById(R.id.ll_remove_ads).performClick();
        assertEquals(".view.activity.SubActivity", next(main));
        main.findViewById(R.id.ll_feedback).performClick();
        // Feedback starts a send intent with no component, so next reports its action.
        assertEquals(Intent.ACTION_SENDTO, next(main));

        // One click flips both the stored flag and AppCompat's default night mode, and the screen
        // is then made anew.
        main.findViewById(R.id.ll_theme).performClick();
        assertTrue(SharePreferenceUtils.isNightModeApp(main));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        main = recreated(main);
        // Dark mode needs a background luminance below 0.2 and titles above 0.7; light mode below
        // needs the reverse.
        assertTrue(luminance(main) < 0.2 && titleLuminance(main) > 0.7);
        main.findViewById(R.id.ll_theme).performClick();
        assertFalse(SharePreferenceUtils.isNightModeApp(main));
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
        main = recreated(main);
        assertTrue(luminance(main) > 0.7 && titleLuminance(main) < 0.2);
    }

    /** The MainActivity that AppCompat made anew for the new theme: Robolectric recreates it through its controller. */
    private static Activity recreated(Activity main) {
        Host.settle();
        // The activity is read through the shadow's controller field, which holds the instance
        // AppCompat made anew.
        return ((ActivityController<?>) ReflectionHelpers.getField(shadowOf(main), "controller")).get();
    }

    /** The luminance of the window's background colour. */
    private static float luminance(Activity main) {
        // The cast needs a plain colour background; any other drawable throws ClassCastException.
        return Color.luminance(((ColorDrawable) main.getWindow().getDecorView().getBackground()).getColor());
    }

    /** The luminance of the colour of the first file name in the PDF list. */
    private static float titleLuminance(Activity main) {
        TextView title = list(main, PdfFileFragment.class).getChildAt(0).findViewById(R.id.tv_title);
        return Color.luminance(title.getCurrentTextColor());
    }

    @Test
    public void theUpdateDialogOpensWhenTheStoredFlagsAskForIt() throws Exception {
        // The prompt is triggered by these two stored values: the flag and a list of versions.
        SharedPrefs.getInstance().put("update_version", true);
        SharedPrefs.getInstance().put("version_need_update", Collections.singletonList("2.5.1"));
        List<Activity> started = main(true);
        // The prompt is an activity, started second after the main screen.
        assertEquals("CheckUpdateDialog", started.get(1).getClass().getSimpleName());
        // The default here is true, so false proves the screen set the "data" extra itself.
        assertFalse(started.get(1).getIntent().getBooleanExtra("data", true));

        // Turned, the prompt is made anew and still answers: update opens the store, cancel closes the app.
        ActivityController<?> prompt = ReflectionHelpers.getField(shadowOf(started.get(1)), "controller");
        // Recreating checks that a prompt made anew still works; prompt.get() now returns the new
        // instance.
        prompt.recreate();
        prompt.get().findViewById(R.id.bt_save).performClick();
        // The store link is started from the main screen, with a "market" scheme.
        assertEquals("market", shadowOf(started.get(0)).getNextStartedActivity().getData().getScheme());
        prompt.get().findViewById(R.id.bt_cancel).performClick();
        assertTrue(started.get(0).isFinishing());
    }
}
