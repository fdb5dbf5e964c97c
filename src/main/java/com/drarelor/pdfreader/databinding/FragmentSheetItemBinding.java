package com.drarelor.pdfreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drarelor.pdfreader.R;

/**
 * Data-binding base for the item action sheet: close, favourite icon and the detail, rename,
 * share, delete and favourite rows.
 */
public abstract class FragmentSheetItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivFavorite;

  @NonNull
  public final LinearLayoutCompat llDelete;

  @NonNull
  public final LinearLayoutCompat llDetail;

  @NonNull
  public final LinearLayoutCompat llFavorite;

  @NonNull
  public final LinearLayoutCompat llRename;

  @NonNull
  public final LinearLayoutCompat llShare;

  /**
   * The parameter order is fixed by the Impl's super call; reordering it silently swaps views of
   * the same type, because all five rows are LinearLayoutCompat.
   */
  protected FragmentSheetItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, AppCompatImageView ivClose, AppCompatImageView ivFavorite,
      LinearLayoutCompat llDelete, LinearLayoutCompat llDetail, LinearLayoutCompat llFavorite,
      LinearLayoutCompat llRename, LinearLayoutCompat llShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivClose = ivClose;
    this.ivFavorite = ivFavorite;
    this.llDelete = llDelete;
    this.llDetail = llDetail;
    this.llFavorite = llFavorite;
    this.llRename = llRename;
    this.llShare = llShare;
  }

  @NonNull
  public static FragmentSheetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component, so the adapters are the same as in the other fragment bindings.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the {@link DataBindingUtil} class to retrieve the Default Component.
   */
  @NonNull
  @Deprecated
  public static FragmentSheetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // The parent may be null only when attachToParent is false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sheet_item, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentSheetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the {@link DataBindingUtil} class to retrieve the Default Component.
   */
  @NonNull
  @Deprecated
  public static FragmentSheetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Never attaches; the caller adds the sheet view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sheet_item, null, false, component);
  }

  @NonNull
  public static FragmentSheetItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the {@link DataBindingUtil} class to retrieve the Default Component.
   */
  @NonNull
  @Deprecated
  public static FragmentSheetItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from fragment_sheet_item.
    return (FragmentSheetItemBinding)bind(component, view, R.layout.fragment_sheet_item);
  }
}
