package com.drarelor.pdfreader.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;

import com.drarelor.pdfreader.R;
import com.drarelor.pdfreader.utils.SharePreferenceUtils;
import com.drarelor.pdfreader.view.OnActionCallback;

/**
 * One-time prompt to try Image to PDF; showing it sets the flag that keeps it from showing again,
 * and its action button reports through the callback.
 */
public class TryImageToPDFDialog2 extends Dialog {

    private OnActionCallback callback;

    public TryImageToPDFDialog2(Context context) {
        super(context);
    }

    public void setCallback(OnActionCallback callback) {
        this.callback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_try_image_to_pdf);
        // Cancel closes without reporting anything.
        findViewById(R.id.bt_cancel).setOnClickListener(view -> dismiss());
        findViewById(R.id.bt_try).setOnClickListener(view -> {
            // The dialog is gone before the caller acts on the choice.
            dismiss();
            if (callback != null) {
                callback.callback("TRY_IMAGE_TO_PDF", null);
            }
        });
    }

    @Override
    public void show() {
        super.show();
        // The flag is set on every show, whatever the user then taps. Deciding not to show the
        // dialog again is up to the caller.
        SharePreferenceUtils.setTryImageToPDF(getContext(), true);
    }
}
