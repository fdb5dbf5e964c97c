package com.drarelor.pdfreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drarelor.pdfreader.R;

/**
 * Data-binding base for dialog_rename; the root is the dimmed container.
 */
public abstract class DialogRenameBinding extends ViewDataBinding {
  @NonNull
  public final TextView btCancel;

  @NonNull
  public final TextView btSave;

  /**
   * This is the layout root itself, not a child. It is exposed as a field so callers can reach the
   * outer container directly.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final FrameLayout frError;

  @NonNull
  public final TextView tvError;

  /**
   * Parameters are in field name order: two buttons, the root container, the name field, then the
   * error frame and its text. A subclass must keep this order.
   */
  protected DialogRenameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btCancel, TextView btSave, RelativeLayout container, EditText edtName,
      FrameLayout frError, TextView tvError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCancel = btCancel;
    this.btSave = btSave;
    this.container = container;
    this.edtName = edtName;
    this.frError = frError;
    this.tvError = tvError;
  }

  @NonNull
  public static DialogRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the default component, so callers of the plain overload need no component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the {@link DataBindingUtil} class to retrieve the Default Component.
   */
  @NonNull
  @Deprecated
  public static DialogRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // attachToParent true adds the root to parent. With false, parent only provides layout params
    // for the root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_rename, parent, attachToParent, component);
  }

  @NonNull
  public static DialogRenameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the {@link DataBindingUtil} class to retrieve the Default Component.
   */
  @NonNull
  @Deprecated
  public static DialogRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout_* attributes of the root container take effect only once it is
    // added somewhere.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_rename, null, false, component);
  }

  @NonNull
  public static DialogRenameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the {@link DataBindingUtil} class to retrieve the Default Component.
   */
  @NonNull
  @Deprecated
  public static DialogRenameBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of dialog_rename inflated through data binding, because the result
    // is cast to this type.
    return (DialogRenameBinding)bind(component, view, R.layout.dialog_rename);
  }
}
