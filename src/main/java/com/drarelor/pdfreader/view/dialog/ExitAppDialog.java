/*
 * Exit confirmation activity that shows a native ad while open. start stores the callback
 * statically and launches it. OK calls the callback with two nulls and closes, leaving the exit
 * itself to the caller, while cancel only closes.
 */
package com.drarelor.pdfreader.view.dialog;

import android.content.Context;
import android.content.Intent;

import com.common.control.manager.AdmobManager;
import com.drarelor.pdfreader.R;
import com.drarelor.pdfreader.base.BaseActivity;
import com.drarelor.pdfreader.databinding.DialogExitAppBinding;
import com.drarelor.pdfreader.view.OnActionCallback;

public class ExitAppDialog extends BaseActivity<DialogExitAppBinding> {

    private static OnActionCallback callback;

    public static void start(Context context, OnActionCallback mCallback) {
        callback = mCallback;
        Intent intent = new Intent(context, ExitAppDialog.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_exit_app;
    }

    @Override
    protected void initView() {
        // The ad starts loading as soon as the view is set up.
        loadNativeAdsView();
    }

    private void loadNativeAdsView() {
        // Fills the frAd container with a native ad laid out through custom_native_language.
        AdmobManager.getInstance().loadNative(this, "YOUR_ADMOB_NATIVE_AD_UNIT_ID", binding.frAd, R.layout.custom_native_language);
    }

    /**
     * Writes the shared static field, so it affects any instance.
     */
    public void setCallback(OnActionCallback callback) {
        ExitAppDialog.callback = callback;
    }

    @Override
    protected void addEvent() {
        binding.btCancel.setOnClickListener(view -> finish());
        binding.btOke.setOnClickListener(view -> {
            if (callback != null) {
                callback.callback(null, null);
            }
            finish();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        hideNavigationBar();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared on each destroy so the static field holds no caller once the prompt is gone; OK
        // checks for null.
        callback = null;
    }
}
