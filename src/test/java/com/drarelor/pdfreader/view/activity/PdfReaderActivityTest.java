/*
 * Opens PdfReaderActivity on a three-page PDF made before each test and checks the toolbar's
 * "title page/total" text. The tests cover the three ways in: a path extra, the static start with
 * a path, and the static start with a content URI. They also cover page jumps with range checks,
 * the page kept for the next opening, the favourite toggle with its broadcast, and opening a
 * password-protected copy.
 */
package com.drarelor.pdfreader.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import com.drarelor.pdfreader.App;
import com.drarelor.pdfreader.R;
import com.drarelor.pdfreader.host.Host;
import com.drarelor.pdfreader.view.dialog.PasswordDialog;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.encryption.AccessPermission;
import com.tom_roush.pdfbox.pdmodel.encryption.StandardProtectionPolicy;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PdfReaderActivityTest {

    private File pdf;

    @Before
    public void setUp() throws Exception {
        // Each test gets a fresh three-page file in the app's files folder.
        pdf = Host.pdf(new File(Host.app().getFilesDir(), "sample.pdf"), 3);
    }

    private static ActivityController<PdfReaderActivity> open(Intent intent) {
        // setup runs the activity to resumed, and settling then lets loading finish before views
        // are read.
        ActivityController<PdfReaderActivity> controller = Robolectric.buildActivity(PdfReaderActivity.class, intent).setup();
        Host.settle();
        return controller;
    }

    private static Intent pathIntent(File file) {
        return new Intent(Host.app(), PdfReaderActivity.class).putExtra("PDF_LOCATION", file.getPath());
    }

    private static String shown(Activity activity) {
        // Gives, for example, "sample.pdf 1/3".
        return ((TextView) activity.findViewById(R.id.tv_title)).getText() + " " + page(activity);
    }

    private static String page(Activity activity) {
        return ((TextView) activity.findViewById(R.id.tvPdfPageNumbers)).getText().toString();
    }

    @Test
    public void opensByEachEntry() {
        assertEquals("sample.pdf 1/3", shown(open(pathIntent(pdf)).get()));
        // Opening by path records the file as recent under that path.
        assertNotNull(App.getInstance().getDatabase().recentDao().getObject(pdf.getPath()));

        // The callers (SplashActivity, FirstActivity) start it from an activity.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        PdfReaderActivity.start(caller, pdf.getPath(), Uri.fromFile(pdf), false);
        assertEquals("sample.pdf 1/3", shown(open(shadowOf(Host.app()).getNextStartedActivity()).get()));

        Uri uri = Uri.parse("content://other.app/docs/sample.pdf");
        // The content URI is served from the same file through the shadow resolver, and the title
        // shown is still sample.pdf.
        shadowOf(Host.app().getContentResolver()).registerInputStreamSupplier(uri, () -> {
            try {
                return new FileInputStream(pdf);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        PdfReaderActivity.start(caller, uri);
        assertEquals("sample.pdf 1/3", shown(open(shadowOf(Host.app()).getNextStartedActivity()).get()));
    }

    @Test
    public void jumpsToAPageInRangeAndKeepsItForNextTime() {
        ActivityController<PdfReaderActivity> controller = open(pathIntent(pdf));
        PdfReaderActivity activity = controller.get();
        activity.findViewById(R.id.bt_jump).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText page = dialog.findViewById(R.id.edt_page);
        // An empty entry, 0 and 4 (past the last of 3 pages) are each refused: the dialog stays,
        // the toast names the range and the page stays 1/3.
        for (String refused : new String[]{"", "0", "4"}) {
            page.setText(refused);
            dialog.findViewById(R.id.bt_ok).performClick();
            assertTrue(refused, dialog.isShowing());
            assertEquals("Enter a page number from 1 to 3", ShadowToast.getTextOfLatestToast());
            assertEquals("1/3", page(activity));
        }
        page.setText("3");
        dialog.findViewById(R.id.bt_ok).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("3/3", page(activity));

        // The activity is taken down fully before it is reopened, so the 3/3 seen next comes from
        // the kept page.
        controller.pause().stop().destroy();
        assertEquals("3/3", page(open(pathIntent(pdf)).get()));
    }

    @Test
    public void favouriteOnThenOff() {
        PdfReaderActivity activity = open(pathIntent(pdf)).get();
        // The first click must add the favourite and broadcast true; the second must remove it and
        // broadcast false.
        for (boolean value : new boolean[]{true, false}) {
            activity.findViewById(R.id.bt_favourite).performClick();
            assertEquals(value, App.getInstance().getDatabase().favoriteDao().getObject(pdf.getPath()) != null);
            List<Intent> sent = shadowOf(Host.app()).getBroadcastIntents();
            Intent last = sent.get(sent.size() - 1);
            assertEquals("action_update_favourite", last.getAction());
            assertEquals(pdf.getPath(), last.getStringExtra("data"));
            // The default is the opposite of the expected value, so a missing extra fails the
            // check.
            assertEquals(value, last.getBooleanExtra("value", !value));
        }
    }

    @Test
    public void lockedPdfOpensOnlyWithItsPassword() throws Exception {
        File locked = new File(Host.app().getFilesDir(), "locked.pdf");
        try (PDDocument document = PDDocument.load(pdf)) {
            // "secret" is the password used to open the file; "owner" is the owner password.
            StandardProtectionPolicy policy = new StandardProtectionPolicy("owner", "secret", new AccessPermission());
            document.protect(policy);
            document.save(locked);
        }
        PdfReaderActivity activity = open(pathIntent(locked)).get();
        // The reader shows the password dialog at once for a locked file.
        PasswordDialog dialog = (PasswordDialog) activity.getSupportFragmentManager().findFragmentByTag("");
        assertNotNull(dialog);
        EditText password = dialog.requireView().findViewById(R.id.edt_password);

        password.setText("wrong");
        dialog.requireView().findViewById(R.id.bt_ok).performClick();
        Host.settle();
        assertEquals(activity.getString(R.string.invalid_password), ShadowToast.getTextOfLatestToast());
        // While the password is wrong, no page is shown.
        assertEquals("", page(activity));

        password.setText("secret");
        dialog.requireView().findViewById(R.id.bt_ok).performClick();
        Host.settle();
        assertEquals("locked.pdf 1/3", shown(activity));
        // The right password opens the file and removes the dialog.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(""));
    }
}
