/*
 * Builds the intents and pending intents that notifications use to open a file or the first
 * screen, and cancels a shown notification. The general builders pick the PDF reader or the
 * document reader by file type. Each pending-intent builder wraps the matching plain builder.
 * Every activity intent carries NEW_TASK and CLEAR_TOP, so it can start from a non-activity
 * context and bring forward an existing instance, closing the activities above it.
 */
package com.drarelor.pdfreader.view.common

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.MimeTypeMap
import com.drarelor.pdfreader.utils.FileUtils
import com.drarelor.pdfreader.view.activity.DocReaderActivity
import com.drarelor.pdfreader.view.activity.FirstActivity
import com.drarelor.pdfreader.view.activity.PdfReaderActivity
import java.io.File

object CmnNotification {
    fun createPdfIntent(context: Context, file: File): Intent {
        return Intent(context, PdfReaderActivity::class.java).apply {
            putExtra("PDF_LOCATION", file.path)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
    }

    fun createPdfPendingIntent(context: Context, file: File, requestCode: Int): PendingIntent {
        val intent = createPdfIntent(context, file)
        // With FLAG_UPDATE_CURRENT, a second call with the same requestCode replaces the extras of
        // the earlier pending intent. These intents differ only by extra, so two PDF notifications
        // sharing a code would both open the later file.
        return PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE)
    }

    fun createDocIntent(context: Context, file: File): Intent {
        val path = file.path
        val ext = MimeTypeMap.getFileExtensionFromUrl(path)
        // An unrecognised or missing extension gives no MIME type, so the type falls back to an
        // empty string.
        val mimeType = ext?.let { MimeTypeMap.getSingleton().getMimeTypeFromExtension(it) } ?: ""
        val uri = Uri.fromFile(file)
        return Intent(context, DocReaderActivity::class.java).apply {
            putExtra("filePath", path)
            setDataAndType(uri, mimeType)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
    }

    fun createGeneralDocIntent(context: Context, file: File): Intent {
        val filePath = file.path
        // Only a getFileType result of exactly ".pdf" reaches the PDF reader. If it returns
        // ".docx", for example, the file goes to createDocIntent.
        return if (FileUtils.getFileType(filePath) == ".pdf") {
            CmnNotification.createPdfIntent(context, file)
        } else {
            CmnNotification.createDocIntent(context, file)
        }
    }

    fun createGeneralDocPendingIntent(context: Context, file: File, requestCode: Int): PendingIntent {
        val intent = CmnNotification.createGeneralDocIntent(context, file)
        return PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE)
    }

    fun createDocPendingIntent(context: Context, file: File, requestCode: Int): PendingIntent {
        val intent = createDocIntent(context, file)
        return PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE)
    }

    fun createFirstActivityIntent(context: Context): Intent {
        return Intent(context, FirstActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
    }

    fun createFirstActivityPendingIntent(context: Context, requestCode: Int): PendingIntent {
        val intent = CmnNotification.createFirstActivityIntent(context)
        // Unlike the other builders, this one is immutable and does not use FLAG_UPDATE_CURRENT.
        // Its intent carries no extras.
        return PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_IMMUTABLE)
    }

    // Hàm hủy thông báo
    fun dismissNotification(context: Context?, notificationId: Int?) {
        // A null context or a null id is ignored.
        val notificationManager = context?.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
        if (notificationId != null) {
            // The safe cast also yields null when the service is not a NotificationManager, and
            // then nothing is cancelled.
            notificationManager?.cancel(notificationId)
        }
    }
}
