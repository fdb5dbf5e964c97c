/*
 * Turns each incoming Firebase Cloud Messaging intent into one custom-layout notification that
 * opens FirstActivity. handleIntent reads the title, body, click link and image from the raw
 * message extras and passes them to showNotification. showNotification stores the link in the
 * StorageCommon singleton, fills a RemoteViews layout, optionally downloads the image with Glide,
 * and posts the result under a fixed notification id. Because the id is fixed, a new message
 * replaces the one on screen instead of stacking. Exceptions in either method are caught and
 * printed, so a failing message produces no notification.
 */
package com.drarelor.pdfreader.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.bumptech.glide.Glide;
import com.common.control.utils.LogUtils;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.drarelor.pdfreader.R;
import com.drarelor.pdfreader.StorageCommon;
import com.drarelor.pdfreader.view.activity.FirstActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static List<String> extractUrls(String input) {
        List<String> result = new ArrayList<String>();
        try {

            String regex = "((https?|ftp|gopher|telnet|file):((//)|(\\\\))+[\\w\\d:#@%/;$()~_?\\+-=\\\\\\.&]*)";
            Pattern p = Pattern.compile(regex, Pattern.CASE_INSENSITIVE);
            Matcher m = p.matcher(input);
            while (m.find()) {
                result.add(input.substring(m.start(0), m.end(0)));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    public void onNewToken(String token) {
        // The refreshed token is only logged here; nothing else receives it.
        LogUtils.d("ContentValues", "Refreshed token: " + token);
    }

    @Override
    public void handleIntent(Intent intent) {
        try {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                String title = (String) bundle.get("gcm.notification.title");
                String content = (String) bundle.get("gcm.notification.body");
                String linkData = (String) bundle.get("google.c.a.c_l");
                String image = (String) bundle.get("gcm.notification.image");
                LogUtils.d("android_log", "handleIntent: " + content);
                showNotification(this, title, content, linkData, image);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void showNotification(Context context, String title, String content, String linkData, String image) {
        // Both title and body are required; if either is missing, the message is dropped without a
        // notification.
        if (title == null || content == null) return;
        try {
            Intent intent = new Intent(context, FirstActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // The link is stored before the layout is built, so it stays stored even if a later
            // step throws; a null link is passed through as is.
            StorageCommon.getInstance().setContent(linkData);
            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.notification_fcm);
            if (image != null) {
                // submit(1024, 1024).get() blocks this thread until the bitmap arrives; a failed
                // download throws out of get(), lands in the catch and nothing is posted.
                remoteViews.setImageViewBitmap(R.id.remote_view, Glide.with(context).asBitmap().load(image).submit(1024, 1024).get());
                // the title suffix selects the text color drawn over the image
                int colorText = Color.WHITE;
                if (title.endsWith("black")) {
                    colorText = Color.BLACK;
                }
                remoteViews.setTextColor(R.id.tv_title, colorText);
                remoteViews.setTextColor(R.id.tv_body, colorText);
            }
            // The markers are removed anywhere in the title, not only at the end, so "New files
            // black" is shown as "New files " with its trailing space.
            remoteViews.setTextViewText(R.id.tv_title, title.replace("black", "").replace("white", ""));
            remoteViews.setTextViewText(R.id.tv_body, content);
            // From Android 12 a PendingIntent must declare mutability; below it
            // FLAG_UPDATE_CURRENT refreshes the extras of the existing PendingIntent, which
            // request code 0 and the same target reuse.
            int pendingIntentFlags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ?
                    PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT;

            PendingIntent pendingIntent =
                    PendingIntent.getActivity(context, 0, intent, pendingIntentFlags);
            // The decorated style keeps the system header (icon, app name, time) around the custom
            // expanded view.
            NotificationCompat.DecoratedCustomViewStyle customViewStyle = new NotificationCompat.DecoratedCustomViewStyle();
            Notification notification =
                    new NotificationCompat.Builder(context, "channel_id")
                            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                            .setSmallIcon(R.drawable.ic_logo)
                            .setAutoCancel(true)
                            .setStyle(customViewStyle)
                            .setCustomBigContentView(remoteViews)
                            .setContentIntent(pendingIntent)
                            .build();
            NotificationManager notificationManager =
                    (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // Creating a channel that already exists has no effect, so doing it per message is
            // harmless; on Android 8+ the channel must exist and match "channel_id" or notify()
            // shows nothing.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                NotificationChannel channel = new NotificationChannel("channel_id", "Notification FCM", NotificationManager.IMPORTANCE_LOW);
                notificationManager.createNotificationChannel(channel);
            }
            // The fixed id 12350 makes each new message replace the previous one.
            notificationManager.notify(12350, notification);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
