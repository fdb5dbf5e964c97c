package com.rate.control.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.rate.control.OnCallback;

/**
 * Stand-in for the rating library's rate dialog, built in code: five stars, a feedback field and
 * "Maybe later", "Submit" and "Rate" buttons, each reported to the OnCallback.
 */
public class RateAppBlueDialog extends Dialog {
    private OnCallback callback;

    public RateAppBlueDialog(Context context) {
        super(context);
    }

    public void setCallback(OnCallback callback) {
        this.callback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);

        TextView title = new TextView(context);
        title.setText("Rate this app");
        root.addView(title);

        RatingBar ratingBar = new RatingBar(context);
        ratingBar.setNumStars(5);
        ratingBar.setStepSize(1f);
        ratingBar.setOnRatingBarChangeListener((bar, rating, fromUser) -> {
            if (callback != null) callback.rateStar(rating);
        });
        root.addView(ratingBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        EditText feedback = new EditText(context);
        feedback.setHint("Tell us what to improve");
        root.addView(feedback, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        root.addView(button("Maybe later", () -> {
            if (callback != null) callback.onMaybeLater();
        }));
        root.addView(button("Submit", () -> {
            if (callback != null) callback.onSubmit(feedback.getText().toString());
        }));
        root.addView(button("Rate", () -> {
            if (callback != null) callback.onRate();
        }));
        setContentView(root);
    }

    /** A button that closes the dialog, then runs its action. */
    private Button button(String text, Runnable action) {
        Button button = new Button(getContext());
        button.setText(text);
        button.setOnClickListener(v -> {
            dismiss();
            action.run();
        });
        return button;
    }
}
