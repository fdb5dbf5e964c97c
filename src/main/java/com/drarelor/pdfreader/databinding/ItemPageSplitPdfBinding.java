/*
 * Holds typed references to the six views of the item_page_split_pdf layout, and offers static
 * factories that either inflate that layout or attach to a view already inflated from it through
 * the data binding library. Every factory funnels into ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the same layout id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() in its place.
 */
package com.drarelor.pdfreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.drarelor.pdfreader.R;

public abstract class ItemPageSplitPdfBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final MaterialCardView cvPagePreview;

  @NonNull
  public final ImageView ivBtnCut;

  @NonNull
  public final ImageView ivPagePreview;

  @NonNull
  public final ImageView ivPageSeparator;

  @NonNull
  public final TextView tvPageNumber;

  /**
   * Protected, so only a subclass can call it; the view references are stored exactly as passed
   * and, being final, cannot change once the binding exists.
   */
  protected ItemPageSplitPdfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, MaterialCardView cvPagePreview, ImageView ivBtnCut,
      ImageView ivPagePreview, ImageView ivPageSeparator, TextView tvPageNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.cvPagePreview = cvPagePreview;
    this.ivBtnCut = ivBtnCut;
    this.ivPagePreview = ivPagePreview;
    this.ivPageSeparator = ivPageSeparator;
    this.tvPageNumber = tvPageNumber;
  }

  @NonNull
  public static ItemPageSplitPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplying the default component makes this overload behave like the deprecated four-argument
    // one given DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPageSplitPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPageSplitPdfBinding>inflateInternal(inflater, R.layout.item_page_split_pdf, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPageSplitPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPageSplitPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the root is inflated detached and gets no layout
    // params generated from a parent.
    return ViewDataBinding.<ItemPageSplitPdfBinding>inflateInternal(inflater, R.layout.item_page_split_pdf, null, false, component);
  }

  public static ItemPageSplitPdfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPageSplitPdfBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the binding built for this layout id to be an ItemPageSplitPdfBinding, so
    // view must be a root inflated from item_page_split_pdf.
    return (ItemPageSplitPdfBinding)bind(component, view, R.layout.item_page_split_pdf);
  }
}
