package com.drarelor.pdfreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drarelor.pdfreader.R;

/**
 * Data-binding base for fragment_browse, with the toolbar, back icon and separate lists for
 * directories and files.
 */
public abstract class FragmentBrowseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout llToolbar;

  @NonNull
  public final RecyclerView rvDirectory;

  @NonNull
  public final RecyclerView rvFile;

  /**
   * The field count is passed through to ViewDataBinding; the Impl chooses it, and the views come
   * from its bindings array.
   */
  protected FragmentBrowseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, RelativeLayout llToolbar, RecyclerView rvDirectory,
      RecyclerView rvFile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.llToolbar = llToolbar;
    this.rvDirectory = rvDirectory;
    this.rvFile = rvFile;
  }

  @NonNull
  public static FragmentBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Routes through the default component so every inflate path applies the same binding
    // adapters.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the {@link DataBindingUtil} class to retrieve the Default Component.
   */
  @NonNull
  @Deprecated
  public static FragmentBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // The parent may be null only when attachToParent is false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_browse, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentBrowseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the {@link DataBindingUtil} class to retrieve the Default Component.
   */
  @NonNull
  @Deprecated
  public static FragmentBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Never attaches; the caller must add the root to a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_browse, null, false, component);
  }

  @NonNull
  public static FragmentBrowseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the {@link DataBindingUtil} class to retrieve the Default Component.
   */
  @NonNull
  @Deprecated
  public static FragmentBrowseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views inflated from fragment_browse; other layouts make bind fail.
    return (FragmentBrowseBinding)bind(component, view, R.layout.fragment_browse);
  }
}
