package com.common.control.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Stand-in for the common-control library's binding of its banner include (layout_banner_control):
 * it only holds the root view, which stays empty because no banner ad is ever shown.
 */
public final class LayoutBannerControlBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private LayoutBannerControlBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBannerControlBinding bind(@NonNull View rootView) {
    return new LayoutBannerControlBinding(rootView);
  }
}
