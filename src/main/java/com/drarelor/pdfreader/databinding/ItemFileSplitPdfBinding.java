package com.drarelor.pdfreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drarelor.pdfreader.R;

/**
 * Data-binding base for item_file_split_pdf; the root row is rlRoot.
 */
public abstract class ItemFileSplitPdfBinding extends ViewDataBinding {
  /**
   * Row icon; the binding never sets its image.
   */
  @NonNull
  public final ImageView ivIcon;

  /**
   * Selection radio button; its checked state is not bound by this binding.
   */
  @NonNull
  public final RadioButton rbSelect;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow the field declaration order, not the slot numbers used by the subclass.
   */
  protected ItemFileSplitPdfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, RadioButton rbSelect, RelativeLayout rlRoot, TextView tvDescription,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.rbSelect = rbSelect;
    this.rlRoot = rlRoot;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  /**
   * The default component comes from DataBindingUtil; the Object-typed overload below is
   * deprecated.
   */
  @NonNull
  public static ItemFileSplitPdfBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ItemFileSplitPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // With attachToParent true the root is added to parent at once, so callers that add the row
    // themselves must pass false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_file_split_pdf, parent, attachToParent, component);
  }

  /**
   * With no parent, LayoutInflater ignores the layout_ attributes on the root.
   */
  @NonNull
  public static ItemFileSplitPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the {@link DataBindingUtil} class to retrieve the Default Component.
   */
  @NonNull
  @Deprecated
  public static ItemFileSplitPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_file_split_pdf, null, false, component);
  }

  /**
   * The view must be the root of an item_file_split_pdf layout; the result is cast to this type.
   */
  @NonNull
  public static ItemFileSplitPdfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the {@link DataBindingUtil} class to retrieve the Default Component.
   */
  @NonNull
  @Deprecated
  public static ItemFileSplitPdfBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets ViewDataBinding pick the binding class for the view.
    return (ItemFileSplitPdfBinding)bind(component, view, R.layout.item_file_split_pdf);
  }
}
