/*
 * Non-cancelable progress-style dialog fragment inflated from dialog_split_file, stretched to full
 * width over a transparent window background. When the arguments carry a "title" of "Merging", the
 * title view shows the localized merging text. Any other title leaves the layout's own text.
 */
package com.drarelor.pdfreader.view.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.drarelor.pdfreader.R;

public class SplitFileDialog extends DialogFragment {


    public static SplitFileDialog newInstance() {
        return new SplitFileDialog();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_split_file, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The window exists by onViewCreated. Width fills the screen and height wraps the content.
        getDialog().getWindow().setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().setCancelable(false);
        // Set on both the Dialog and the fragment so neither back nor an outside touch closes it;
        // the caller must dismiss it.
        setCancelable(false);
        if (getArguments() != null) {
            TextView textView = view.findViewById(R.id.title);
            String key = getArguments().getString("title");
            switch (key) {
                case "Merging":
                    textView.setText(R.string.merging);
                    break;
            }
        }
    }
}
