/*
 * Runs a foreground service that watches the top-level, non-hidden folders of each mounted storage
 * volume and posts a notification when a new PDF appears there. createFileObserver builds one
 * FileObserver per folder, and each one forwards its events to fileObserverOnEvent. Temporary
 * download files seen on CREATE wait in pendingList until a MOVED_TO in the same folder completes
 * them. handleNewPdfFile then skips paths already in handledList before it notifies. The observers
 * and the foreground notification are set up only in start, which onStartCommand does not call.
 */
package com.drarelor.pdfreader.services

import android.Manifest
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.os.Binder
import android.os.Build
import android.os.Environment
import android.os.FileObserver
import android.os.IBinder
import android.os.storage.StorageManager

import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationManagerCompat

import com.drarelor.pdfreader.utils.FileUtils
import com.drarelor.pdfreader.view.common.CmnNotification
import com.drarelor.pdfreader.view.widget.NewDownloadedFileNotification

import java.io.File

class DocumentsListenerService : Service() {

    companion object {
        /**
         * Process-wide flag, set by startService and start and cleared in onDestroy.
         */
        var serviceStarted = false

        @JvmStatic
        fun startService(context: Context) {
            // Guards against starting twice; the flag lives only in this process and onDestroy
            // resets it.
            if (serviceStarted) return

            context.startForegroundService(
                Intent(
                    context,
                    DocumentsListenerService::class.java
                )
            )
            serviceStarted = true
        }

        @JvmStatic
        fun isStarted() = serviceStarted

        @JvmStatic
        fun getServiceIntent(context: Context) =
            Intent(context, DocumentsListenerService::class.java)
    }

    private val binder: IBinder = LocalBinder()

    private var serviceNotifId: Int = 0

    /**
     * Lets a client bound in the same process reach this instance directly, for example to call
     * start.
     */
    inner class LocalBinder : Binder() {
        fun getService(): DocumentsListenerService = this@DocumentsListenerService
    }

    override fun onBind(intent: Intent?): IBinder = binder

    /**
     * START_STICKY asks the system to recreate the service after it is killed; the intent itself
     * is ignored.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int) = START_STICKY

    fun start() {
        serviceStarted = true
        val (notifId, notification) = NewDownloadedFileNotification.getInstance()
            .createNotification(this)

        serviceNotifId = notifId
        // From Q on, startForeground takes a service type, here data sync.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            this.startForeground(
                notifId,
                notification,
                ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC
            )
        } else {
            this.startForeground(notifId, notification)
        }

        createFileObserver()
        // Drops pending temporary files from an earlier start, then dismisses any notification
        // posted under the foreground ID.
        pendingList.clear()
        CmnNotification.dismissNotification(this, serviceNotifId)
    }

    /**
     * One observer per watched folder, all stopped in onDestroy.
     */
    private val fileObservers = mutableListOf<FileObserver>()
    /**
     * Temporary download files that are waiting for their final rename.
     */
    private val pendingList = mutableListOf<File>()
    /**
     * PDFs already notified about, pruned by cleanHandledList.
     */
    private val handledList = mutableListOf<File>()

