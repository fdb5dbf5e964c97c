/*
 * Gives typed access to the views of the layout_main_2 resource that this class binds, so callers
 * use fields instead of repeated findViewById calls. The inflate overloads build the view tree
 * from that resource, attach it to a parent if asked, and hand the root to bind. bind looks up
 * each required child by id in a fixed order, then passes all of them to the private constructor.
 * The root must be a RelativeLayout because bind casts it. If any id is not found, bind stops at
 * the first missing one and throws a NullPointerException that names that resource.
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
import androidx.appcompat.widget.AppCompatTextView;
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
 * Implementing ViewBinding lets generic code reach the layout root through getRoot. Every public
 * field is non-null on a returned instance, because bind calls the constructor only after every
 * lookup has succeeded.
 */
public final class LayoutMain2Binding implements ViewBinding {
  /**
   * Holds the same view object that was passed to bind, cast to RelativeLayout. It stays private
   * and is read only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnOpenDlg;

  @NonNull
  public final ConstraintLayout constraintLayoutFAB;

  /**
   * Uses the app's own edit-text subclass, so the view found under edt_search must be a
   * CustomEditText. The generic lookup result is cast to the variable's type when assigned, so a
   * different view class there throws ClassCastException inside bind.
   */
  @NonNull
  public final CustomEditText edtSearch;

  @NonNull
  public final FrameLayout frAd;

  @NonNull
  public final RelativeLayout frSearch;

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

  @NonNull
  public final LinearLayoutCompat llEmpty;

  @NonNull
  public final LinearLayout llFavorite;

  @NonNull
  public final LinearLayout llImg;

  @NonNull
  public final LinearLayout llOpenPermission;

  @NonNull
  public final LinearLayout llPdf;

  @NonNull
  public final LinearLayout llRecent;

  @NonNull
  public final LinearLayoutCompat llSearch;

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

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final RelativeLayout tabBar;

  @NonNull
  public final LinearLayout tabBarSearch;

  @NonNull
  public final LinearLayoutCompat toolbar;

  /**
   * Declared as a plain View, so any view class at transparent_overlay satisfies this field.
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
  public final AppCompatTextView tvNotice;

  @NonNull
  public final TextView tvPdfToText;

  @NonNull
  public final TextView tvTitle;

  /**
   * Uses the app's own pager subclass. As with edtSearch, a view of another class at view_pager
   * makes bind throw ClassCastException rather than return.
   */
  @NonNull
  public final CustomViewPager viewPager;

  /**
   * The constructor is private, so bind is the only way to obtain an instance. It copies each
   * argument into the field of the same name without checking; the NonNull annotations are not
   * enforced at runtime here.
   */
  private LayoutMain2Binding(@NonNull RelativeLayout rootView, @NonNull TextView btnOpenDlg,
      @NonNull ConstraintLayout constraintLayoutFAB, @NonNull CustomEditText edtSearch,
      @NonNull FrameLayout frAd, @NonNull RelativeLayout frSearch,
      @NonNull FloatingActionButton icFabImageToPdf, @NonNull FloatingActionButton icFabMain,
      @NonNull FloatingActionButton icFabMergePdf, @NonNull FloatingActionButton icFabPdfToText,
      @NonNull FloatingActionButton icFabSplitPdf, @NonNull AppCompatImageView ivBackSearch,
      @NonNull AppCompatImageView ivBrowse, @NonNull AppCompatImageView ivCancel,
      @NonNull AppCompatImageView ivMenu, @NonNull AppCompatImageView ivOption,
      @NonNull AppCompatImageView ivRemoveAds, @NonNull LinearLayoutCompat llEmpty,
      @NonNull LinearLayout llFavorite, @NonNull LinearLayout llImg,
      @NonNull LinearLayout llOpenPermission, @NonNull LinearLayout llPdf,
      @NonNull LinearLayout llRecent, @NonNull LinearLayoutCompat llSearch,
      @NonNull LinearLayout llSearchFavorite, @NonNull LinearLayout llSearchOthers,
      @NonNull LinearLayout llSearchPdf, @NonNull LinearLayout llSearchRecent,
      @NonNull ProgressBar progressCircular, @NonNull RecyclerView rvSearch,
      @NonNull RelativeLayout tabBar, @NonNull LinearLayout tabBarSearch,
      @NonNull LinearLayoutCompat toolbar, @NonNull View transparentOverlay,
      @NonNull TextView tvFabImageToPdf, @NonNull TextView tvFabMergePdf,
      @NonNull TextView tvFabSplitPdf, @NonNull AppCompatTextView tvNotice,
      @NonNull TextView tvPdfToText, @NonNull TextView tvTitle, @NonNull CustomViewPager viewPager) {
    this.rootView = rootView;
    this.btnOpenDlg = btnOpenDlg;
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
    this.llImg = llImg;
    this.llOpenPermission = llOpenPermission;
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
    this.tvNotice = tvNotice;
    this.tvPdfToText = tvPdfToText;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  /**
   * Returns the RelativeLayout stored at bind time. A caller installs this view as its content or
   * adds it to a parent; the other fields are all descendants of it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment. With no parent, LayoutInflater discards the root's
   * layout_ attributes, and the tree is not attached to anything until the caller adds getRoot()
   * somewhere.
   */
  @NonNull
  public static LayoutMain2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With attachToParent true and a null
   * parent, the addView call throws NullPointerException.
   */
  @NonNull
  public static LayoutMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when the caller asks to attach. The parent is
    // still passed, so the root's layout_ attributes are turned into LayoutParams suited to that
    // parent's type.
    View root = inflater.inflate(R.layout.layout_main_2, parent, false);
    // Attaching by hand keeps root pointing at the layout's own top view. Passing true to
    // LayoutInflater would make it return the parent instead, and bind's cast to RelativeLayout
    // would then fail on most parents.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a freshly inflated tree goes through the same lookups and
    // checks as a view passed directly to bind.
    return bind(root);
  }

