package com.drarelor.pdfreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drarelor.pdfreader.R;

/**
 * Data-binding base for activity_split_select_page: the title, the page grid, the split button and
 * the ad container.
 */
public abstract class ActivitySplitSelectPageBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSplit;

  @NonNull
  public final FrameLayout frAd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvPages;

  @NonNull
  public final TextView tvTitle;

  /**
   * The Impl passes 0 for _localFieldCount because nothing is observed. The five views come from
   * id slots, with tvTitle from slot 2 and frAd from slot 5.
   */
  protected ActivitySplitSelectPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSplit,
      FrameLayout frAd,
      ImageView ivBack,
      RecyclerView rvPages,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSplit = btnSplit;
    this.frAd = frAd;
    this.ivBack = ivBack;
    this.rvPages = rvPages;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivitySplitSelectPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the default component. When attachToParent is true, the root is added to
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
  public static ActivitySplitSelectPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // parent supplies the root's layout params even when attachToParent is false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_split_select_page, parent, attachToParent, component);
  }

  @NonNull
  public static ActivitySplitSelectPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the {@link DataBindingUtil} class to retrieve the Default Component.
   */
  @NonNull
  @Deprecated
  public static ActivitySplitSelectPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, size attributes on the root have no container to resolve against.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_split_select_page, null, false, component);
  }

  @NonNull
  public static ActivitySplitSelectPageBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the {@link DataBindingUtil} class to retrieve the Default Component.
   */
  @NonNull
  @Deprecated
  public static ActivitySplitSelectPageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Only a root of activity_split_select_page gives this type, and the cast relies on that.
    return (ActivitySplitSelectPageBinding)bind(component, view, R.layout.activity_split_select_page);
  }
}
