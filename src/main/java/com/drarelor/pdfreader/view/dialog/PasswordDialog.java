package com.drarelor.pdfreader.view.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.drarelor.pdfreader.databinding.DialogEnterPasswordBinding;
import com.drarelor.pdfreader.view.OnActionCallback;

/**
 * Asks for the password of a locked PDF. The callback gets ("ok", password) for each try and
 * ("cancel", null) when the user gives up; checking the password and dismissing are left to the
 * caller, so a wrong password can be retried in the same dialog.
 */
public class PasswordDialog extends DialogFragment {

    private OnActionCallback callback;
    private DialogEnterPasswordBinding binding;

    public static PasswordDialog newInstance() {
        return new PasswordDialog();
    }

    public void setCallback(OnActionCallback callback) {
        this.callback = callback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DialogEnterPasswordBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Full width, with height fitted to the content.
        getDialog().getWindow().setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        // Only the buttons and back close it, so a stray touch outside does not cancel.
        getDialog().setCanceledOnTouchOutside(false);
        binding.btCancel.setOnClickListener(v -> cancel());
        binding.btOk.setOnClickListener(v -> {
            // A null text becomes "", so the "ok" value is never null; an empty password is passed
            // on as is.
            String password = binding.edtPassword.getText() == null ? "" : binding.edtPassword.getText().toString();
            if (callback != null) {
                callback.callback("ok", password);
            } else {
                dismiss();
            }
        });
    }

    /**
     * Back press.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        // A back press reports "cancel" in the same way as the Cancel button.
        cancel();
    }

    /**
     * With a callback set the dialog stays open; the caller decides whether to dismiss it.
     */
    private void cancel() {
        if (callback != null) {
            callback.callback("cancel", null);
        } else {
            dismiss();
        }
    }
}
