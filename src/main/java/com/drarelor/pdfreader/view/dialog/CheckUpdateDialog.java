/*
 * Full-screen activity used as an update prompt. start stores the caller's callback statically and
 * launches the prompt with the "data" extra saying whether the update is required. Cancel records
 * FIRST_OPEN as false, reports "CANCEL_UPDATE" and closes. Update reports "UPDATE" and closes only
 * when the update is required; otherwise the prompt stays open and checks update info when it
 * resumes. Back presses are ignored, so the two buttons are the only way out.
 */
package com.drarelor.pdfreader.view.dialog;

import android.content.Context;
import android.content.Intent;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.drarelor.pdfreader.R;
import com.drarelor.pdfreader.base.BaseActivity;
import com.drarelor.pdfreader.databinding.DialogCheckUpdateBinding;
import com.drarelor.pdfreader.utils.SharedPrefs;
import com.drarelor.pdfreader.view.OnActionCallback;

public class CheckUpdateDialog extends BaseActivity<DialogCheckUpdateBinding> {
    /**
     * True when the update is required; it then decides whether pressing update also closes the
     * prompt.
     */
    private boolean isShouldUpdate;
    /**
     * Set once update is pressed, so that onResume runs the check only after the user has been
     * sent off to update.
     */
    private boolean isGoToChPlay;
    /**
     * Only one prompt's callback is held at a time, so a later start call replaces it. onDestroy
     * clears it once the prompt finishes; a prompt recreated after a configuration change keeps it.
     */
    private static OnActionCallback callback;

    public static void start(Context context, OnActionCallback mCallback, boolean isShouldUpdate) {
        callback = mCallback;
        Intent intent = new Intent(context, CheckUpdateDialog.class);
        intent.putExtra("data", isShouldUpdate);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_check_update;
    }

    @Override
    protected void initView() {
        // A missing extra counts as not required.
        isShouldUpdate = getIntent().getBooleanExtra("data", false);
        isGoToChPlay = false;
    }

    /**
     * When a running instance receives a new intent, it closes and is started again, so the fresh
     * prompt reads the new "data" extra through initView.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        finish();
        startActivity(intent);
    }

    @Override
    protected void addEvent() {
        binding.btCancel.setOnClickListener(view -> {
            SharedPrefs.getInstance().put("FIRST_OPEN", false);
            // start set the callback, and it is kept while this activity is recreated.
            callback.callback("CANCEL_UPDATE", null);
            finish();
        });
        binding.btSave.setOnClickListener(view -> {
            callback.callback("UPDATE", null);
            isGoToChPlay = true;
            if (isShouldUpdate) {
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only an optional update that the user chose to install gets here on returning. A
        // required update has already closed the prompt.
        if (!isShouldUpdate && isGoToChPlay) {
            AppUpdateManager appUpdateManager = AppUpdateManagerFactory.create(CheckUpdateDialog.this);
            appUpdateManager.getAppUpdateInfo().addOnSuccessListener(appUpdateInfo -> {
                appUpdateInfo.updateAvailability();
            });
        }
        // Runs on every resume, including returns from another screen.
        hideNavigationBar();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isFinishing()) callback = null;
    }

    /**
     * Left empty so back cannot dismiss the prompt without a choice being reported.
     */
    @Override
    public void onBackPressed() {

    }
}
