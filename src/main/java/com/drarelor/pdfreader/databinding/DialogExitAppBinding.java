package com.drarelor.pdfreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drarelor.pdfreader.R;

/**
 * Data-binding base for dialog_exit_app: the ad container and the two buttons.
 */
public abstract class DialogExitAppBinding extends ViewDataBinding {
  @NonNull
  public final TextView btCancel;

  @NonNull
  public final TextView btOke;

  @NonNull
  public final FrameLayout frAd;

  /**
   * Fields are set once. Subclasses pass views already cast from their mapped slots, in this
   * order.
   */
  protected DialogExitAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btCancel, TextView btOke, FrameLayout frAd) {
    // _localFieldCount is the number of observed fields. The subclass passes zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.btCancel = btCancel;
    this.btOke = btOke;
    this.frAd = frAd;
  }

  @NonNull
  public static DialogExitAppBinding inflate(@NonNull LayoutInflater inflater,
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
  public static DialogExitAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // With attachToParent true, the root is added to parent. Otherwise parent only supplies layout
    // params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_exit_app, parent, attachToParent, component);
  }

  @NonNull
  public static DialogExitAppBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent here, so the caller attaches the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the {@link DataBindingUtil} class to retrieve the Default Component.
   */
  @NonNull
  @Deprecated
  public static DialogExitAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's layout params are not resolved against any container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_exit_app, null, false, component);
  }

  @NonNull
  public static DialogExitAppBinding bind(@NonNull View view) {
    // view must be the root of a dialog_exit_app layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the {@link DataBindingUtil} class to retrieve the Default Component.
   */
  @NonNull
  @Deprecated
  public static DialogExitAppBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the fixed layout id dialog_exit_app.
    return (DialogExitAppBinding)bind(component, view, R.layout.dialog_exit_app);
  }
}
