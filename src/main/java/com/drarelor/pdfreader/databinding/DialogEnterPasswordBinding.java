package com.drarelor.pdfreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drarelor.pdfreader.R;

/**
 * Data-binding base for dialog_enter_password: the password field and the two buttons.
 */
public abstract class DialogEnterPasswordBinding extends ViewDataBinding {
  @NonNull
  public final TextView btCancel;

  @NonNull
  public final TextView btOk;

  @NonNull
  public final EditText edtPassword;

  /**
   * Fields are set once. Subclasses pass views already cast from their mapped slots, in this
   * parameter order.
   */
  protected DialogEnterPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btCancel,
      TextView btOk,
      EditText edtPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCancel = btCancel;
    this.btOk = btOk;
    this.edtPassword = edtPassword;
  }

  @NonNull
  public static DialogEnterPasswordBinding inflate(@NonNull LayoutInflater inflater,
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
  public static DialogEnterPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // When attachToParent is true, the root is added to parent. Otherwise parent only supplies
    // layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_enter_password, parent, attachToParent, component);
  }

  @NonNull
  public static DialogEnterPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The caller attaches the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the {@link DataBindingUtil} class to retrieve the Default Component.
   */
  @NonNull
  @Deprecated
  public static DialogEnterPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the root's layout params unresolved until it is attached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_enter_password, null, false, component);
  }

  @NonNull
  public static DialogEnterPasswordBinding bind(@NonNull View view) {
    // view must be the root of a dialog_enter_password layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the {@link DataBindingUtil} class to retrieve the Default Component.
   */
  @NonNull
  @Deprecated
  public static DialogEnterPasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the fixed layout id dialog_enter_password.
    return (DialogEnterPasswordBinding)bind(component, view, R.layout.dialog_enter_password);
  }
}
