/*
 * Confirmation activity for deleting one file. start stores the callback statically and passes the
 * file path as "data"; addEvent titles the prompt with the file's name. Delete calls the callback
 * with two nulls and then closes, leaving the deletion itself to the caller. Cancel or a tap on
 * the container only closes.
 */
package com.drarelor.pdfreader.view.dialog;

import android.content.Context;
import android.content.Intent;

import com.drarelor.pdfreader.R;
import com.drarelor.pdfreader.base.BaseActivity;
import com.drarelor.pdfreader.databinding.DialogDeleteBinding;
import com.drarelor.pdfreader.view.OnActionCallback;

import java.io.File;

public class DeleteDialog extends BaseActivity<DialogDeleteBinding> {

    /**
     * Static so start can hand it over before the activity exists. A later start replaces it.
     */
    private static OnActionCallback callback;

    public static void start(Context context, String path, OnActionCallback mCallback) {
        callback = mCallback;
        Intent intent = new Intent(context, DeleteDialog.class);
        intent.putExtra("data", path);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_delete;
    }

    @Override
    protected void initView() {

    }

    /**
     * Replaces the same static field that start sets, for every instance.
     */
    public void setCallback(OnActionCallback callback) {
        DeleteDialog.callback = callback;
    }

    @Override
    protected void addEvent() {
        // The title takes only the last path segment, so "/docs/report.pdf" shows as the prompt
        // text followed by " report.pdf?".
        String path = getIntent().getStringExtra("data");
        File file = new File(path);
        binding.tvTitle.setText(getString(R.string.are_you_sure_you_want_to_delete_s) + " " + file.getName() + "?");
        binding.container.setOnClickListener(view -> finish());
        binding.btCancel.setOnClickListener(view -> finish());
        binding.btDelete.setOnClickListener(view -> {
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
        // Cleared on each destroy, whether the activity is finishing or being recreated; the null
        // check on Delete covers the cleared case.
        callback = null;
    }
}
