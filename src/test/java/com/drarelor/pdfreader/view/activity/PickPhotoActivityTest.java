/*
 * Builds two red images of different sizes and ages in a Pictures folder, indexes them, and
 * reaches PickPhotoActivity through the main screen's action buttons. The helpers then tap list
 * rows and send a name through the create dialog. The tests check that the PDF has one page per
 * tapped image, in tap order, with each page as large as its image's pixels, and that the reader
 * then opens on it. They also check that a blank or taken name keeps the dialog open with an
 * error, and that the try dialog after launch shows once.
 */
package com.drarelor.pdfreader.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drarelor.pdfreader.R;
import com.drarelor.pdfreader.host.Host;
import com.drarelor.pdfreader.utils.SharePreferenceUtils;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PickPhotoActivityTest {
    private File folder;

    @Before
    public void setUp() throws Exception {
        Host.grant();
        // Notifications left unanswered, so the main screen starts no documents service here.
        shadowOf(Host.app()).denyPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // Both the source images and the PDF the activity writes end up here, since the first test
        // loads "My album.pdf" from this same folder.
        folder = new File(Environment.getExternalStorageDirectory(), "Pictures");
        folder.mkdirs();
        // The two modification times differ, so the list has a fixed order: the first test takes
        // row 1 as tall.jpg, the older file, which makes row 0 the newer wide.png.
        image("wide.png", 60, 40, Bitmap.CompressFormat.PNG, 2000_000L);
        image("tall.jpg", 30, 50, Bitmap.CompressFormat.JPEG, 1000_000L);
        Host.media().index(folder);
    }

    /**
     * Writes a width by height bitmap filled with red at quality 90. The pixel size is what the
     * first test later finds as the page size, for example 30 by 50 for tall.jpg.
     */
    private void image(String name, int width, int height, Bitmap.CompressFormat format, long modified) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        File file = new File(folder, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(format, 90, out);
        }
        // Set after the stream is closed, because writing the file would otherwise leave the time
        // of the write.
        file.setLastModified(modified);
    }

    /** Opens PickPhotoActivity as the main screen's image-to-PDF button does. */
    private PickPhotoActivity openFromMain() {
        // The main action button is clicked before the image-to-PDF button, and the started intent
        // is reused as is, so PickPhotoActivity gets whatever extras the main screen put on it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Host.settle();
        main.findViewById(R.id.ic_fab_main).performClick();
        main.findViewById(R.id.ic_fab_image_to_pdf).performClick();
        // This takes the intent off the queue, so a later call returns the next one.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(PickPhotoActivity.class.getName(), intent.getComponent().getClassName());
        PickPhotoActivity activity = Robolectric.buildActivity(PickPhotoActivity.class, intent).setup().get();
        Host.settle();
        return activity;
    }

    /**
     * findViewHolderForAdapterPosition gives null for a row that is not laid out; the two rows
     * here are both laid out after setup.
     */
    private void tap(PickPhotoActivity activity, int row) {
        RecyclerView list = activity.findViewById(R.id.rv_media);
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        Host.settle();
    }

    /**
     * The activity's bt_create opens the dialog, and the dialog's own bt_create, with the same id
     * but a different view, submits the name. The dialog is returned so callers can check that it
     * stayed open.
     */
    private Dialog typeName(PickPhotoActivity activity, String name) {
        activity.findViewById(R.id.bt_create).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edt_name)).setText(name);
        dialog.findViewById(R.id.bt_create).performClick();
        Host.settle();
        return dialog;
    }

    @Test
    public void twoImagesMakeOnePdfNamedAsTypedInTheOrderChecked() throws Exception {
        PickPhotoActivity activity = openFromMain();
        RecyclerView list = activity.findViewById(R.id.rv_media);
        // One row for each image indexed in setUp.
        assertEquals(2, list.getAdapter().getItemCount());
        tap(activity, 1); // tall.jpg, the older one, first
        tap(activity, 0);
        typeName(activity, "My album");
        // If the activity has not finished after 100 rounds, the load below fails on a missing
        // file instead of the test hanging.
        for (int i = 0; i < 100 && !activity.isFinishing(); i++) Host.settle(); // the PDF is written on a worker thread

        File pdf = new File(folder, "My album.pdf");
        try (PDDocument document = PDDocument.load(pdf)) {
            assertEquals(2, document.getNumberOfPages());
            PDRectangle first = document.getPage(0).getMediaBox();
            PDRectangle second = document.getPage(1).getMediaBox();
            // 30 by 50 is tall.jpg, tapped first, and a width of 60 is wide.png, tapped second, so
            // the pages follow tap order and not list order.
            assertEquals(30f, first.getWidth(), 0.01f);
            assertEquals(50f, first.getHeight(), 0.01f);
            assertEquals(60f, second.getWidth(), 0.01f);
        }
        Intent reader = shadowOf(activity).getNextStartedActivity();
        assertEquals(PdfReaderActivity.class.getName(), reader.getComponent().getClassName());
        // The reader is opened on the exact path of the new file.
        assertEquals(pdf.getPath(), reader.getStringExtra("PDF_LOCATION"));
    }

    @Test
    public void anEmptyNameIsRefused() {
        PickPhotoActivity activity = openFromMain();
        tap(activity, 0);
        // A name of blanks only counts as empty, so it gets the same message as no name.
        Dialog dialog = typeName(activity, "  ");

        assertTrue(dialog.isShowing());
        TextView error = dialog.findViewById(R.id.tv_error);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals(activity.getString(R.string.please_enter_file_name), error.getText().toString());
        // No .pdf file of any name was written.
        assertEquals(0, folder.listFiles((dir, name) -> name.endsWith(".pdf")).length);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aNameInUseIsRefusedAndTheEarlierPdfKept() throws Exception {
        // The file made here has two pages, which the check below depends on.
        File earlier = Host.pdf(new File(folder, "expenses.pdf"), 2);
        PickPhotoActivity activity = openFromMain();
        tap(activity, 0);
        // Typed without ".pdf", yet it clashes with expenses.pdf, so the extension is added before
        // the name is checked.
        Dialog dialog = typeName(activity, "expenses");

        assertTrue(dialog.isShowing());
        TextView error = dialog.findViewById(R.id.tv_error);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals(activity.getString(R.string.that_file_name_is_already_existed), error.getText().toString());
        // Still two pages, so the refused name did not overwrite the earlier file.
        try (PDDocument document = PDDocument.load(earlier)) {
            assertEquals(2, document.getNumberOfPages());
        }
        assertFalse(activity.isFinishing());
    }

    @Test
    public void theTryDialogShowsOnceAfterLaunchAndOpensImageToPdf() {
        Intent launch = new Intent(Host.app(), MainActivity.class).putExtra("fromSplash", true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The preference is already set once the dialog has been shown on the first launch.
        assertTrue(SharePreferenceUtils.isTryImageToPDF(main));
        dialog.findViewById(R.id.bt_try).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(PickPhotoActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // A second launch with the same intent shows no new dialog, so the latest dialog is still
        // the first one.
        Robolectric.buildActivity(MainActivity.class, launch).setup();
        assertSame(dialog, ShadowDialog.getLatestDialog());
    }
}
