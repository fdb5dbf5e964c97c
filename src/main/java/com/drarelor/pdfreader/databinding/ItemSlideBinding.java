/*
 * Binds the item_slide layout to fields for a thumbnail image, a page text and a selection view,
 * either by inflating the layout or by looking up the children of an existing root. Both inflate
 * overloads end in bind, which resolves each child by id and throws if any is absent. A returned
 * binding therefore has every field set.
 */
package com.drarelor.pdfreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarelor.pdfreader.R;

public final class ItemSlideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivThumb;

  @NonNull
  public final AppCompatTextView tvPage;

  @NonNull
  public final View viewSelect;

  private ItemSlideBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivThumb,
      @NonNull AppCompatTextView tvPage, @NonNull View viewSelect) {
    this.rootView = rootView;
    this.ivThumb = ivThumb;
    this.tvPage = tvPage;
    this.viewSelect = viewSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSlideBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params are generated for the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so it can supply layout params, but attaching is done by hand
    // below so that bind receives the new root rather than the parent; attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.item_slide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSlideBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.iv_thumb;
      AppCompatImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.tv_page;
      AppCompatTextView tvPage = ViewBindings.findChildViewById(rootView, id);
      if (tvPage == null) {
        break missingId;
      }

      id = R.id.view_select;
      View viewSelect = ViewBindings.findChildViewById(rootView, id);
      if (viewSelect == null) {
        break missingId;
      }

      // Needs the layout's root to be a ConstraintLayout, otherwise the cast throws
      // ClassCastException here.
      return new ItemSlideBinding((ConstraintLayout) rootView, ivThumb, tvPage, viewSelect);
    }
    // id still holds the lookup that failed, so with tv_page missing the message ends in
    // id/tv_page.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
