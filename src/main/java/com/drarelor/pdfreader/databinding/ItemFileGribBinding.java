package com.drarelor.pdfreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drarelor.pdfreader.R;

/**
 * Base binding for item_file_grib with the four views that carry ids; the root view is not exposed
 * as a field.
 */
public abstract class ItemFileGribBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivOption;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount is the number of observed fields handed to ViewDataBinding; the subclass
   * passes 0.
   */
  protected ItemFileGribBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, ImageView ivOption, TextView tvDescription, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.ivOption = ivOption;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  /**
   * A non-null parent is used to resolve the root's layout params even when attachToParent is
   * false.
   */
  @NonNull
  public static ItemFileGribBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the {@link DataBindingUtil} class to retrieve the Default Component.
   */
  @NonNull
  @Deprecated
  public static ItemFileGribBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // With attachToParent true the inflated root is added to parent at once, so callers that add
    // the view themselves must pass false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_file_grib, parent, attachToParent, component);
  }

  /**
   * There is no parent here, so LayoutInflater ignores the layout_ attributes on the root.
   */
  @NonNull
  public static ItemFileGribBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the {@link DataBindingUtil} class to retrieve the Default Component.
   */
  @NonNull
  @Deprecated
  public static ItemFileGribBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_file_grib, null, false, component);
  }

  /**
   * The view must be the root of an item_file_grib layout; the cast assumes the binding found for
   * it is of this type.
   */
  @NonNull
  public static ItemFileGribBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the {@link DataBindingUtil} class to retrieve the Default Component.
   */
  @NonNull
  @Deprecated
  public static ItemFileGribBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemFileGribBinding)bind(component, view, R.layout.item_file_grib);
  }
}
