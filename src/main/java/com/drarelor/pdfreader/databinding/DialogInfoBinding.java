package com.drarelor.pdfreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drarelor.pdfreader.R;

/**
 * Data-binding base for dialog_info; the root is the dimmed container.
 */
public abstract class DialogInfoBinding extends ViewDataBinding {
  /**
   * container is the layout's root view.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPath;

  @NonNull
  public final TextView tvSize;

  /**
   * Parameters are in name order, so tvDate precedes tvName. Subclasses must pass the views in
   * this order, not in slot order.
   */
  protected DialogInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, ImageView ivClose, TextView tvDate, TextView tvName,
      TextView tvPath, TextView tvSize) {
    // _localFieldCount is the number of observed fields. The subclass passes zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivClose = ivClose;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvPath = tvPath;
    this.tvSize = tvSize;
  }

  @NonNull
  public static DialogInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the app-wide default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the {@link DataBindingUtil} class to retrieve the Default Component.
   */
  @NonNull
  @Deprecated
  public static DialogInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // When attachToParent is true, the root joins parent. Otherwise parent only supplies layout
    // params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_info, parent, attachToParent, component);
  }

  @NonNull
  public static DialogInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the caller attaches the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the {@link DataBindingUtil} class to retrieve the Default Component.
   */
  @NonNull
  @Deprecated
  public static DialogInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the root's layout params unresolved until it is attached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_info, null, false, component);
  }

  @NonNull
  public static DialogInfoBinding bind(@NonNull View view) {
    // view must be the root of a dialog_info layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the {@link DataBindingUtil} class to retrieve the Default Component.
   */
  @NonNull
  @Deprecated
  public static DialogInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the fixed layout id dialog_info.
    return (DialogInfoBinding)bind(component, view, R.layout.dialog_info);
  }
}
