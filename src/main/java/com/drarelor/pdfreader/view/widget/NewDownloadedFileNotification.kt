/*
 * Posts one notification per new file on its own channel, each under a fresh id, so earlier ones
 * stay. Both notify overloads and createNotification run createChannel, then getNewNotificationId,
 * then buildNotification. With a path, the small and large custom views open
 * NotificationTemporaryActivity carrying the id and the path. Without a path a plain titled
 * notification is built. createChannel also stores its manager into
 * CustomNotification.notificationManager.
 */
package com.drarelor.pdfreader.view.widget

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat

import com.drarelor.pdfreader.R
import com.drarelor.pdfreader.view.activity.NotificationTemporaryActivity
import com.drarelor.pdfreader.view.common.CmnNotification

import java.io.File

class NewDownloadedFileNotification {
    companion object {
        const val CHANNEL_ID = "PDF_READER_NEW_FILE_CHANNEL"

        const val EXTRA_NOTIFICATION_ID = "EXTRA_NOTIFICATION_ID_NEW_FILE"
        const val EXTRA_FILE_PATH = "EXTRA_FILE_PATH_NEW_FILE"
        const val ACTION_NEW_FILE = "ACTION_NEW_FILE"
        const val ACTION_NO_NEW_FILE = "ACTION_NO_NEW_FILE"

        /**
         * Lives in the companion, so all instances share it; the first id handed out is 101, and
         * it starts again at 100 in a new process.
         */
        private var startNotificationId = 100

        @JvmStatic
        fun getInstance() = Holder.INSTANCE
    }

    private object Holder {
        val INSTANCE = NewDownloadedFileNotification()
    }

    /**
     * Builds the notification but does not post it; with no file path buildNotification gives the
     * generic notification.
     */
    fun createNotification(context: Context): Pair<Int, Notification> {
        createChannel(context)
        val notificationId = getNewNotificationId()
        val notification = buildNotification(context, notificationId)
        return Pair(notificationId, notification)
    }

    /**
     * Uses the file's path, so the result matches the String overload.
     */
    fun notify(context: Context, file: File) {
        createChannel(context)
        val notificationId = getNewNotificationId()
        val notification = buildNotification(context, notificationId, file)
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.notify(notificationId, notification)
    }

    fun notify(context: Context, filePath: String?) {
        createChannel(context)
        val notificationId = getNewNotificationId()
        val notification = buildNotification(context, notificationId, filePath)
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.notify(notificationId, notification)
    }

    /**
     * Increments first, so the ids go 101, 102, and so on.
     */
    private fun getNewNotificationId(): Int {
        startNotificationId += 1
        return startNotificationId
    }

    /**
     * Kept per instance, so each instance creates the channel once.
     */
    private var isChannelCreated = false
    private fun createChannel(context: Context) {
        if (isChannelCreated) {
            return
        }

        val name = "All PDF Reader New Created File Channel"
        val descriptionText = "PDF Reader Notify New Created File"

        val importance = NotificationManager.IMPORTANCE_DEFAULT
        val channel = NotificationChannel(CHANNEL_ID, name, importance).apply {
            description = descriptionText
        }

        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Setting the shared lateinit here means CustomNotification can use the manager even
        // before its own createChannel has run.
        CustomNotification.notificationManager = notificationManager
        CustomNotification.notificationManager.createNotificationChannel(channel)

        isChannelCreated = true
    }

    /**
     * The activity intent carries the id and path; using notifId as request code keeps each
     * notification's PendingIntent apart, and FLAG_UPDATE_CURRENT refreshes the extras on a match.
     */
    private fun createNotiView(context: Context, notifId: Int, filePath: String): RemoteViews {
        val smallView = RemoteViews(context.packageName, R.layout.notification_layout_new_downloaded_file_small)
        val filename = File(filePath).name
        smallView.setTextViewText(R.id.tv_title, filename)

        val intent = Intent(context, NotificationTemporaryActivity::class.java)
        intent.action = ACTION_NEW_FILE
        intent.putExtra(EXTRA_NOTIFICATION_ID, notifId)
        intent.putExtra(EXTRA_FILE_PATH, filePath)

        val pendingIntent = PendingIntent.getActivity(
            context,
            notifId,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        smallView.setOnClickPendingIntent(R.id.btn_notfi_title, pendingIntent)
        return smallView
    }

    /**
     * Same intent and request code as the small view, so both layouts lead to the same
     * PendingIntent.
     */
    private fun createBigNotiView(context: Context, notifId: Int, filePath: String): RemoteViews {
        val bigView = RemoteViews(context.packageName, R.layout.notification_layout_new_downloaded_file_large)
        val filename = File(filePath).name
        bigView.setTextViewText(R.id.tv_title, filename)

        val intent = Intent(context, NotificationTemporaryActivity::class.java)
        intent.action = ACTION_NEW_FILE
        intent.putExtra(EXTRA_NOTIFICATION_ID, notifId)
        intent.putExtra(EXTRA_FILE_PATH, filePath)

        val pendingIntent = PendingIntent.getActivity(
            context,
            notifId,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        bigView.setOnClickPendingIntent(R.id.btn_notfi_title, pendingIntent)
        return bigView
    }

    private fun buildNotification(context: Context, notifId: Int, file: File): Notification {
        return buildNotification(context, notifId, file.path)
    }

    /**
     * A null path gives the titled notification at low priority with no custom views.
     */
    private fun buildNotification(context: Context, notifId: Int, filePath: String? = null): Notification {
        if (filePath == null) {
            return NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_launcher)
                .setStyle(NotificationCompat.DecoratedCustomViewStyle())
                .setContentTitle(context.getString(R.string.read_your_documents))
                .setAutoCancel(true)
                .setOngoing(false)
                .setPriority(NotificationCompat.PRIORITY_LOW)
                .build()
        }

        val smallView = createNotiView(context, notifId, filePath)

        val bigView = createBigNotiView(context, notifId, filePath)

        // Cancels any notification already posted under this id before the new one is built.
        CmnNotification.dismissNotification(context, notifId)

        // Auto-cancel removes the notification when the user taps it.
        return NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_launcher)
            .setStyle(NotificationCompat.DecoratedCustomViewStyle())
            .setCustomContentView(smallView)
            .setCustomBigContentView(bigView)
            .setAutoCancel(true)
            .setOngoing(false)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .build()
    }
}
