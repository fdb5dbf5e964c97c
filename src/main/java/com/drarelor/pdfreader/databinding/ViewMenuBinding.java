/*
 * Binds the view_menu layout: a LinearLayout root holding the menu rows, a RatingBar, a night-mode
 * Switch and a version label, exposed as public final fields. inflate builds the view tree without
 * attaching, adds it to the parent on request, and passes it to bind. bind resolves each child by
 * id and only then calls the private constructor, so a constructed binding never holds a null
 * field.
 */
package com.drarelor.pdfreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarelor.pdfreader.R;
import com.ymb.ratingbar_lib.RatingBar;

public final class ViewMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivLanguage;

  @NonNull
  public final LinearLayout llCommonIssues;

  @NonNull
  public final LinearLayout llFeedback;

  @NonNull
  public final LinearLayout llLanguage;

  @NonNull
  public final LinearLayout llPolicy;

  /**
   * llRate alone is a LinearLayoutCompat, so changing its type in the layout means changing this
   * field, the constructor parameter and its lookup in bind together.
   */
  @NonNull
  public final LinearLayoutCompat llRate;

  @NonNull
  public final LinearLayout llRemoveAds;

  @NonNull
  public final LinearLayout llResetConsent;

  @NonNull
  public final LinearLayout llTheme;

  @NonNull
  public final LinearLayout llTipReading;

  @NonNull
  public final RatingBar rating;

  @NonNull
  public final Switch swNightMode;

  @NonNull
  public final AppCompatTextView tvVersion;

  private ViewMenuBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivLanguage,
      @NonNull LinearLayout llCommonIssues, @NonNull LinearLayout llFeedback,
      @NonNull LinearLayout llLanguage, @NonNull LinearLayout llPolicy,
      @NonNull LinearLayoutCompat llRate, @NonNull LinearLayout llRemoveAds,
      @NonNull LinearLayout llResetConsent, @NonNull LinearLayout llTheme,
      @NonNull LinearLayout llTipReading, @NonNull RatingBar rating, @NonNull Switch swNightMode,
      @NonNull AppCompatTextView tvVersion) {
    this.rootView = rootView;
    this.ivLanguage = ivLanguage;
    this.llCommonIssues = llCommonIssues;
    this.llFeedback = llFeedback;
    this.llLanguage = llLanguage;
    this.llPolicy = llPolicy;
    this.llRate = llRate;
    this.llRemoveAds = llRemoveAds;
    this.llResetConsent = llResetConsent;
    this.llTheme = llTheme;
    this.llTipReading = llTipReading;
    this.rating = rating;
    this.swNightMode = swNightMode;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent; inflating with false and then calling
    // addView keeps the result the layout root, which is the LinearLayout that bind casts.
    View root = inflater.inflate(R.layout.view_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the shared error
    // path; only a pass in which all thirteen lookups succeed reaches the return.
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so if both ll_feedback and
      // tv_version are missing, the exception names ll_feedback.
      id = R.id.iv_language;
      // findChildViewById is generic, so a view found under this id but of another class throws
      // ClassCastException at this assignment instead of reaching the missing-view message.
      AppCompatImageView ivLanguage = ViewBindings.findChildViewById(rootView, id);
      if (ivLanguage == null) {
        break missingId;
      }

      id = R.id.ll_common_issues;
      LinearLayout llCommonIssues = ViewBindings.findChildViewById(rootView, id);
      if (llCommonIssues == null) {
        break missingId;
      }

      id = R.id.ll_feedback;
      LinearLayout llFeedback = ViewBindings.findChildViewById(rootView, id);
      if (llFeedback == null) {
        break missingId;
      }

      id = R.id.ll_language;
      LinearLayout llLanguage = ViewBindings.findChildViewById(rootView, id);
      if (llLanguage == null) {
        break missingId;
      }

      id = R.id.ll_policy;
      LinearLayout llPolicy = ViewBindings.findChildViewById(rootView, id);
      if (llPolicy == null) {
        break missingId;
      }

      id = R.id.ll_rate;
      LinearLayoutCompat llRate = ViewBindings.findChildViewById(rootView, id);
      if (llRate == null) {
        break missingId;
      }

      id = R.id.ll_remove_ads;
      LinearLayout llRemoveAds = ViewBindings.findChildViewById(rootView, id);
      if (llRemoveAds == null) {
        break missingId;
      }

      id = R.id.ll_reset_consent;
      LinearLayout llResetConsent = ViewBindings.findChildViewById(rootView, id);
      if (llResetConsent == null) {
        break missingId;
      }

      id = R.id.ll_theme;
      LinearLayout llTheme = ViewBindings.findChildViewById(rootView, id);
      if (llTheme == null) {
        break missingId;
      }

      id = R.id.ll_tip_reading;
      LinearLayout llTipReading = ViewBindings.findChildViewById(rootView, id);
      if (llTipReading == null) {
        break missingId;
      }

      id = R.id.rating;
      RatingBar rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.sw_night_mode;
      Switch swNightMode = ViewBindings.findChildViewById(rootView, id);
      if (swNightMode == null) {
        break missingId;
      }

      id = R.id.tv_version;
      AppCompatTextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a root of another type throws ClassCastException here,
      // after all children were found.
      return new ViewMenuBinding((LinearLayout) rootView, ivLanguage, llCommonIssues, llFeedback,
          llLanguage, llPolicy, llRate, llRemoveAds, llResetConsent, llTheme, llTipReading, rating,
          swNightMode, tvVersion);
    }
    // id still holds the last id tried, the one whose lookup returned null; getResourceName turns
    // it into the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
