package com.drarelor.pdfreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drarelor.pdfreader.R;

/**
 * Data-binding base for activity_browse: the toolbar with back and folder title, and the folder and PDF lists.
 */
public abstract class ActivityBrowseBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the inflated layout and never null after binding, so
   * callers can set listeners without null checks.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout llToolbar;

  @NonNull
  public final RecyclerView rvDirectory;

  @NonNull
  public final RecyclerView rvFile;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount is how many observable fields the subclass tracks. The implementation passes
   * 0 because the layout declares no variables.
   */
  protected ActivityBrowseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, RelativeLayout llToolbar, RecyclerView rvDirectory, RecyclerView rvFile,
      TextView tvEmpty, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.llToolbar = llToolbar;
    this.rvDirectory = rvDirectory;
    this.rvFile = rvFile;
    this.tvEmpty = tvEmpty;
    this.tvTitle = tvTitle;
  }

  /**
   * Takes the component from DataBindingUtil's default, so any binding adapters come from that
   * global setting.
   */
  @NonNull
  public static ActivityBrowseBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // With attachToParent true the root is added to parent. With false, parent only supplies the
    // root's layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_browse, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityBrowseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the {@link DataBindingUtil} class to retrieve the Default Component.
   */
  @NonNull
  @Deprecated
  public static ActivityBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the root's layout_width and layout_height stay unresolved until it is
    // added to a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_browse, null, false, component);
  }

  @NonNull
  public static ActivityBrowseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the {@link DataBindingUtil} class to retrieve the Default Component.
   */
  @NonNull
  @Deprecated
  public static ActivityBrowseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated activity_browse layout. The cast narrows the
    // library's return type.
    return (ActivityBrowseBinding)bind(component, view, R.layout.activity_browse);
  }
}
