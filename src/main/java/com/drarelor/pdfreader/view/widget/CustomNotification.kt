/*
 * Keeps one silent notification that lists up to three documents, recent files first and then new
 * files in the rows left. One shared instance holds the flags: createChannel must have run before
 * show posts anything, and init builds the two RemoteViews and the Notification once, after which
 * calls only refill rows. The receiver registered in initBroadcast turns file-list broadcasts into
 * row refreshes and a language change into restart. The views, notification and manager sit in the
 * companion, and NewDownloadedFileNotification can also set the manager. displayItemCount counts
 * filled rows, and show cancels the notification when it is zero.
 */
package com.drarelor.pdfreader.view.widget

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat

import com.drarelor.pdfreader.App
import com.drarelor.pdfreader.R
import com.drarelor.pdfreader.base.BaseActivity
import com.drarelor.pdfreader.services.CustomNotificationReceiver
import com.drarelor.pdfreader.task.LoadPdfFile
import com.drarelor.pdfreader.utils.CommonUtils
import com.drarelor.pdfreader.utils.SharePreferenceUtils
import com.drarelor.pdfreader.view.common.CmnNotification

import java.io.File

/**
 * Has a private constructor, so the only instance is the one returned by getInstance.
 */
class CustomNotification private constructor() {

    /**
     * Holds the single instance, which is created on the first call to getInstance.
     */
    private object Holder {
        val INSTANCE = CustomNotification()
    }

    companion object {
        @JvmStatic
        fun getInstance() = Holder.INSTANCE

        /**
         * Stays the same on every post, so each notify replaces the earlier notification and
         * cancel removes it.
         */
        const val NOTIFICATION_ID = 3754823
        /**
         * Set by createChannel here or by NewDownloadedFileNotification.createChannel; reading it
         * before either has run throws UninitializedPropertyAccessException.
         */
        lateinit var notificationManager: NotificationManager

        const val CHANNEL_ID = "PDF_READER_NOTIFICATION_1"

        /**
         * These four lists run in parallel: index i in each names a view of the same row, and
         * setItem relies on that.
         */
        val itemLayoutIds = arrayListOf(R.id.rl_notif_item1, R.id.rl_notif_item2, R.id.rl_notif_item3)
        val itemTitleIds = arrayListOf(R.id.tv_filename1, R.id.tv_filename2, R.id.tv_filename3)
        val itemDescIds = arrayListOf(R.id.tv_desc1, R.id.tv_desc2, R.id.tv_desc3)
        val itemIconIds = arrayListOf(R.id.btn_notfi1, R.id.btn_notfi2, R.id.btn_notfi3)

        /**
         * Gives 3, the most rows a pass can fill.
         */
        val totalItem = itemLayoutIds.size

        const val CLICK_ITEM_EXTRA_FILE_PATH = "FilePath"
        const val ACTION_CLICK_TITLE_BTN = "BTN_TITLE_CLICKED"
        const val ACTION_CLICK_ITEM = "ITEM_CLICKED"
        /**
         * This is the action of the broadcast sent by the ignore button in the expanded view.
         */
        const val ACTION_IGNORE_NOTIF = "IGNORE_NOTIFICATION"

        lateinit var collapsedView: RemoteViews
        lateinit var expandedView: RemoteViews
        lateinit var customNotification: Notification
        /**
         * Stays null until initBroadcast, which checks it so the receiver is registered only once.
         */
        var receiver: BroadcastReceiver? = null
    }

    private var isChannelCreated = false
    private var isInitialized = false
    /**
     * Set only through dismiss with isIgnore = true; while it is set show does nothing, until
     * restart clears it.
     */
    private var isIgnored = false
    /**
     * Counts the rows filled in the current pass and is also the index of the next free row.
     */
    private var displayItemCount = 0

    fun isInitialized(): Boolean = isChannelCreated && isInitialized

    /**
     * Runs at most once per instance; it also stores the manager that show and dismiss use.
     */
    fun createChannel(context: Context) {
        if (isChannelCreated) {
            return
        }

        val name = "PDF Reader Notify Channel"
        val descriptionText = "PDF Reader Notify Silent Channel"

        val importance = NotificationManager.IMPORTANCE_DEFAULT
        val channel = NotificationChannel(CHANNEL_ID, name, importance).apply {
            description = descriptionText
        }

        notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(channel)

        isChannelCreated = true
    }

