/*
 * Holds typed references to the thirteen views with ids in activity_convert_to_text_select_pages.
 * The static inflate and bind methods all take the layout id and go through ViewDataBinding, which
 * returns the binding made for that layout, such as ActivityConvertToTextSelectPagesBindingImpl.
 * That subclass finds the views and passes them to the protected constructor, which stores each
 * one in a final field. Callers read the fields directly and never look views up by id.
 */
package com.drarelor.pdfreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drarelor.pdfreader.R;

/**
 * Data-binding base for activity_convert_to_text_select_pages: page grid, output-format menu and
 * convert buttons.
 */
public abstract class ActivityConvertToTextSelectPagesBinding extends ViewDataBinding {
  /**
   * Filled from slot 7 of the subclass's bindings array.
   */
  @NonNull
  public final Button btnConvertAll;

  /**
   * Filled from slot 6.
   */
  @NonNull
  public final Button btnConvertSelected;

  /**
   * Declared as an ImageView, not a Button, so only ImageView methods are available on it.
   */
  @NonNull
  public final ImageView btnFormatMenu;

  /**
   * Filled from slot 8.
   */
  @NonNull
  public final FrameLayout frAd;

  /**
   * Filled from slot 1.
   */
  @NonNull
  public final ImageView ivBack;

  /**
   * Filled from slot 2.
   */
  @NonNull
  public final LinearLayout llFormat;

  /**
   * Filled from slot 9.
   */
  @NonNull
  public final LinearLayout llOverlay;

  /**
   * Filled from slot 10.
   */
  @NonNull
  public final LinearLayout llSelectFormat;

  /**
   * Filled from slot 5.
   */
  @NonNull
  public final RecyclerView rvPages;

  /**
   * Filled from slot 11.
   */
  @NonNull
  public final TextView tvDocx;

  /**
   * Filled from slot 13.
   */
  @NonNull
  public final TextView tvRtf;

  /**
   * Filled from slot 3.
   */
  @NonNull
  public final TextView tvSelectedFormat;

  /**
   * Filled from slot 12.
   */
  @NonNull
  public final TextView tvTxt;

  /**
   * Parameters come in field-name order, so a subclass must pass views in this order whatever
   * slots they occupy.
   */
  protected ActivityConvertToTextSelectPagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConvertAll,
      Button btnConvertSelected,
      ImageView btnFormatMenu,
      FrameLayout frAd,
      ImageView ivBack,
      LinearLayout llFormat,
      LinearLayout llOverlay,
      LinearLayout llSelectFormat,
      RecyclerView rvPages,
      TextView tvDocx,
      TextView tvRtf,
      TextView tvSelectedFormat,
      TextView tvTxt) {
    // Passes the local field count on to ViewDataBinding before the fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConvertAll = btnConvertAll;
    this.btnConvertSelected = btnConvertSelected;
    this.btnFormatMenu = btnFormatMenu;
    this.frAd = frAd;
    this.ivBack = ivBack;
    this.llFormat = llFormat;
    this.llOverlay = llOverlay;
    this.llSelectFormat = llSelectFormat;
    this.rvPages = rvPages;
    this.tvDocx = tvDocx;
    this.tvRtf = tvRtf;
    this.tvSelectedFormat = tvSelectedFormat;
    this.tvTxt = tvTxt;
  }

  /**
   * Uses the default binding component and delegates to the four-argument form.
   */
  @NonNull
  public static ActivityConvertToTextSelectPagesBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityConvertToTextSelectPagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // When attachToParent is true, the inflated root is added to parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_convert_to_text_select_pages, parent, attachToParent, component);
  }

  /**
   * Same as the three-argument form with no parent and no attaching.
   */
  @NonNull
  public static ActivityConvertToTextSelectPagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the {@link DataBindingUtil} class to retrieve the Default Component.
   */
  @NonNull
  @Deprecated
  public static ActivityConvertToTextSelectPagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root gets no layout params from a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_convert_to_text_select_pages, null, false, component);
  }

  /**
   * Binds an existing view through the default component.
   */
  @NonNull
  public static ActivityConvertToTextSelectPagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the {@link DataBindingUtil} class to retrieve the Default Component.
   */
  @NonNull
  @Deprecated
  public static ActivityConvertToTextSelectPagesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view is the root of this layout.
    return (ActivityConvertToTextSelectPagesBinding)bind(component, view, R.layout.activity_convert_to_text_select_pages);
  }
}
