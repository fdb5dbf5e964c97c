/*
 * A progress dialog the user cannot dismiss, built in code as a horizontal row holding a spinner
 * and a Converting... label.
 */
package com.drarelor.pdfreader.view.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/**
 * Progress shown while a PDF is converted; the caller dismisses it when the work ends. It has no
 * layout file: the view is built here.
 */
public class ConvertingPdfDialog extends DialogFragment {

    public static ConvertingPdfDialog newInstance() {
        ConvertingPdfDialog dialog = new ConvertingPdfDialog();
        // Back presses and outside touches do not dismiss it, so it stays until the caller calls
        // dismiss.
        dialog.setCancelable(false);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // 24 dp converted to pixels: at a density of 2.0 the padding is 48 px on every side, and
        // the same amount separates the label from the spinner.
        int padding = (int) (24 * getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(requireContext());
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        layout.setPadding(padding, padding, padding, padding);
        layout.addView(new ProgressBar(requireContext()));
        TextView textView = new TextView(requireContext());
        textView.setText("Converting...");
        textView.setPadding(padding, 0, 0, 0);
        layout.addView(textView);
        return layout;
    }
}
