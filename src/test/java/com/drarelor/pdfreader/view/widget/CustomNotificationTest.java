/*
 * Tests the recent-documents notification as a new process would see it. It clears the service
 * flag, the receiver and three of the notification singleton's private flags, then opens the main
 * screen with the documents service bound. Opening a PDF in the reader posts a notification whose
 * rows the test inflates and reads, checking which rows open the reader or FirstActivity. The
 * notification updates on the next launch, and after "Ignore" it stays gone through later updates.
 */
package com.drarelor.pdfreader.view.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.drarelor.pdfreader.R;
import com.drarelor.pdfreader.host.Host;
import com.drarelor.pdfreader.model.ItemFile;
import com.drarelor.pdfreader.services.DocumentsListenerService;
import com.drarelor.pdfreader.view.activity.FirstActivity;
import com.drarelor.pdfreader.view.activity.MainActivity;
import com.drarelor.pdfreader.view.activity.PdfReaderActivity;
import com.drarelor.pdfreader.view.common.CmnNotification;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class CustomNotificationTest {

    /** Each test is a new process: the notification singleton and the service flag start unset. */
    @Before
    public void newProcess() throws Exception {
        DocumentsListenerService.Companion.setServiceStarted(false);
        CustomNotification.Companion.setReceiver(null);
        // Each name must match a declared boolean field, or getDeclaredField throws and every test
        // fails in setup.
        for (String flag : new String[]{"isChannelCreated", "isInitialized", "isIgnored"}) {
            Field field = CustomNotification.class.getDeclaredField(flag);
            field.setAccessible(true);
            field.setBoolean(CustomNotification.getInstance(), false);
        }
    }

    private static NotificationManager manager() {
        return (NotificationManager) Host.app().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** The expanded view of the posted recent-documents notification, or null. */
    private static View shown() {
        // Null until a notification with this id has been posted.
        Notification notification = shadowOf(manager()).getNotification(CustomNotification.NOTIFICATION_ID);
        // The expanded RemoteViews are inflated into a throwaway parent so their views can be read
        // and clicked.
        return notification == null ? null : notification.bigContentView.apply(Host.app(), new FrameLayout(Host.app()));
    }

    private static String row(View view, int id) {
        TextView text = view.findViewById(id);
        // Walks up the parents until one is not a View. A hidden view or hidden ancestor makes the
        // row read as "", so an empty row and a hidden row compare the same.
        for (View shown = text; shown != null; shown = shown.getParent() instanceof View ? (View) shown.getParent() : null) {
            if (shown.getVisibility() != View.VISIBLE) return "";
        }
        return text.getText().toString();
    }

    private static Intent tap(View view, int id) {
        view.findViewById(id).performClick();
        Host.settle();
        // The intent the click started, taken off the app's queue.
        return shadowOf(Host.app()).getNextStartedActivity();
    }

    @Test
    public void listsFileOpenedInReaderAndRowOpensIt() throws Exception {
        File folder = Host.sampleFolder();
        Host.media().index(folder);
        Host.grant();
        // Robolectric hands bindService calls for DocumentsListenerService the binder of this
        // set-up instance.
        shadowOf(Host.app()).setComponentNameAndServiceForBindService(new ComponentName(Host.app(), DocumentsListenerService.class),
                Robolectric.setupService(DocumentsListenerService.class).onBind(null));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Host.settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // The scan alone posts nothing; no file has been opened yet.
        assertNull(shown());

        String sample = new File(folder, "sample.pdf").getPath();
        main.openPdfFile(sample);
        // Creating the reader from the started intent runs its setup, which posts the
        // notification.
        Robolectric.buildActivity(PdfReaderActivity.class, shadowOf(Host.app()).getNextStartedActivity()).setup();
        Host.settle();
        View view = shown();
        // The opened file fills the first row, with its reading prefix.
        assertEquals("Complete reading: sample.pdf", row(view, R.id.tv_filename1));
        assertEquals("", row(view, R.id.tv_filename2));
        Intent reader = tap(view, R.id.rl_notif_item1);
        assertEquals(PdfReaderActivity.class.getName(), reader.getComponent().getClassName());
        assertEquals(sample, reader.getStringExtra("PDF_LOCATION"));
        assertEquals(FirstActivity.class.getName(), tap(view, R.id.btn_notfi_title).getComponent().getClassName());

        // The next launch rescans: the new files fill the rows the recent files leave.
        Robolectric.buildActivity(FirstActivity.class, new Intent(Intent.ACTION_MAIN).setClass(Host.app(), FirstActivity.class)).setup();
        Host.settle();
        view = shown();
        assertEquals("Complete reading: sample.pdf", row(view, R.id.tv_filename1));
        // After the rescan, second.pdf, which was never opened, fills the next row under its own
        // prefix, and the third row stays hidden.
        assertEquals("Read now: second.pdf", row(view, R.id.tv_filename2));
        assertEquals("", row(view, R.id.tv_filename3));

        // "Ignore" takes it away, and later updates leave it away.
        view.findViewById(R.id.btn_ignore_notif).performClick();
        Host.settle();
        assertNull(shown());
        // A dismissal without a context is ignored.
        CmnNotification.INSTANCE.dismissNotification(null, CustomNotification.NOTIFICATION_ID);
        // Adding a recent file would normally update the notification, but it stays gone after
        // "Ignore".
        main.addRecent(new ItemFile(new File(folder, "second.pdf").getPath()));
        Host.settle();
        assertNull(shown());
    }
}
