package com.drarelor.pdfreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drarelor.pdfreader.R;

/**
 * Data-binding base for item_file_merge_pdf; the root row is rlRoot.
 */
public abstract class ItemFileMergePdfBinding extends ViewDataBinding {
  /**
   * Selection checkbox for the row; its state is not bound by this binding.
   */
  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow the declaration order of the fields, which differs from the slot order used
   * by the subclass.
   */
  protected ItemFileMergePdfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbSelect, ImageView ivIcon, RelativeLayout rlRoot, TextView tvDescription,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelect = cbSelect;
    this.ivIcon = ivIcon;
    this.rlRoot = rlRoot;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  /**
   * The default component comes from DataBindingUtil; the Object-typed overload below is
   * deprecated.
   */
  @NonNull
  public static ItemFileMergePdfBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ItemFileMergePdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // With attachToParent true the root is added to parent right away, so callers that add the row
    // themselves must pass false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_file_merge_pdf, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent, so LayoutInflater drops the root's layout_ attributes.
   */
  @NonNull
  public static ItemFileMergePdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the {@link DataBindingUtil} class to retrieve the Default Component.
   */
  @NonNull
  @Deprecated
  public static ItemFileMergePdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_file_merge_pdf, null, false, component);
  }

  /**
   * The view must be the root of an item_file_merge_pdf layout; the result is cast to this type.
   */
  @NonNull
  public static ItemFileMergePdfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the {@link DataBindingUtil} class to retrieve the Default Component.
   */
  @NonNull
  @Deprecated
  public static ItemFileMergePdfBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets ViewDataBinding pick the binding class for that layout.
    return (ItemFileMergePdfBinding)bind(component, view, R.layout.item_file_merge_pdf);
  }
}