  /**
   * Accepts a root view that is already inflated from this layout. For any id, findChildViewById
   * searches beneath rootView rather than matching rootView itself. Returns a fully populated
   * binding or throws; it never returns null.
   */
  @NonNull
  public static LayoutMain2Binding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed, which the error message needs.
    int id;
    // Each failed lookup breaks out of this block, skipping the return at its end, and control
    // falls through to the throw. Only the first missing view is reported. For example, if both
    // tv_title and view_pager were absent, tv_title is checked first and becomes the one named in
    // the message.
    missingId: {
      id = R.id.btn_open_dlg;
      // Each step sets id before the lookup, so a null result leaves id pointing at the exact view
      // that was not found.
      TextView btnOpenDlg = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenDlg == null) {
        break missingId;
      }

      // Lookups run in the same order as the constructor parameters. That order affects only which
      // missing id is reported, not the result when every view is present.
      id = R.id.constraintLayoutFAB;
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
      LinearLayoutCompat llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.ll_favorite;
      LinearLayout llFavorite = ViewBindings.findChildViewById(rootView, id);
      if (llFavorite == null) {
        break missingId;
      }

      id = R.id.ll_img;
      LinearLayout llImg = ViewBindings.findChildViewById(rootView, id);
      if (llImg == null) {
        break missingId;
      }

      id = R.id.ll_open_permission;
      LinearLayout llOpenPermission = ViewBindings.findChildViewById(rootView, id);
      if (llOpenPermission == null) {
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
      LinearLayoutCompat llSearch = ViewBindings.findChildViewById(rootView, id);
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

      // ProgressBar, RecyclerView and the other framework types are checked by the same assignment
      // cast, so a mismatched class under any id fails here rather than later in a caller.
      id = R.id.progress_circular;
      ProgressBar progressCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }

      id = R.id.rv_search;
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
      LinearLayoutCompat toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.transparent_overlay;
      // Any view found under transparent_overlay passes, because the target type is View.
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

      id = R.id.tv_notice;
      AppCompatTextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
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
      // This is the last required lookup. Reaching the next statement means all the views exist
      // and match their declared types.
      CustomViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout. The arguments are
      // positional, and many share a type: swapping two LinearLayout arguments would still compile
      // but would wire the fields to the wrong views.
      return new LayoutMain2Binding((RelativeLayout) rootView, btnOpenDlg, constraintLayoutFAB,
          edtSearch, frAd, frSearch, icFabImageToPdf, icFabMain, icFabMergePdf, icFabPdfToText,
          icFabSplitPdf, ivBackSearch, ivBrowse, ivCancel, ivMenu, ivOption, ivRemoveAds, llEmpty,
          llFavorite, llImg, llOpenPermission, llPdf, llRecent, llSearch, llSearchFavorite,
          llSearchOthers, llSearchPdf, llSearchRecent, progressCircular, rvSearch, tabBar,
          tabBarSearch, toolbar, transparentOverlay, tvFabImageToPdf, tvFabMergePdf, tvFabSplitPdf,
          tvNotice, tvPdfToText, tvTitle, viewPager);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name; it throws Resources.NotFoundException if the id is not a known
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get an exception instead of a partly filled binding. The message appends the
    // resource name to the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
