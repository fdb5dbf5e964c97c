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
 * Typed view handles for dialog_jump: a title, a page entry field, and cancel and OK buttons.
 */
public abstract class DialogJumpBinding extends ViewDataBinding {
  @NonNull
  public final TextView btCancel;

  @NonNull
  public final TextView btOk;

  @NonNull
  public final EditText edtPage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow field name order, not layout order. A subclass must pass each view in this
   * position whatever its bindings index.
   */
  protected DialogJumpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btCancel,
      TextView btOk,
      EditText edtPage,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCancel = btCancel;
    this.btOk = btOk;
    this.edtPage = edtPage;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogJumpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the default component, so the plain overload matches the deprecated one in behaviour.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the {@link DataBindingUtil} class to retrieve the Default Component.
   */
  @NonNull
  @Deprecated
  public static DialogJumpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // With attachToParent true the root is added to parent. With false, parent only supplies
    // layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_jump, parent, attachToParent, component);
  }

  @NonNull
  public static DialogJumpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the {@link DataBindingUtil} class to retrieve the Default Component.
   */
  @NonNull
  @Deprecated
  public static DialogJumpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout_* attributes on the root are dropped until the dialog adds the view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_jump, null, false, component);
  }

  @NonNull
  public static DialogJumpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the {@link DataBindingUtil} class to retrieve the Default Component.
   */
  @NonNull
  @Deprecated
  public static DialogJumpBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only fits a view that is the root of dialog_jump inflated through data binding.
    return (DialogJumpBinding)bind(component, view, R.layout.dialog_jump);
  }
}
