package com.drarelor.pdfreader.view.activity;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.drarelor.pdfreader.R;
import com.drarelor.pdfreader.host.Host;
import com.drarelor.pdfreader.view.dialog.PasswordDialog;

import org.robolectric.Robolectric;

import java.io.File;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

/** The user's steps through the PDF tools: the main screen, its action buttons, list rows. */
public class ToolSteps {

    /** The folder the tests put their PDFs in, in the emulated external storage. */
    public static File folder() {
        // Created on each call, so a test may write into it before anything else has.
        File dir = new File(Environment.getExternalStorageDirectory(), "Documents");
        dir.mkdirs();
        return dir;
    }

    /**
     * Indexes the folder, grants file access and opens the main screen, which loads the file lists.
     * Notifications stay denied: with them granted, the main screen's permission receiver gets the
     * host's ContextImpl (Robolectric), not the activity it was registered on, and its cast fails.
     */
    public static MainActivity mainScreen() {
        Host.media().index(folder());
        Host.grant();
        shadowOf(Host.app()).denyPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // As in a fresh process: the static lists kept by an earlier test in this sandbox are emptied.
        MainActivity.categoryList.get(0).clearData();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Host.settle();
        return main;
    }

    /** Taps the main screen's action button and the tool's button; returns the tool's screen. */
    public static <T extends Activity> T openTool(MainActivity main, int fabId, Class<T> type) {
        main.findViewById(R.id.ic_fab_main).performClick();
        main.findViewById(fabId).performClick();
        return next(type);
    }

    /** The intent of the next started activity of the type; others started before it are passed over. */
    public static Intent started(Class<? extends Activity> type) {
        // Each call takes an intent off the queue, so intents of other types met on the way are
        // dropped.
        for (Intent intent; (intent = shadowOf(Host.app()).getNextStartedActivity()) != null; ) {
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(type.getName())) {
                return intent;
            }
        }
        // fail throws, so the return only satisfies the compiler.
        fail("not started: " + type.getSimpleName());
        return null;
    }

    /** Starts the next started activity of the type, as Android would. */
    public static <T extends Activity> T next(Class<T> type) {
        T activity = Robolectric.buildActivity(type, started(type)).setup().get();
        Host.settle();
        return activity;
    }

    /** Runs the main looper until the work of the app's own threads shows the condition (at most 20 s). */
    public static void waitFor(BooleanSupplier condition) {
        // At most 400 settles, stopping as soon as the condition holds.
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            Host.settle();
        }
        // One more settle lets work posted by the finished task run before the final check.
        Host.settle();
        if (!condition.getAsBoolean()) fail("not done in time");
    }

    /** Taps the shown row of the list whose item (the row's tag) matches. */
    public static void tap(Activity activity, int listId, Predicate<Object> item) {
        // Only rows laid out as children are searched, so a row scrolled out of view is reported
        // as missing.
        ViewGroup list = activity.findViewById(listId);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Rows without a tag, such as headers, are skipped.
            if (row.getTag() != null && item.test(row.getTag())) {
                row.performClick();
                Host.settle();
                return;
            }
        }
        fail("no such row among " + list.getChildCount());
    }

    /** Gives the password in the password dialog the screen shows. */
    public static void password(FragmentActivity activity, String password) {
        // The password dialog is taken to be the first fragment the screen holds.
        PasswordDialog dialog = (PasswordDialog) activity.getSupportFragmentManager().getFragments().get(0);
        ((EditText) dialog.requireView().findViewById(R.id.edt_password)).setText(password);
        dialog.requireView().findViewById(R.id.bt_ok).performClick();
        Host.settle();
    }
}
