/*
 * Handles a tap on a notification: it reads the intent's action and extras, opens either the
 * matching document reader or the first screen, closes itself, and then removes the tapped
 * notification.
 */
package com.drarelor.pdfreader.view.activity

import com.drarelor.pdfreader.R
import com.drarelor.pdfreader.base.BaseActivity
import com.drarelor.pdfreader.databinding.ActivityNotificationTemporaryBinding
import com.drarelor.pdfreader.view.common.CmnNotification
import java.io.File

class NotificationTemporaryActivity : BaseActivity<ActivityNotificationTemporaryBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_notification_temporary
    }

    override fun initView() {
        // An intent with any other action, or with none, only closes this screen and leaves the
        // notification showing.
        when (intent.action) {
            "ACTION_NEW_FILE" -> {
                val filePath = intent.getStringExtra("EXTRA_FILE_PATH_NEW_FILE")
                filePath?.let {
                    startActivity(CmnNotification.createGeneralDocIntent(this, File(it)))
                }
                // finish() only schedules the close, so the dismissal below still runs. A missing
                // id arrives as -1 and is passed on unchanged.
                finish()
                val notificationId = intent.getIntExtra("EXTRA_NOTIFICATION_ID_NEW_FILE", -1)
                CmnNotification.dismissNotification(this, notificationId)
            }
            "ACTION_NO_NEW_FILE" -> {
                startActivity(CmnNotification.createFirstActivityIntent(this))
                finish()
                val notificationId = intent.getIntExtra("EXTRA_NOTIFICATION_ID_NEW_FILE", -1)
                CmnNotification.dismissNotification(this, notificationId)
            }
            else -> {
                finish()
            }
        }
    }

    override fun addEvent() {}
}
