/*
 * Binds the layout_main screen: a RelativeLayout root holding search, tab, floating-button, ad,
 * progress and pager views, each exposed as a public final field. inflate builds the view tree and
 * hands it to bind, which looks up each child by id in a fixed order, stops at the first one
 * missing and reports its resource name in a NullPointerException. A successful bind therefore
 * yields a binding whose fields are all non-null, and getRoot returns the same root that was
 * bound.
 */
package com.drarelor.pdfreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.drarelor.pdfreader.R;
import com.drarelor.pdfreader.view.widget.CustomEditText;
import com.drarelor.pdfreader.view.widget.CustomViewPager;

/**
 * Implements ViewBinding only, so it keeps no observable variables; it is a set of view references
 * fixed at construction.
 */
public final class LayoutMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutFAB;

  /**
   * CustomEditText is a project widget, so the view with id edt_search must be that class or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final CustomEditText edtSearch;

  @NonNull
  public final FrameLayout frAd;

  @NonNull
  public final RelativeLayout frSearch;

  /**
   * Each floating button and its tv_fab label are separate required views; removing a label from
   * the layout breaks bind even if its button remains.
   */
  @NonNull
  public final FloatingActionButton icFabImageToPdf;

  @NonNull
  public final FloatingActionButton icFabMain;

  @NonNull
  public final FloatingActionButton icFabMergePdf;

  @NonNull
  public final FloatingActionButton icFabPdfToText;

  @NonNull
  public final FloatingActionButton icFabSplitPdf;

  @NonNull
  public final AppCompatImageView ivBackSearch;

  @NonNull
  public final AppCompatImageView ivBrowse;

  @NonNull
  public final AppCompatImageView ivCancel;

  @NonNull
  public final AppCompatImageView ivMenu;

  @NonNull
  public final AppCompatImageView ivOption;

  @NonNull
  public final AppCompatImageView ivRemoveAds;

  /**
   * LinearLayoutCompat does not extend LinearLayout, so ll_empty must be a LinearLayoutCompat in
   * the layout; a plain LinearLayout there fails bind.
   */
  @NonNull
  public final LinearLayoutCompat llEmpty;

  @NonNull
  public final LinearLayout llFavorite;

  @NonNull
  public final LinearLayout llOthers;

  @NonNull
  public final LinearLayout llPdf;

  @NonNull
  public final LinearLayout llRecent;

  /**
   * The ll_search_* fields are required children distinct from their ll_* counterparts, so both
   * sets must exist in the layout.
   */
  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llSearchFavorite;

  @NonNull
  public final LinearLayout llSearchOthers;

  @NonNull
  public final LinearLayout llSearchPdf;

  @NonNull
  public final LinearLayout llSearchRecent;

  @NonNull
  public final ProgressBar progressCircular;

  /**
   * Only the reference is held; no adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final RelativeLayout tabBar;

  @NonNull
  public final LinearLayout tabBarSearch;

  @NonNull
  public final LinearLayoutCompat toolbar;

  /**
   * Typed as plain View, so any view class carrying this id satisfies bind.
   */
  @NonNull
  public final View transparentOverlay;

  @NonNull
  public final TextView tvFabImageToPdf;

  @NonNull
  public final TextView tvFabMergePdf;

  @NonNull
  public final TextView tvFabSplitPdf;

  @NonNull
  public final TextView tvPdfToText;

  @NonNull
  public final TextView tvTitle;

  /**
   * CustomViewPager is a project class; the view with id view_pager must be one for the lookup to
   * succeed.
   */
  @NonNull
  public final CustomViewPager viewPager;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * parameters follow the alphabetical id order of the lookups.
   */
  private LayoutMainBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout constraintLayoutFAB, @NonNull CustomEditText edtSearch,
      @NonNull FrameLayout frAd, @NonNull RelativeLayout frSearch,
      @NonNull FloatingActionButton icFabImageToPdf, @NonNull FloatingActionButton icFabMain,
      @NonNull FloatingActionButton icFabMergePdf, @NonNull FloatingActionButton icFabPdfToText,
      @NonNull FloatingActionButton icFabSplitPdf, @NonNull AppCompatImageView ivBackSearch,
      @NonNull AppCompatImageView ivBrowse, @NonNull AppCompatImageView ivCancel,
      @NonNull AppCompatImageView ivMenu, @NonNull AppCompatImageView ivOption,
      @NonNull AppCompatImageView ivRemoveAds, @NonNull LinearLayoutCompat llEmpty,
      @NonNull LinearLayout llFavorite, @NonNull LinearLayout llOthers,
      @NonNull LinearLayout llPdf, @NonNull LinearLayout llRecent, @NonNull LinearLayout llSearch,
      @NonNull LinearLayout llSearchFavorite, @NonNull LinearLayout llSearchOthers,
      @NonNull LinearLayout llSearchPdf, @NonNull LinearLayout llSearchRecent,
      @NonNull ProgressBar progressCircular, @NonNull RecyclerView rvSearch,
      @NonNull RelativeLayout tabBar, @NonNull LinearLayout tabBarSearch,
      @NonNull LinearLayoutCompat toolbar, @NonNull View transparentOverlay,
      @NonNull TextView tvFabImageToPdf, @NonNull TextView tvFabMergePdf,
      @NonNull TextView tvFabSplitPdf, @NonNull TextView tvPdfToText, @NonNull TextView tvTitle,
      @NonNull CustomViewPager viewPager) {
    // Plain assignment with no checks; the non-null guarantee on these fields rests entirely on
    // bind.
    this.rootView = rootView;
    this.constraintLayoutFAB = constraintLayoutFAB;
    this.edtSearch = edtSearch;
    this.frAd = frAd;
    this.frSearch = frSearch;
    this.icFabImageToPdf = icFabImageToPdf;
    this.icFabMain = icFabMain;
    this.icFabMergePdf = icFabMergePdf;
    this.icFabPdfToText = icFabPdfToText;
    this.icFabSplitPdf = icFabSplitPdf;
    this.ivBackSearch = ivBackSearch;
    this.ivBrowse = ivBrowse;
    this.ivCancel = ivCancel;
    this.ivMenu = ivMenu;
    this.ivOption = ivOption;
    this.ivRemoveAds = ivRemoveAds;
    this.llEmpty = llEmpty;
    this.llFavorite = llFavorite;
    this.llOthers = llOthers;
    this.llPdf = llPdf;
    this.llRecent = llRecent;
    this.llSearch = llSearch;
    this.llSearchFavorite = llSearchFavorite;
    this.llSearchOthers = llSearchOthers;
    this.llSearchPdf = llSearchPdf;
    this.llSearchRecent = llSearchRecent;
    this.progressCircular = progressCircular;
    this.rvSearch = rvSearch;
    this.tabBar = tabBar;
    this.tabBarSearch = tabBarSearch;
    this.toolbar = toolbar;
    this.transparentOverlay = transparentOverlay;
    this.tvFabImageToPdf = tvFabImageToPdf;
    this.tvFabMergePdf = tvFabMergePdf;
    this.tvFabSplitPdf = tvFabSplitPdf;
    this.tvPdfToText = tvPdfToText;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: no parent supplies layout params and the root is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the new root itself; the parent, when
    // given, still generates the root's layout params.
    View root = inflater.inflate(R.layout.layout_main, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    // bind receives the inflated root, not the parent, so the lookups run beneath the new tree
    // even after it has been attached.
    return bind(root);
  }

  @NonNull
  public static LayoutMainBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Every successful lookup falls through to the constructor call at the end; any break skips it
    // and lands on the error path after the block, with id naming the view that was not found.
    missingId: {
    // Lookups run in alphabetical id order, so when several views are missing only the first in
    // that order is reported; with both fr_ad and tv_title absent, the message names fr_ad.
    id = R.id.constraintLayoutFAB;
    // findChildViewById searches only the views below rootView, so the root itself never satisfies
    // a lookup; being generic, its result is cast to ConstraintLayout at this assignment, and a
    // different class under this id throws ClassCastException instead of the missing-view error.
    ConstraintLayout constraintLayoutFAB = ViewBindings.findChildViewById(rootView, id);
    if (constraintLayoutFAB == null) {
      break missingId;
    }

    id = R.id.edt_search;
    CustomEditText edtSearch = ViewBindings.findChildViewById(rootView, id);
    if (edtSearch == null) {
      break missingId;
    }

    id = R.id.fr_ad;
    FrameLayout frAd = ViewBindings.findChildViewById(rootView, id);
    if (frAd == null) {
      break missingId;
    }

    id = R.id.fr_search;
    RelativeLayout frSearch = ViewBindings.findChildViewById(rootView, id);
    if (frSearch == null) {
      break missingId;
    }

    id = R.id.ic_fab_image_to_pdf;
    // The lookups do not depend on one another; their order affects only which id is reported when
    // more than one is missing.
    FloatingActionButton icFabImageToPdf = ViewBindings.findChildViewById(rootView, id);
    if (icFabImageToPdf == null) {
      break missingId;
    }

    id = R.id.ic_fab_main;
    FloatingActionButton icFabMain = ViewBindings.findChildViewById(rootView, id);
    if (icFabMain == null) {
      break missingId;
    }

    id = R.id.ic_fab_merge_pdf;
    FloatingActionButton icFabMergePdf = ViewBindings.findChildViewById(rootView, id);
    if (icFabMergePdf == null) {
      break missingId;
    }

    id = R.id.ic_fab_pdf_to_text;
    FloatingActionButton icFabPdfToText = ViewBindings.findChildViewById(rootView, id);
    if (icFabPdfToText == null) {
      break missingId;
    }

    id = R.id.ic_fab_split_pdf;
    FloatingActionButton icFabSplitPdf = ViewBindings.findChildViewById(rootView, id);
    if (icFabSplitPdf == null) {
      break missingId;
    }

    id = R.id.iv_back_search;
    AppCompatImageView ivBackSearch = ViewBindings.findChildViewById(rootView, id);
    if (ivBackSearch == null) {
      break missingId;
    }

    id = R.id.iv_browse;
    AppCompatImageView ivBrowse = ViewBindings.findChildViewById(rootView, id);
    if (ivBrowse == null) {
      break missingId;
    }

    id = R.id.iv_cancel;
    AppCompatImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
    if (ivCancel == null) {
      break missingId;
    }

    id = R.id.iv_menu;
    AppCompatImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
    if (ivMenu == null) {
      break missingId;
    }

    id = R.id.iv_option;
    AppCompatImageView ivOption = ViewBindings.findChildViewById(rootView, id);
    if (ivOption == null) {
      break missingId;
    }

    id = R.id.iv_remove_ads;
    AppCompatImageView ivRemoveAds = ViewBindings.findChildViewById(rootView, id);
    if (ivRemoveAds == null) {
      break missingId;
    }

    id = R.id.ll_empty;
    // The assignment to LinearLayoutCompat is where a wrongly typed ll_empty fails, before any
    // later view is checked.
    LinearLayoutCompat llEmpty = ViewBindings.findChildViewById(rootView, id);
    if (llEmpty == null) {
      break missingId;
    }

    id = R.id.ll_favorite;
    LinearLayout llFavorite = ViewBindings.findChildViewById(rootView, id);
    if (llFavorite == null) {
      break missingId;
    }

    id = R.id.ll_others;
    LinearLayout llOthers = ViewBindings.findChildViewById(rootView, id);
    if (llOthers == null) {
      break missingId;
    }

    id = R.id.ll_pdf;
    LinearLayout llPdf = ViewBindings.findChildViewById(rootView, id);
    if (llPdf == null) {
      break missingId;
    }

    id = R.id.ll_recent;
    LinearLayout llRecent = ViewBindings.findChildViewById(rootView, id);
    if (llRecent == null) {
      break missingId;
    }

    id = R.id.ll_search;
    LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
    if (llSearch == null) {
      break missingId;
    }

    id = R.id.ll_search_favorite;
    LinearLayout llSearchFavorite = ViewBindings.findChildViewById(rootView, id);
    if (llSearchFavorite == null) {
      break missingId;
    }

    id = R.id.ll_search_others;
    LinearLayout llSearchOthers = ViewBindings.findChildViewById(rootView, id);
    if (llSearchOthers == null) {
      break missingId;
    }

    id = R.id.ll_search_pdf;
    LinearLayout llSearchPdf = ViewBindings.findChildViewById(rootView, id);
    if (llSearchPdf == null) {
      break missingId;
    }

    id = R.id.ll_search_recent;
    LinearLayout llSearchRecent = ViewBindings.findChildViewById(rootView, id);
    if (llSearchRecent == null) {
      break missingId;
    }

    id = R.id.progress_circular;
    ProgressBar progressCircular = ViewBindings.findChildViewById(rootView, id);
    if (progressCircular == null) {
      break missingId;
    }

    id = R.id.rv_search;
    // Any RecyclerView subclass passes this assignment.
    RecyclerView rvSearch = ViewBindings.findChildViewById(rootView, id);
    if (rvSearch == null) {
      break missingId;
    }

    id = R.id.tab_bar;
    RelativeLayout tabBar = ViewBindings.findChildViewById(rootView, id);
    if (tabBar == null) {
      break missingId;
    }

    id = R.id.tab_bar_search;
    LinearLayout tabBarSearch = ViewBindings.findChildViewById(rootView, id);
    if (tabBarSearch == null) {
      break missingId;
    }

    id = R.id.toolbar;
    // Like ll_empty, toolbar must be a LinearLayoutCompat in the layout, not a plain LinearLayout,
    // or the cast here throws.
    LinearLayoutCompat toolbar = ViewBindings.findChildViewById(rootView, id);
    if (toolbar == null) {
      break missingId;
    }

    id = R.id.transparent_overlay;
    // Declared as View, so this lookup can fail only through absence, never through type.
    View transparentOverlay = ViewBindings.findChildViewById(rootView, id);
    if (transparentOverlay == null) {
      break missingId;
    }

    id = R.id.tv_fab_image_to_pdf;
    TextView tvFabImageToPdf = ViewBindings.findChildViewById(rootView, id);
    if (tvFabImageToPdf == null) {
      break missingId;
    }

    id = R.id.tv_fab_merge_pdf;
    TextView tvFabMergePdf = ViewBindings.findChildViewById(rootView, id);
    if (tvFabMergePdf == null) {
      break missingId;
    }

    id = R.id.tv_fab_split_pdf;
    TextView tvFabSplitPdf = ViewBindings.findChildViewById(rootView, id);
    if (tvFabSplitPdf == null) {
      break missingId;
    }

    id = R.id.tv_pdf_to_text;
    TextView tvPdfToText = ViewBindings.findChildViewById(rootView, id);
    if (tvPdfToText == null) {
      break missingId;
    }

    id = R.id.tv_title;
    TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
    if (tvTitle == null) {
      break missingId;
    }

    id = R.id.view_pager;
    // Last lookup; once it succeeds, every local is non-null and the constructor call below runs.
    CustomViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
    if (viewPager == null) {
      break missingId;
    }

    // The root cast needs layout_main's top-level view to be a RelativeLayout; any other root
    // class throws ClassCastException here, after all children were found.
    return new LayoutMainBinding((RelativeLayout) rootView, constraintLayoutFAB, edtSearch, frAd,
        frSearch, icFabImageToPdf, icFabMain, icFabMergePdf, icFabPdfToText, icFabSplitPdf,
        ivBackSearch, ivBrowse, ivCancel, ivMenu, ivOption, ivRemoveAds, llEmpty, llFavorite,
        llOthers, llPdf, llRecent, llSearch, llSearchFavorite, llSearchOthers, llSearchPdf,
        llSearchRecent, progressCircular, rvSearch, tabBar, tabBarSearch, toolbar,
        transparentOverlay, tvFabImageToPdf, tvFabMergePdf, tvFabSplitPdf, tvPdfToText, tvTitle,
        viewPager);
    }
    // Turns the id left by the failed step into its full resource name, so a missing pager yields
    // a message ending in id/view_pager.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException from bind and from both inflate overloads,
    // not as a resource exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
