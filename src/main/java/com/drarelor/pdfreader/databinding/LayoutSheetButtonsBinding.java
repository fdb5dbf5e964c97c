/*
 * Wraps a layout whose root is a HorizontalScrollView holding a LinearLayout with id llButtons.
 * inflate builds the tree from layout_sheet_buttons and passes it to bind. bind takes the root
 * itself as hsvButtons and searches the descendants only for llButtons. If llButtons is missing,
 * binding ends with a NullPointerException that names that id.
 */
package com.drarelor.pdfreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarelor.pdfreader.R;

public final class LayoutSheetButtonsBinding implements ViewBinding {
  @NonNull
  private final HorizontalScrollView rootView;

  @NonNull
  public final HorizontalScrollView hsvButtons;

  @NonNull
  public final LinearLayout llButtons;

  private LayoutSheetButtonsBinding(@NonNull HorizontalScrollView rootView,
      @NonNull HorizontalScrollView hsvButtons, @NonNull LinearLayout llButtons) {
    this.rootView = rootView;
    this.hsvButtons = hsvButtons;
    this.llButtons = llButtons;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSheetButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSheetButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below when attachToParent is
    // true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.layout_sheet_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSheetButtonsBinding bind(@NonNull View rootView) {
    // The scroll view is the root, so it is cast rather than looked up and ends up as the same
    // object as rootView; a root of another type throws ClassCastException here, before any
    // lookup.
    HorizontalScrollView hsvButtons = (HorizontalScrollView) rootView;

    int id;
    missingId: {
      id = R.id.llButtons;
      LinearLayout llButtons = ViewBindings.findChildViewById(rootView, id);
      if (llButtons == null) {
        break missingId;
      }

      return new LayoutSheetButtonsBinding((HorizontalScrollView) rootView, hsvButtons, llButtons);
    }
    // Reached only when the llButtons lookup fails; the id's resource name goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