    private fun createFileObserver() {
        val sm = (getSystemService(Context.STORAGE_SERVICE) as StorageManager)
        val pathsList = mutableListOf<File>()
        // From R on, each volume exposes its directory; older versions get the volume paths by
        // reflection.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            sm.storageVolumes.forEach {
                // Only direct, non-hidden subfolders are watched, and FileObserver is not
                // recursive, so files at the volume root or in deeper folders raise no events.
                if ((it.state == Environment.MEDIA_MOUNTED
                            || it.state == Environment.MEDIA_MOUNTED_READ_ONLY)
                    && it?.directory?.listFiles() != null
                ) {
                    it.directory?.listFiles()!!.forEach { file ->
                        if (file.isDirectory && !file.name.startsWith("."))
                            pathsList.add(file)
                    }
                }
            }
        } else {
            (StorageManager::class.java.getMethod("getVolumePaths")
                .invoke(sm) as Array<String>).forEach { path ->
                val file = File(path)
                if (file.exists() && file.listFiles() != null) {
                    file.listFiles()!!.forEach { f ->
                        if (f.isDirectory && !f.name.startsWith("."))
                            pathsList.add(f)
                    }
                }
            }
        }

        pathsList.forEach { file ->
            val fo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                object : FileObserver(file) {
                    override fun onEvent(event: Int, path: String?) {
                        // Names arrive relative to the watched folder, so the folder path is
                        // prefixed: folder /storage/emulated/0/Download with name a.pdf gives
                        // /storage/emulated/0/Download/a.pdf.
                        fileObserverOnEvent(event, file.path.plus(File.separator).plus(path))
                    }
                }
            } else {
                object : FileObserver(file.path) {
                    override fun onEvent(event: Int, path: String?) {
                        fileObserverOnEvent(event, file.path.plus(File.separator).plus(path))
                    }
                }
            }
            fileObservers.add(fo)
        }

        fileObservers.forEach { fo ->
            fo.startWatching()
        }
    }

    fun fileObserverOnEvent(event: Int, path: String?) {
        if (path == null)
            return

        // Temporary download names are tracked only when FileUtils also types them as .pdf.
        if (FileUtils.getFileType(path) != ".pdf")
            return

        val file = File(path)
        // On a rename into the folder, a pending file whose name ends with the new name counts as
        // the finished download: pending x_a.pdf matches a moved-in a.pdf in the same folder.
        if (event == FileObserver.MOVED_TO) {
            // A pending temporary download in the same folder that this file was moved from
            val match: File? = pendingList.firstOrNull { f ->
                f.parent == file.parent
                        && f.name.endsWith(file.name)
            }

            if (match == null) {
                // Unmatched moves are ignored from R on; earlier versions still notify for any
                // moved-in PDF that exists.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
                    return

                if (!file.exists())
                    return

                handleNewPdfFile(file)
                return
            }
            pendingList.remove(match)
            handleNewPdfFile(file)
            return
        }

        if (event == FileObserver.CREATE) {
            // Temporary names wait here for their MOVED_TO; other created PDFs notify at once if
            // they still exist.
            if (FileUtils.isDownloadTemporaryFile(path)) {
                pendingList.add(file)
            } else {
                if (!file.exists()) return
                handleNewPdfFile(file)
            }
        }
    }

    private fun handleNewPdfFile(file: File) {
        if (!file.exists()) {
            return
        }
        if (!needToHandle(file)) {
            return
        }
        // The path is recorded before notifying, so repeated events for it within the time window
        // post only once.
        handledList.add(file)
        CmnNotification.dismissNotification(this, serviceNotifId)
        with(NotificationManagerCompat.from(this)) {
            // Posts if POST_NOTIFICATIONS is granted, or below Tiramisu, where that runtime
            // permission does not exist.
            if (ActivityCompat.checkSelfPermission(
                    this@DocumentsListenerService,
                    Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED
                || Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU
            ) {
                NewDownloadedFileNotification.getInstance().notify(this@DocumentsListenerService, file)
            }
        }
    }

    private fun needToHandle(f: File): Boolean {
        // Pruning first lets a deleted or stale file drop out of the list, so it can notify again.
        cleanHandledList()
        return handledList.none { file ->
            file.path == f.path
        }
    }

    private fun cleanHandledList() {
        val iterator = handledList.iterator()
        val time = System.currentTimeMillis()
        while (iterator.hasNext()) {
            val file = iterator.next()

            if (!file.exists()) {
                iterator.remove()
            } else if (file.lastModified() < time - (30 * 10000)) {
                iterator.remove()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        this.stopSelf()
        for (fo in fileObservers) {
            fo.stopWatching()
        }
        CmnNotification.dismissNotification(this, serviceNotifId)
        // Resetting the flag lets startService start the service again.
        serviceStarted = false
    }
}
