/*
 * Feeds messaging intents straight into the messaging service and inspects the notification it
 * posts. The first message has no link or image; the second has both. The second message's link
 * must then open as a VIEW intent on the next main launch of FirstActivity, which finishes itself.
 */
package com.drarelor.pdfreader.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.drarelor.pdfreader.R;
import com.drarelor.pdfreader.host.Host;
import com.drarelor.pdfreader.view.activity.FirstActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {

    /** Delivers a message as the messaging service receives it and waits for its notification. */
    private static View deliver(String title, String body, String link, String image) throws Exception {
        // A null link or image is put as a null extra, which stands for a message without that
        // field.
        Intent message = new Intent("com.google.firebase.MESSAGING_EVENT")
                .putExtra("gcm.notification.title", title)
                .putExtra("gcm.notification.body", body)
                .putExtra("google.c.a.c_l", link)
                .putExtra("gcm.notification.image", image);
        Robolectric.buildService(MyFirebaseMessagingService.class, message).create().startCommand(0, 1);
        NotificationManager manager = (NotificationManager) Host.app().getSystemService(Context.NOTIFICATION_SERVICE);
        // Polls up to 300 times at 20 ms, about six seconds, for notification id 12350, since it
        // may be posted after startCommand returns.
        for (int i = 0; i < 300 && shadowOf(manager).getNotification(12350) == null; i++) {
            Thread.sleep(20);
            Host.settle();
        }
        Notification notification = shadowOf(manager).getNotification(12350);
        assertNotNull(notification);
        // The tap goes to FirstActivity rather than to the link, which is acted on only at the
        // next launch.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(FirstActivity.class.getName(), tap.getComponent().getClassName());
        View shown = notification.bigContentView.apply(Host.app(), new FrameLayout(Host.app()));
        // Clearing all notifications lets the next delivery's wait see only its own notification
        // under the same id.
        manager.cancelAll();
        return shown;
    }

    @Test
    public void messagePostsNotificationAndLinkOpensOnNextLaunch() throws Exception {
        View plain = deliver("Tips", "Read faster", null, null);
        assertEquals("Tips", ((TextView) plain.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("Read faster", ((TextView) plain.findViewById(R.id.tv_body)).getText().toString());
        assertNull(((ImageView) plain.findViewById(R.id.remote_view)).getDrawable());

        File png = new File(Host.app().getCacheDir(), "banner.png");
        // A 40 by 20 PNG in the cache directory is passed by its file path as the image.
        ImageIO.write(new BufferedImage(40, 20, BufferedImage.TYPE_INT_RGB), "png", png);
        View pictured = deliver("New toolsblack", "Split and merge", "https://example.org/news", png.getPath());
        // "New toolsblack" is shown as "New tools" with black body text, so a trailing "black" in
        // the title is taken as the text colour and cut from the title.
        assertEquals("New tools", ((TextView) pictured.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(Color.BLACK, ((TextView) pictured.findViewById(R.id.tv_body)).getCurrentTextColor());
        assertNotNull(((ImageView) pictured.findViewById(R.id.remote_view)).getDrawable());

        // A plain main launch picks up the link left by the second message, starts a VIEW intent
        // for it and finishes.
        Activity first = Robolectric.buildActivity(FirstActivity.class,
                new Intent(Intent.ACTION_MAIN).setClass(Host.app(), FirstActivity.class)).setup().get();
        Host.settle();
        assertTrue(first.isFinishing());
        Intent web = shadowOf(Host.app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals("https://example.org/news", web.getDataString());
    }
}