    /**
     * On later calls it only refreshes rows and shows; the first call builds the views and
     * registers the receiver.
     */
    fun init(context: Context) {
        if (isInitialized) {
            updateItemsAndShow(context)
            return
        }

        initView(context)
        initBroadcast(context)
    }

    /**
     * Clears both flags so init rebuilds the views with strings from the current locale; the
     * receiver is kept, because receiver is already non-null.
     */
    fun restart(context: Context){
        dismiss()
        isInitialized = false
        isIgnored = false
        initAndShow(context)
    }

    /**
     * Both RemoteViews are created anew here, and isInitialized must be true before
     * createExpandedView, because updateItems returns early otherwise.
     */
    fun initView(context: Context) {
        collapsedView = RemoteViews(context.packageName, R.layout.notification_layout_small)
        expandedView = RemoteViews(context.packageName, R.layout.notification_layout_large)

        // init
        isInitialized = true

        // set up click action, default values
        createCollapsedView(context)
        // Ends by calling updateItems, so the rows are filled before the Notification is built.
        createExpandedView(context)

        // Silent, so refreshing the rows makes no sound.
        customNotification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_launcher)
            .setStyle(NotificationCompat.DecoratedCustomViewStyle())
            .setCustomContentView(collapsedView)
            .setCustomBigContentView(expandedView)
            .setSilent(true)
            .build()
    }

    fun initBroadcast(context: Context) {
        if (CustomNotification.receiver != null) {
            return
        }

        CustomNotification.receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                // A null intent gives an empty action, which matches none of the checks below.
                val action = intent?.action ?: ""
                if (context == null) {
                    return
                }

                if (action == "action_update_recent_file") {
                    CustomNotification.getInstance().updateItemsAndShow(context)
                }

                // Recent files first, then the new files of the rebuilt table in the rows left.
                if (action == "action_update_new_file") {
                    CustomNotification.getInstance().updateItems(context)
                    // Example: with 2 recent files, displayItemCount is 2, so only row index 2 is
                    // left for the first new file.
                    CustomNotification.getInstance().updateNewFiles(context)
                    CustomNotification.getInstance().show()
                }

                if (action == "action_change_language") {
                    // Rebuilds the views so the titles pick up the new language.
                    this@CustomNotification.restart(context)
                }
            }
        }

        // listen for file-list and language changes
        val filter = IntentFilter("action_update_recent_file")
        filter.addAction("action_update_new_file")
        filter.addAction("action_change_language")
        BaseActivity.registerReceiver(context, CustomNotification.receiver!!, filter, false)
    }

    fun initAndShow(context: Context) {
        init(context)
        show()
    }

    private fun createCollapsedView(context: Context) {
        collapsedView.setTextViewText(R.id.tv_title, context.getString(R.string.your_recent_documents))
        // Request code 0, the same as in the expanded view.
        CmnNotification.createFirstActivityPendingIntent(context, requestCode = 0).also { pendingIntent ->
            collapsedView.setOnClickPendingIntent(R.id.btn_notfi_title, pendingIntent)
        }
    }

    private fun createExpandedView(context: Context) {
        expandedView.setTextViewText(R.id.tv_title, context.getString(R.string.your_recent_documents))
        CmnNotification.createFirstActivityPendingIntent(context, requestCode = 0).also { pendingIntent ->
            expandedView.setOnClickPendingIntent(R.id.btn_notfi_title, pendingIntent)
        }

        // set up 'ignore button' click
        expandedView.setTextViewText(R.id.btn_ignore_notif, context.getString(R.string.ignore))
        Intent(context, CustomNotificationReceiver::class.java).also { intent ->
            intent.action = ACTION_IGNORE_NOTIF
            // Request code 0 and immutable; CustomNotificationReceiver handles
            // ACTION_IGNORE_NOTIF.
            val pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE)
            expandedView.setOnClickPendingIntent(R.id.btn_ignore_notif, pendingIntent)
        }

        updateItems(context)
    }

    /**
     * Starts each pass from row 0 and fills it from recent files only; new files are added by a
     * separate updateNewFiles call.
     */
    fun updateItems(context: Context) {
        if (!isInitialized()) {
            return
        }

        displayItemCount = 0

        // add recents-file item
        updateRecentFiles(context)
    }

    /**
     * Continues from displayItemCount and does not check isInitialized, so expandedView must
     * already exist.
     */
    fun updateNewFiles(context: Context) {
        val newFileFilePaths = App.getInstance().database.newFileDao().list
        val startIndex = displayItemCount
        for (i in startIndex until totalItem) {
            val newFileIndex = i - startIndex
            // Once the list runs out, every remaining row is hidden, so a row from an older pass
            // never stays visible.
            if (newFileIndex >= newFileFilePaths.size) {
                expandedView.setViewVisibility(itemLayoutIds[i], View.GONE)
                continue
            }

            val newFile = newFileFilePaths[newFileIndex]
            val file = File(newFile.path)
            val title = "${context.getString(R.string.read_now)} ${file.name}"

            // Here displayItemCount equals i, because both start at startIndex and only hidden
            // rows, which come at the end, skip the increment.
            setItem(context, displayItemCount, file, title)

            displayItemCount += 1
        }
    }

    private fun updateRecentFiles(context: Context) {
        val recentFilePaths = App.getInstance().database.recentDao().list
        val startIndex = displayItemCount
        for (i in startIndex until totalItem) {
            val recentIndex = i - startIndex
            // Same hiding rule as in updateNewFiles: rows past the end of the recent list are set
            // to GONE.
            if (recentIndex >= recentFilePaths.size) {
                expandedView.setViewVisibility(itemLayoutIds[i], View.GONE)
                continue
            }

            val recent = recentFilePaths[recentIndex]
            val file = File(recent.path)
            // Adds one to the stored page before comparing. Example: stored 4 of 10 gives 5 < 10,
            // so complete_reading; stored 9 gives 10, so review_file.
            val currentPage = SharePreferenceUtils.getCurrentPageReading(context, recent.path) + 1
            val totalPages = LoadPdfFile.getNumberPage(context, file)
            val title =
                "${if (currentPage < totalPages) context.getString(R.string.complete_reading) else context.getString(R.string.review_file)} ${file.name}"

            setItem(context, displayItemCount, file, title)

            displayItemCount += 1
        }
    }

    /**
     * Makes the row visible, sets its title and file icon, hides its description, and links the
     * row to the document, passing the row index along.
     */
    private fun setItem(context: Context, index: Int, file: File, title: String) {
        expandedView.setViewVisibility(itemLayoutIds[index], View.VISIBLE)
        expandedView.setTextViewText(itemTitleIds[index], title)
        expandedView.setViewVisibility(itemDescIds[index], View.GONE)

        val iconId = CommonUtils.getIcon(file)
        expandedView.setImageViewResource(itemIconIds[index], iconId)

        CmnNotification.createGeneralDocPendingIntent(context, file, index).also { pendingIntent ->
            expandedView.setOnClickPendingIntent(itemLayoutIds[index], pendingIntent)
        }
    }

    fun updateItemsAndShow(context: Context) {
        updateItems(context)
        show()
    }

    fun show() {
        if (!isInitialized()) {
            return
        }

        if (isIgnored) {
            return
        }

        // When no rows are filled, the notification is cancelled rather than posted empty.
        if (displayItemCount == 0) {
            dismiss()
        } else {
            notificationManager.notify(NOTIFICATION_ID, customNotification)
        }
    }

    /**
     * Passing isIgnore = true also blocks later show calls until restart.
     */
    fun dismiss(isIgnore: Boolean = false) {
        if (notificationManager == null) {
            return
        }

        if (isIgnore) {
            isIgnored = true
        }
        notificationManager.cancel(NOTIFICATION_ID)
    }

    /**
     * Cancels through CmnNotification with the given context rather than the stored
     * notificationManager.
     */
    fun dismiss(context: Context, isIgnore: Boolean = false) {
        if (isIgnore) {
            isIgnored = true
        }
        CmnNotification.dismissNotification(context, NOTIFICATION_ID)
    }
}
