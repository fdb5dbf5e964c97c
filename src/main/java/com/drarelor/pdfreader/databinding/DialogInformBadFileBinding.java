package com.drarelor.pdfreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drarelor.pdfreader.R;

/**
 * Typed view handle for dialog_inform_bad_file. btOk is the only view in that layout with an id,
 * so it is the only view field.
 */
public abstract class DialogInformBadFileBinding extends ViewDataBinding {
  @NonNull
  public final TextView btOk;

  protected DialogInformBadFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btOk) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once here and final, so the reference stays valid for the binding's whole life.
    this.btOk = btOk;
  }

  @NonNull
  public static DialogInformBadFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the default component, so callers never have to look one up.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the {@link DataBindingUtil} class to retrieve the Default Component.
   */
  @NonNull
  @Deprecated
  public static DialogInformBadFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // Casts the result to this type, so the layout id here must stay dialog_inform_bad_file.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_inform_bad_file, parent, attachToParent, component);
  }

  @NonNull
  public static DialogInformBadFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the {@link DataBindingUtil} class to retrieve the Default Component.
   */
  @NonNull
  @Deprecated
  public static DialogInformBadFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout_* attributes on the layout's root are not applied until the view is
    // added to a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_inform_bad_file, null, false, component);
  }

  @NonNull
  public static DialogInformBadFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the {@link DataBindingUtil} class to retrieve the Default Component.
   */
  @NonNull
  @Deprecated
  public static DialogInformBadFileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a dialog_inform_bad_file view inflated through data binding, or
    // the cast does not fit.
    return (DialogInformBadFileBinding)bind(component, view, R.layout.dialog_inform_bad_file);
  }
}
