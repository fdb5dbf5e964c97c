/*
 * Handles broadcasts from the custom notification. It either dismisses that notification or opens
 * the tapped file in a reader screen chosen by its file type.
 */
package com.drarelor.pdfreader.services

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.drarelor.pdfreader.model.ItemFile
import com.drarelor.pdfreader.utils.FileUtils
import com.drarelor.pdfreader.view.activity.DocReaderActivity
import com.drarelor.pdfreader.view.activity.PdfReaderActivity
import com.drarelor.pdfreader.view.widget.CustomNotification

class CustomNotificationReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // A null intent or action becomes the empty string, which matches no branch.
        when (intent?.action ?: "") {
            "IGNORE_NOTIFICATION" -> if (context != null)
                // When no context arrives, the overload taking only the flag is called instead.
                CustomNotification.getInstance().dismiss(context, true)
            else
                CustomNotification.getInstance().dismiss(true)

            "ITEM_CLICKED" -> {
                val path = intent?.getStringExtra("FilePath") ?: ""
                // Only paths that FileUtils types as .pdf open PdfReaderActivity; every other path
                // goes to DocReaderActivity.
                if (FileUtils.getFileType(path) == ".pdf") {
                    val i = Intent(context, PdfReaderActivity::class.java)
                    i.putExtra("PDF_LOCATION", path)
                    // NEW_TASK is needed because a receiver's context is not an activity;
                    // CLEAR_TOP closes activities above an existing reader in that task.
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    context?.startActivity(i)
                } else {
                    DocReaderActivity.start(context, ItemFile(path), true)
                }
            }

            "BTN_TITLE_CLICKED" -> {
            }
        }
    }
}
