/*
 * Drives the documents listener end to end under Robolectric. It prepares a Download folder, the
 * media index, permissions and a mounted primary volume, then hands MainActivity's bind a service
 * created here. It then writes PDFs into the folder and polls the notification manager for
 * new-file notifications. A tap on one is followed through NotificationTemporaryActivity to the
 * reader. A download renamed from a temporary name, then deleted and written again, must still
 * yield a single notification.
 */
package com.drarelor.pdfreader.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Process;
import android.os.storage.StorageManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.drarelor.pdfreader.R;
import com.drarelor.pdfreader.host.Host;
import com.drarelor.pdfreader.view.activity.MainActivity;
import com.drarelor.pdfreader.view.activity.NotificationTemporaryActivity;
import com.drarelor.pdfreader.view.activity.PdfReaderActivity;
import com.drarelor.pdfreader.view.widget.NewDownloadedFileNotification;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.StorageVolumeBuilder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DocumentsListenerServiceTest {

    private static NotificationManager manager() {
        return (NotificationManager) Host.app().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** The shown new-file notifications' views, waiting a while for the observer's events. */
    private static List<View> newFileNotifications(int atLeast) throws Exception {
        List<View> views = new ArrayList<>();
        // Polls up to 250 times with a 20 ms sleep each, about five seconds, and stops once
        // atLeast views are found. The i == 0 clause forces one pass, so atLeast 0 means one check
        // after a single short wait.
        for (int i = 0; i < 250 && (i == 0 || views.size() < atLeast); i++) {
            Thread.sleep(20);
            Host.settle();
            // The list is rebuilt on every pass, so the result holds only what is posted at the
            // last check, not what was seen earlier.
            views.clear();
            for (Notification n : shadowOf(manager()).getAllNotifications()) {
                // Only notifications on the new-file channel that carry a custom content view
                // count. Each view is inflated into a throwaway FrameLayout so its title can be
                // read.
                if (NewDownloadedFileNotification.CHANNEL_ID.equals(n.getChannelId()) && n.contentView != null) {
                    views.add(n.contentView.apply(Host.app(), new FrameLayout(Host.app())));
                }
            }
        }
        return views;
    }

    private static String title(View view) {
        return ((TextView) view.findViewById(R.id.tv_title)).getText().toString();
    }

    @Test
    public void newPdfInWatchedFolderPostsNotificationThatOpensIt() throws Exception {
        DocumentsListenerService.Companion.setServiceStarted(false); // a new process
        File storage = Environment.getExternalStorageDirectory();
        File downloads = new File(storage, "Download");
        downloads.mkdirs();
        Host.media().index(downloads);
        Host.grant();
        StorageManager storageManager = (StorageManager) Host.app().getSystemService(Context.STORAGE_SERVICE);
        shadowOf(storageManager).addStorageVolume(new StorageVolumeBuilder("primary", storage, "Internal storage",
                Process.myUserHandle(), Environment.MEDIA_MOUNTED).build());
        // Android creates the declared service when MainActivity binds it.
        DocumentsListenerService service = Robolectric.buildService(DocumentsListenerService.class).create().get();
        // MainActivity's bind is answered with the binder of the instance created above, so the
        // activity and this test share one service.
        shadowOf(Host.app()).setComponentNameAndServiceForBindService(
                new ComponentName(Host.app(), DocumentsListenerService.class), service.onBind(null));

        Robolectric.buildActivity(MainActivity.class).setup();
        Host.settle();
        assertTrue(DocumentsListenerService.isStarted());

        File report = Host.pdf(new File(downloads, "report.pdf"), 2);
        List<View> shown = newFileNotifications(1);
        // The helper waits for at least one notification, and this line then requires exactly one,
        // so a duplicate for the same file fails here.
        assertEquals(1, shown.size());
        assertEquals("report.pdf", title(shown.get(0)));

        // The click fires the notification's intent, which is recorded as the next started
        // activity. The temporary activity must finish at once and start the reader with the
        // file's path.
        shown.get(0).findViewById(R.id.btn_notfi_title).performClick();
        Intent tap = shadowOf(Host.app()).getNextStartedActivity();
        assertEquals(NotificationTemporaryActivity.class.getName(), tap.getComponent().getClassName());
        assertTrue(Robolectric.buildActivity(NotificationTemporaryActivity.class, tap).setup().get().isFinishing());
        Intent reader = shadowOf(Host.app()).getNextStartedActivity();
        assertEquals(PdfReaderActivity.class.getName(), reader.getComponent().getClassName());
        assertEquals(report.getPath(), reader.getStringExtra("PDF_LOCATION"));
        // With atLeast 0 this is a single check, so the notification must already be gone after
        // the tap.
        assertEquals(0, newFileNotifications(0).size());

        // A download written under a temporary name and then renamed is told once, by its final name.
        File pending = Host.pdf(new File(downloads, ".pending-1700000000-invoice.pdf"), 1);
        File invoice = new File(downloads, "invoice.pdf");
        assertTrue(pending.renameTo(invoice));
        assertEquals("invoice.pdf", title(newFileNotifications(1).get(0)));
        // Deleting invoice.pdf and writing it again, then waiting half a second, must still leave
        // one new-file notification, not two.
        assertTrue(invoice.delete());
        Host.pdf(invoice, 1);
        Thread.sleep(500);
        assertEquals(1, newFileNotifications(1).size());
    }
}
