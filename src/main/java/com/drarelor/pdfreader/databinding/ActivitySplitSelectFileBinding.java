package com.drarelor.pdfreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drarelor.pdfreader.R;

/**
 * Data-binding base for activity_split_select_file: the picked file, the file list, the split
 * button and the ad container.
 */
public abstract class ActivitySplitSelectFileBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSplit;

  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvListFile;

  @NonNull
  public final RecyclerView rvSelectedFile;

  /**
   * Parameters arrive in alphabetical field order. The Impl maps each one from its id slot, for
   * example btnSplit from slot 4 and ivBack from slot 1.
   */
  protected ActivitySplitSelectFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSplit,
      FrameLayout frAds,
      ImageView ivBack,
      RecyclerView rvListFile,
      RecyclerView rvSelectedFile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSplit = btnSplit;
    this.frAds = frAds;
    this.ivBack = ivBack;
    this.rvListFile = rvListFile;
    this.rvSelectedFile = rvSelectedFile;
  }

  @NonNull
  public static ActivitySplitSelectFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component. When attachToParent is true, the root is added to
    // parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the {@link DataBindingUtil} class to retrieve the Default Component.
   */
  @NonNull
  @Deprecated
  public static ActivitySplitSelectFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // Even when the root is not attached, parent supplies its layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_split_select_file, parent, attachToParent, component);
  }

  @NonNull
  public static ActivitySplitSelectFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached, with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the {@link DataBindingUtil} class to retrieve the Default Component.
   */
  @NonNull
  @Deprecated
  public static ActivitySplitSelectFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is inflated detached and without layout params taken from a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_split_select_file, null, false, component);
  }

  @NonNull
  public static ActivitySplitSelectFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the {@link DataBindingUtil} class to retrieve the Default Component.
   */
  @NonNull
  @Deprecated
  public static ActivitySplitSelectFileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of activity_split_select_file. A view from another
    // layout does not yield this type.
    return (ActivitySplitSelectFileBinding)bind(component, view, R.layout.activity_split_select_file);
  }
}
