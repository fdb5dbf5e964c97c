package com.drarelor.pdfreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drarelor.pdfreader.R;

/**
 * Data-binding base for activity_media: the image grid, its empty text and the create button.
 */
public abstract class ActivityMediaBinding extends ViewDataBinding {
  @NonNull
  public final TextView btCreate;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvMedia;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow field-name order. btCreate, tvEmpty and tvTitle are all TextViews, so
   * swapping them compiles but binds the wrong view.
   */
  protected ActivityMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btCreate, ImageView ivBack, RecyclerView rvMedia, TextView tvEmpty,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCreate = btCreate;
    this.ivBack = ivBack;
    this.rvMedia = rvMedia;
    this.tvEmpty = tvEmpty;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityMediaBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // With attachToParent true the root is added to parent; with false, parent only supplies
    // layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_media, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the {@link DataBindingUtil} class to retrieve the Default Component.
   */
  @NonNull
  @Deprecated
  public static ActivityMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the root's layout_* attributes have no parent params to resolve
    // against.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_media, null, false, component);
  }

  @NonNull
  public static ActivityMediaBinding bind(@NonNull View view) {
    // view must be the root of an inflated activity_media.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the {@link DataBindingUtil} class to retrieve the Default Component.
   */
  @NonNull
  @Deprecated
  public static ActivityMediaBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the binding found for view belongs to activity_media.
    return (ActivityMediaBinding)bind(component, view, R.layout.activity_media);
  }
}
