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
 * Data-binding base for dialog_create_pdf: the name field, its error line and the two buttons.
 */
public abstract class DialogCreatePdfBinding extends ViewDataBinding {
  @NonNull
  public final TextView btCancel;

  @NonNull
  public final TextView btCreate;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final TextView tvError;

  /**
   * Each field is final and assigned once, here. Subclasses pass views already cast from their
   * mapped slots, so the order of these arguments must match the parameter order.
   */
  protected DialogCreatePdfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btCancel, TextView btCreate, EditText edtName, TextView tvError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCancel = btCancel;
    this.btCreate = btCreate;
    this.edtName = edtName;
    this.tvError = tvError;
  }

  /**
   * Delegates with the app-wide default component.
   */
  @NonNull
  public static DialogCreatePdfBinding inflate(@NonNull LayoutInflater inflater,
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
  public static DialogCreatePdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // When attachToParent is true, the root is added to parent. In both cases, parent supplies the
    // layout params for the root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_create_pdf, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent and without attaching. The caller must attach the root, for example as
   * dialog content.
   */
  @NonNull
  public static DialogCreatePdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the {@link DataBindingUtil} class to retrieve the Default Component.
   */
  @NonNull
  @Deprecated
  public static DialogCreatePdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's layout params are not resolved against any container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_create_pdf, null, false, component);
  }

  /**
   * view is expected to be the root of a dialog_create_pdf layout.
   */
  @NonNull
  public static DialogCreatePdfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the {@link DataBindingUtil} class to retrieve the Default Component.
   */
  @NonNull
  @Deprecated
  public static DialogCreatePdfBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the layout id is fixed to dialog_create_pdf. Binding a view from
    // another layout does not produce this type.
    return (DialogCreatePdfBinding)bind(component, view, R.layout.dialog_create_pdf);
  }
}
