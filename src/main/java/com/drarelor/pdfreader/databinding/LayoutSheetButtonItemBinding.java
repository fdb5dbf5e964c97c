/*
 * Wraps a layout whose root is a single TextView, exposed both through getRoot and as btnSheet.
 * inflate builds the view from layout_sheet_button_item and hands it to bind, which needs no child
 * lookup.
 */
package com.drarelor.pdfreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.drarelor.pdfreader.R;

public final class LayoutSheetButtonItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView btnSheet;

  private LayoutSheetButtonItemBinding(@NonNull TextView rootView, @NonNull TextView btnSheet) {
    this.rootView = rootView;
    this.btnSheet = btnSheet;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSheetButtonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSheetButtonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_sheet_button_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSheetButtonItemBinding bind(@NonNull View rootView) {
    // Fails at once with a NullPointerException naming the parameter when given null, instead of
    // failing later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is itself the button, so btnSheet and rootView refer to the same object; a
    // root that is not a TextView throws ClassCastException here.
    TextView btnSheet = (TextView) rootView;

    return new LayoutSheetButtonItemBinding((TextView) rootView, btnSheet);
  }
}
