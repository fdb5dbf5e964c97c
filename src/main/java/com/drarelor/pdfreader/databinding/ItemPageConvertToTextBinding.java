package com.drarelor.pdfreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.drarelor.pdfreader.R;

/**
 * Data-binding base for item_page_convert_to_text; the root cell is clRoot.
 */
public abstract class ItemPageConvertToTextBinding extends ViewDataBinding {
  /**
   * Root cell of the layout (slot 0 in the subclass); unlike some rows, the root is exposed here.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * Card around the page preview.
   */
  @NonNull
  public final MaterialCardView cvPagePreview;

  /**
   * Check icon on the page cell; its visibility is not bound by this binding.
   */
  @NonNull
  public final ImageView ivCheckIc;

  /**
   * Text view for the page number; the binding never sets its text.
   */
  @NonNull
  public final TextView tvPageNumber;

  /**
   * Parameters follow the field declaration order; the subclass maps slots 0, 1, 3 and 2 onto
   * them.
   */
  protected ItemPageConvertToTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, MaterialCardView cvPagePreview, ImageView ivCheckIc,
      TextView tvPageNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.cvPagePreview = cvPagePreview;
    this.ivCheckIc = ivCheckIc;
    this.tvPageNumber = tvPageNumber;
  }

  /**
   * The default component comes from DataBindingUtil; the Object-typed overload below is
   * deprecated.
   */
  @NonNull
  public static ItemPageConvertToTextBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ItemPageConvertToTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // With attachToParent true the cell is added to parent at once, so callers that add it
    // themselves must pass false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_page_convert_to_text, parent, attachToParent, component);
  }

  /**
   * With no parent, LayoutInflater ignores the root's layout_ attributes.
   */
  @NonNull
  public static ItemPageConvertToTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the {@link DataBindingUtil} class to retrieve the Default Component.
   */
  @NonNull
  @Deprecated
  public static ItemPageConvertToTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_page_convert_to_text, null, false, component);
  }

  /**
   * The view must be the root of an item_page_convert_to_text layout; the result is cast to this
   * type.
   */
  @NonNull
  public static ItemPageConvertToTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the {@link DataBindingUtil} class to retrieve the Default Component.
   */
  @NonNull
  @Deprecated
  public static ItemPageConvertToTextBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemPageConvertToTextBinding)bind(component, view, R.layout.item_page_convert_to_text);
  }
}
