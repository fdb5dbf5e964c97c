package com.drarelor.pdfreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drarelor.pdfreader.R;

/**
 * Data-binding base for activity_info_webview: toolbar buttons, title, progress bar and the web
 * view.
 */
public abstract class ActivityInfoWebviewBinding extends ViewDataBinding {
  /**
   * Declared as a TextView, so only TextView methods are available on it without a cast.
   */
  @NonNull
  public final TextView btConsentOption;

  @NonNull
  public final ImageView btPrintInfo;

  @NonNull
  public final ImageView btShareInfo;

  @NonNull
  public final ImageView btnBackInfo;

  @NonNull
  public final ProgressBar progressInfo;

  @NonNull
  public final TextView tvTitleInfo;

  @NonNull
  public final WebView webviewInfo;

  /**
   * Seven views in name order. Callers must keep this order, because neighbours share types and a
   * swap would still compile. For example, btPrintInfo, btShareInfo and btnBackInfo are all
   * ImageView.
   */
  protected ActivityInfoWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btConsentOption,
      ImageView btPrintInfo,
      ImageView btShareInfo,
      ImageView btnBackInfo,
      ProgressBar progressInfo,
      TextView tvTitleInfo,
      WebView webviewInfo) {
    // The superclass is set up first. The fields are final, so each is assigned exactly once right
    // after.
    super(_bindingComponent, _root, _localFieldCount);
    this.btConsentOption = btConsentOption;
    this.btPrintInfo = btPrintInfo;
    this.btShareInfo = btShareInfo;
    this.btnBackInfo = btnBackInfo;
    this.progressInfo = progressInfo;
    this.tvTitleInfo = tvTitleInfo;
    this.webviewInfo = webviewInfo;
  }

  /**
   * Uses DataBindingUtil's default component, so callers need not supply one.
   */
  @NonNull
  public static ActivityInfoWebviewBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityInfoWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // With attachToParent true the root is added to parent. With false, parent only supplies the
    // root's layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_info_webview, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityInfoWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the {@link DataBindingUtil} class to retrieve the Default Component.
   */
  @NonNull
  @Deprecated
  public static ActivityInfoWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout params stay unresolved until it is added to a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_info_webview, null, false, component);
  }

  @NonNull
  public static ActivityInfoWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the {@link DataBindingUtil} class to retrieve the Default Component.
   */
  @NonNull
  @Deprecated
  public static ActivityInfoWebviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated activity_info_webview. The cast narrows the
    // library's return type.
    return (ActivityInfoWebviewBinding)bind(component, view, R.layout.activity_info_webview);
  }
}
