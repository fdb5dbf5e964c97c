/*
 * Gives typed access to the close icon, buy text and price text views of the activity_sub_old
 * layout through Android data binding. The static inflate methods build a new view tree from that
 * layout, and bind wraps a view that already exists. The overloads without a component argument
 * pass the default binding component on to the deprecated overloads, which call ViewDataBinding.
 */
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

import com.drarelor.pdfreader.R;

/**
 * Abstract, so callers get instances through inflate or bind rather than by construction.
 */
public abstract class ActivitySubOldBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvPrice;

  /**
   * The view fields are final and assigned only here, so each keeps the same view for the
   * binding's lifetime.
   */
  protected ActivitySubOldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, TextView tvBuy, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvBuy = tvBuy;
    this.tvPrice = tvPrice;
  }

  @NonNull
  public static ActivitySubOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySubOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySubOldBinding>inflateInternal(inflater, R.layout.activity_sub_old, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySubOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root with attachToRoot false leaves the inflated tree without a parent until the caller
    // adds it.
    return ViewDataBinding.<ActivitySubOldBinding>inflateInternal(inflater, R.layout.activity_sub_old, null, false, component);
  }

  public static ActivitySubOldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubOldBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySubOldBinding)bind(component, view, R.layout.activity_sub_old);
  }
}
