package com.drarelor.pdfreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drarelor.pdfreader.R;

/**
 * Data-binding base for activity_splash: the full-screen splash image.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSplash;

  /**
   * The Impl passes 0 for _localFieldCount because this layout observes no fields. ivSplash comes
   * from the mapped bindings.
   */
  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSplash) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSplash = ivSplash;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component, and the Object overload below does the inflation.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the {@link DataBindingUtil} class to retrieve the Default Component.
   */
  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // The layout id decides which binding class comes back. The return type is only inferred, so a
    // mismatched id fails at the cast.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_splash, parent, attachToParent, component);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the {@link DataBindingUtil} class to retrieve the Default Component.
   */
  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is not attached and its layout params are not resolved against a
    // container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_splash, null, false, component);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the {@link DataBindingUtil} class to retrieve the Default Component.
   */
  @NonNull
  @Deprecated
  public static ActivitySplashBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an activity_splash layout for this cast to hold.
    return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
  }
}
