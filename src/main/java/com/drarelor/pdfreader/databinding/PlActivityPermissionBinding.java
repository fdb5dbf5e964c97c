/*
 * Data-binding class for the pl_activity_permission layout, holding two AppCompatTextView fields.
 * It is abstract and extends ViewDataBinding. Its static factories pass the layout id to
 * ViewDataBinding's inflateInternal or bind and cast the result. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() on to the deprecated overloads that take
 * one.
 */
package com.drarelor.pdfreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drarelor.pdfreader.R;

public abstract class PlActivityPermissionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btDeny;

  @NonNull
  public final AppCompatTextView btGrant;

  /**
   * The three leading arguments go to ViewDataBinding unchanged; btDeny and btGrant are stored
   * once super returns.
   */
  protected PlActivityPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btDeny, AppCompatTextView btGrant) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btDeny = btDeny;
    this.btGrant = btGrant;
  }

  @NonNull
  public static PlActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attach flag are passed straight through; attachment is left to
    // inflateInternal.
    return ViewDataBinding.<PlActivityPermissionBinding>inflateInternal(inflater, R.layout.pl_activity_permission, root, attachToRoot, component);
  }

  @NonNull
  public static PlActivityPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Unlike the three-argument form, this fixes a null parent and no attachment.
    return ViewDataBinding.<PlActivityPermissionBinding>inflateInternal(inflater, R.layout.pl_activity_permission, null, false, component);
  }

  public static PlActivityPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlActivityPermissionBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes component first, then the view and layout id, and casts whatever ViewDataBinding.bind
    // returns to this type.
    return (PlActivityPermissionBinding)bind(component, view, R.layout.pl_activity_permission);
  }
}
