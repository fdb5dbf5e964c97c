package com.drarelor.pdfreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drarelor.pdfreader.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Data-binding base for activity_merge_file: the file list, the output-name field and the merge
 * button.
 */
public abstract class ActivityMergeFileBinding extends ViewDataBinding {
  @NonNull
  public final Button btnMerge;

  /**
   * etMerge and tilMerge are separate fields, each bound to its own id.
   */
  @NonNull
  public final TextInputEditText etMerge;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llTextField;

  @NonNull
  public final RecyclerView rvListFile;

  @NonNull
  public final TextInputLayout tilMerge;

  /**
   * Parameters follow field-name order. The subclass must match it exactly, since the constructor
   * takes each view by position.
   */
  protected ActivityMergeFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnMerge,
      TextInputEditText etMerge,
      ImageView ivBack,
      LinearLayout llTextField,
      RecyclerView rvListFile,
      TextInputLayout tilMerge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMerge = btnMerge;
    this.etMerge = etMerge;
    this.ivBack = ivBack;
    this.llTextField = llTextField;
    this.rvListFile = rvListFile;
    this.tilMerge = tilMerge;
  }

  @NonNull
  public static ActivityMergeFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component from DataBindingUtil, which may be null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the {@link DataBindingUtil} class to retrieve the Default Component.
   */
  @NonNull
  @Deprecated
  public static ActivityMergeFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // parent supplies layout params. The root is attached only when attachToParent is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_merge_file, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityMergeFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the {@link DataBindingUtil} class to retrieve the Default Component.
   */
  @NonNull
  @Deprecated
  public static ActivityMergeFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent here, so the caller attaches the root and the root's layout_* attributes
    // have no parent params to resolve against.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_merge_file, null, false, component);
  }

  @NonNull
  public static ActivityMergeFileBinding bind(@NonNull View view) {
    // view must be the root of an inflated activity_merge_file.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the {@link DataBindingUtil} class to retrieve the Default Component.
   */
  @NonNull
  @Deprecated
  public static ActivityMergeFileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the binding found for view belongs to activity_merge_file.
    return (ActivityMergeFileBinding)bind(component, view, R.layout.activity_merge_file);
  }
}
