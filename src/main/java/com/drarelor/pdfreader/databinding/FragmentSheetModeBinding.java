package com.drarelor.pdfreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drarelor.pdfreader.R;

/**
 * Typed view handles for fragment_sheet_mode: one text view for day mode and one for night mode.
 */
public abstract class FragmentSheetModeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDayMode;

  @NonNull
  public final TextView tvNightMode;

  /**
   * Day mode comes before night mode. A subclass must pass them in that order, since both are
   * TextViews and a swap would still compile.
   */
  protected FragmentSheetModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDayMode,
      TextView tvNightMode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDayMode = tvDayMode;
    this.tvNightMode = tvNightMode;
  }

  @NonNull
  public static FragmentSheetModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the default component, so callers of this overload do not need one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the {@link DataBindingUtil} class to retrieve the Default Component.
   */
  @NonNull
  @Deprecated
  public static FragmentSheetModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // With attachToParent true the root joins parent. With false, parent only shapes the root's
    // layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sheet_mode, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentSheetModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the {@link DataBindingUtil} class to retrieve the Default Component.
   */
  @NonNull
  @Deprecated
  public static FragmentSheetModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout_* attributes on the root stay unused until the view is placed
    // in a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sheet_mode, null, false, component);
  }

  @NonNull
  public static FragmentSheetModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the {@link DataBindingUtil} class to retrieve the Default Component.
   */
  @NonNull
  @Deprecated
  public static FragmentSheetModeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of fragment_sheet_mode inflated through data binding.
    return (FragmentSheetModeBinding)bind(component, view, R.layout.fragment_sheet_mode);
  }
}
