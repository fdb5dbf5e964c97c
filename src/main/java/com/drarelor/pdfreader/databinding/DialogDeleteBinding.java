package com.drarelor.pdfreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drarelor.pdfreader.R;

/**
 * Data-binding base for dialog_delete; the root is the dimmed container.
 */
public abstract class DialogDeleteBinding extends ViewDataBinding {
  @NonNull
  public final TextView btCancel;

  @NonNull
  public final TextView btDelete;

  /**
   * container is the layout's root view, not a child of it.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView tvTitle;

  /**
   * Subclasses fill these from mapped slots. container is slot 0, the root itself.
   */
  protected DialogDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btCancel, TextView btDelete, RelativeLayout container, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCancel = btCancel;
    this.btDelete = btDelete;
    this.container = container;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater,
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
  public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // With attachToParent true, the root joins parent. Otherwise parent only supplies layout
    // params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_delete, parent, attachToParent, component);
  }

  @NonNull
  public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the root's layout params unresolved until it is attached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_delete, null, false, component);
  }

  @NonNull
  public static DialogDeleteBinding bind(@NonNull View view) {
    // view must be the root of a dialog_delete layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the {@link DataBindingUtil} class to retrieve the Default Component.
   */
  @NonNull
  @Deprecated
  public static DialogDeleteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the fixed layout id dialog_delete.
    return (DialogDeleteBinding)bind(component, view, R.layout.dialog_delete);
  }
}
