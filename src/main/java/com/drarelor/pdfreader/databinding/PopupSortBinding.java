/*
 * Binds the popup_sort layout: four RadioButtons and a RadioGroup found by id, plus
 * llSortChangePopup, which is the root view itself. bind casts the root first, then resolves the
 * five children in order. It either returns a binding with every field non-null or throws a
 * NullPointerException that names the first id it could not find.
 */
package com.drarelor.pdfreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarelor.pdfreader.R;

public final class PopupSortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, because bind fills both from the root.
   */
  @NonNull
  public final LinearLayout llSortChangePopup;

  @NonNull
  public final RadioButton rd1;

  @NonNull
  public final RadioButton rd2;

  @NonNull
  public final RadioButton rd3;

  @NonNull
  public final RadioButton rd4;

  @NonNull
  public final RadioGroup rdGroup;

  private PopupSortBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llSortChangePopup,
      @NonNull RadioButton rd1, @NonNull RadioButton rd2, @NonNull RadioButton rd3,
      @NonNull RadioButton rd4, @NonNull RadioGroup rdGroup) {
    this.rootView = rootView;
    this.llSortChangePopup = llSortChangePopup;
    this.rd1 = rd1;
    this.rd2 = rd2;
    this.rd3 = rd3;
    this.rd4 = rd4;
    this.rdGroup = rdGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSortBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params without attaching; addView attaches only when asked and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.popup_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSortBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // The root is taken by a cast, not a lookup, because findChildViewById searches only below
      // rootView. This cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any child is searched.
      LinearLayout llSortChangePopup = (LinearLayout) rootView;

      id = R.id.rd1;
      RadioButton rd1 = ViewBindings.findChildViewById(rootView, id);
      if (rd1 == null) {
        break missingId;
      }

      id = R.id.rd2;
      RadioButton rd2 = ViewBindings.findChildViewById(rootView, id);
      if (rd2 == null) {
        break missingId;
      }

      id = R.id.rd3;
      RadioButton rd3 = ViewBindings.findChildViewById(rootView, id);
      if (rd3 == null) {
        break missingId;
      }

      id = R.id.rd4;
      RadioButton rd4 = ViewBindings.findChildViewById(rootView, id);
      if (rd4 == null) {
        break missingId;
      }

      // rd_group is searched after the buttons, so if rd2 and rd_group are both absent, the
      // message names rd2.
      id = R.id.rd_group;
      RadioGroup rdGroup = ViewBindings.findChildViewById(rootView, id);
      if (rdGroup == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as llSortChangePopup.
      return new PopupSortBinding((LinearLayout) rootView, llSortChangePopup, rd1, rd2, rd3, rd4,
          rdGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
