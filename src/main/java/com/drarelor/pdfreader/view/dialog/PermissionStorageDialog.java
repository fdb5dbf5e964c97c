/*
 * Non-cancelable dialog that asks for storage access and reports through a PermissionCallback
 * given by setCallback. If access is already granted when the view is set up, it reports granted
 * and dismisses. Otherwise Grant starts a polling loop and then, depending on the Android version,
 * opens app settings, the runtime permission request or the all-files-access screen. Results come
 * back through onActivityResult or onRequestPermissionsResult, and both re-read access from the
 * system. A runtime denial is stored in SharePreferenceUtils so that a later Grant can send the
 * user to settings.
 */
package com.drarelor.pdfreader.view.dialog;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import com.common.control.utils.PermissionUtils;
import com.drarelor.pdfreader.R;
import com.drarelor.pdfreader.base.BaseDialog;
import com.drarelor.pdfreader.databinding.ActivityPermissionStorageBinding;
import com.drarelor.pdfreader.utils.SharePreferenceUtils;
import com.drarelor.pdfreader.view.activity.MainActivity;

public class PermissionStorageDialog extends BaseDialog<ActivityPermissionStorageBinding> {

    /**
     * One request code for the settings screens and the runtime request, so both result handlers
     * match on it.
     */
    private static final int RQC_REQUEST_PERMISSION  = 1002;
    private PermissionCallback callback;
    /**
     * Requested together below Android R; from R on, Grant opens the all-files-access screen
     * instead.
     */
    public static final String[] PERMISSIONS_STORAGE = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    public static PermissionStorageDialog newInstance() {
        Bundle args = new Bundle();
        PermissionStorageDialog fragment = new PermissionStorageDialog();
        fragment.setArguments(args);
        return fragment;
    }

    public void setCallback(PermissionCallback callback) {
        this.callback = callback;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_permission_storage;
    }

    @Override
    protected void initView() {
        setCancelable(false);
        // setCallback has to come before the view is built, or this early grant goes unreported. A
        // user who already has access never sees the buttons.
        if (PermissionUtils.isStoragePermissionGranted((Activity) getContext())) {
            if (callback != null) {
                callback.onPermissionGranted();
            }
            dismiss();
        }
    }

    @Override
    protected void addEvent() {
        // Deny reports only the button press, not a denial, and closes.
        binding.btDeny.setOnClickListener(view -> {
            if (callback != null) {
                callback.onPressDenied();
            }
            dismiss();
        });

        binding.btGrant.setOnClickListener(view -> {
            // Polling starts before any screen opens; on Android R and later it brings
            // MainActivity forward once access shows as granted.
            startDetect();
            if (callback != null) {
                callback.onPressGrant();
            }
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                // An earlier recorded denial with no rationale to show means the system prompt
                // would not appear, so the app's own settings page opens instead.
                if (SharePreferenceUtils.isPermissionDeny(getContext()) && !shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.fromParts("package", getContext().getPackageName(), null);
                    intent.setData(uri);
                    startActivityForResult(intent, RQC_REQUEST_PERMISSION);
                } else {
                    // Runtime permissions exist only from Android M; below that, this branch
                    // requests nothing.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        requestPermissions(PERMISSIONS_STORAGE, RQC_REQUEST_PERMISSION);
                    }
                }
            } else {
                // The per-package all-files-access screen is tried first; if starting it throws,
                // the general all-files-access list opens.
                try {
                    Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                    intent.setData(Uri.parse(String.format(
                            "package:%s",
                            getContext().getPackageName()
                    )));
                    startActivityForResult(intent, RQC_REQUEST_PERMISSION);
                } catch (Exception e) {
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                    startActivityForResult(intent, RQC_REQUEST_PERMISSION);
                }
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // With no callback there is nobody to tell, so the dialog just closes.
        if (this.callback == null) {
            dismiss();
            return;
        }
        if (requestCode == RQC_REQUEST_PERMISSION) {
            // Access is read back from the system rather than from resultCode. On denial the
            // dialog stays open so Grant can be tried again.
            if (PermissionUtils.isStoragePermissionGranted((Activity) getContext())) {
                callback.onPermissionGranted();
                dismiss();
            } else {
                callback.onPermissionDenied();
            }
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (this.callback == null) {
            dismiss();
            return;
        }

        if (requestCode == RQC_REQUEST_PERMISSION) {
            // The outcome comes from the combined storage check, not from grantResults.
            if (PermissionUtils.isStoragePermissionGranted(getActivity())) {
                if (callback != null) {
                    callback.onPermissionGranted();
                }
                dismiss();
            } else {
                if (callback != null) {
                    callback.onPermissionDenied();
                }
                // Remembered so the next Grant below Android R can route to settings if the system
                // prompt is no longer shown.
                SharePreferenceUtils.setDenyPermission(getContext(), true);
            }
        }
    }

    /**
     * Bound to the main looper, so the check and startActivity run on the UI thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    // Polls until all-files access is granted, then brings MainActivity forward
    private final Runnable mRunnable = () -> {
        // Below R the check is skipped, so the loop keeps running every 10 ms until stopDetect
        // removes it, at the latest when the dialog is destroyed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (PermissionUtils.isStoragePermissionGranted(getActivity())) {
                Intent intent = new Intent(getContext(), MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                startActivity(intent);
                return;
            }
        }
        mHandler.postDelayed(this.mRunnable, 10);
    };

    /**
     * Removing any pending run first stops a repeated Grant from queuing a second copy of the
     * loop.
     */
    void startDetect() {
        try {
            stopDetect();
            if (mHandler != null && mRunnable != null) {
                mHandler.postDelayed(mRunnable, 10);
            }
        } catch (Exception e){

        }
    }


    /**
     * Does nothing when no run is pending; exceptions are swallowed.
     */
    private void stopDetect() {
        try {
            if (mHandler != null && mRunnable != null) {
                mHandler.removeCallbacks(mRunnable);
            }
        } catch (Exception ignored) {

        }
    }

    /**
     * The polling ends with the dialog, so it neither runs on nor starts anything once dismissed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        stopDetect();
    }



}
