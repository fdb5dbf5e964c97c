/*
 * Second FCM receiver that also forwards refreshed tokens to Adjust and picks one of two
 * notification forms by title. A title containing "Update Available" produces a custom-layout
 * notification whose tap opens the app's store listing. Any other message with a non-empty title
 * or body produces a standard notification opening FirstActivity. Both forms share the
 * "channel_document_pdf" channel but use ids 1 and 0, so an update notice and a regular message
 * can show together while each replaces its own predecessor.
 */
package com.drarelor.pdfreader.services;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.adjust.sdk.Adjust;
import com.common.control.utils.LogUtils;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.drarelor.pdfreader.App;
import com.drarelor.pdfreader.R;
import com.drarelor.pdfreader.view.activity.FirstActivity;

public class MyFirebaseMessagingService2 extends FirebaseMessagingService {

    /**
     * Action and extra key of the broadcast built by onButtonNotificationClick; a receiver has to
     * match the action and read the tag under this key.
     */
    public static final String ACTION_NOTIFICATION_BUTTON_CLICK = "ACTION_NOTIFICATION_BUTTON_CLICK";
    public static final String EXTRA_BUTTON_CLICKED = "EXTRA_BUTTON_CLICKED";

    @Override
    public void onNewToken(String token) {
        LogUtils.d("ContentValues", "Refreshed token: " + token);
        // The token is handed to the Adjust SDK as well as logged.
        Adjust.setPushToken(token);
    }

    @Override
    public void handleIntent(Intent intent) {
        // Only title and body are read here; image and link extras in the payload are ignored.
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            String title = (String) bundle.get("gcm.notification.title");
            String content = (String) bundle.get("gcm.notification.body");
            LogUtils.d("android_log", "handleIntent: " + content);
            showNotification(title, content);
        }
    }

    private void showNotification(String title, String content) {
        // contains() matches the phrase anywhere, so "New Update Available!" takes this branch,
        // and it is checked first, so the body may be empty.
        if (title != null && title.contains("Update Available")) {
            Intent notificationIntent;
            try {
                // The market URI is built from the App singleton's package name, so it points at
                // this app's own store listing.
                notificationIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + App.getInstance().getPackageName()));
            } catch (ActivityNotFoundException anfe) {
                notificationIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + App.getInstance().getPackageName()));
            }
            RemoteViews remoteViews;
            // The layout depends only on the API level, and no text is set on these remote views,
            // so what the notification shows comes from the layout resource, not from the message.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                remoteViews = new RemoteViews(getPackageName(), R.layout.notification_custom);
            } else {
                remoteViews = new RemoteViews(getPackageName(), R.layout.notification_custom_no_icon);
            }

            // The priority and sound set here only apply below Android 8; from there on the
            // channel's low importance governs and plays no sound.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "channel_document_pdf")
                    .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                    .setSmallIcon(R.drawable.ic_launcher)
                    .setCustomContentView(remoteViews)
                    .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                    .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                    .setContentIntent(PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_IMMUTABLE))
                    .setAutoCancel(true);

            // Create channel notification
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            // The channel id must equal the builder's; once created, the channel keeps its
            // importance even if this code later asks for another.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel notificationChannel = new NotificationChannel("channel_document_pdf", "Notification FCM", NotificationManager.IMPORTANCE_LOW);
                notificationManager.createNotificationChannel(notificationChannel);
            }
            // Id 1 keeps update notices apart from regular messages, which use id 0.
            notificationManager.notify(1, builder.build());
        } else if ((title != null && !title.isEmpty()) || (content != null && !content.isEmpty())) {
            Intent intent = new Intent(this, FirstActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "channel_document_pdf")
                    .setContentTitle(title)
                    .setContentText(content)
                    .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                    .setStyle(new NotificationCompat.BigPictureStyle())
                    .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                    .setSmallIcon(R.drawable.ic_launcher)
                    .setContentIntent(PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE))
                    .setAutoCancel(true);
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel notificationChannel = new NotificationChannel("channel_document_pdf", "Notification FCM", NotificationManager.IMPORTANCE_LOW);
                notificationManager.createNotificationChannel(notificationChannel);
            }
            notificationManager.notify(0, builder.build());
        }
    }

    /**
     * The tag serves as both the extra and the request code, so each tag gets its own
     * PendingIntent instead of overwriting another tag's extras.
     */
    private PendingIntent onButtonNotificationClick(int imageTag) {
        Intent intent = new Intent(MyFirebaseMessagingService2.ACTION_NOTIFICATION_BUTTON_CLICK);

        intent.putExtra(MyFirebaseMessagingService2.EXTRA_BUTTON_CLICKED, imageTag);

        return PendingIntent.getBroadcast(MyFirebaseMessagingService2.this,
                imageTag,
                intent,
                PendingIntent.FLAG_IMMUTABLE);
    }
}
