/*
 * Wraps a list_item_organize_pages_grid tree rooted at a LinearLayout and keeps typed references
 * to four descendants: an AppCompatImageView, a nested LinearLayout, a RelativeLayout and a
 * TextView. inflate builds the tree from the layout resource and delegates to bind, which also
 * accepts a view inflated by other means. bind looks the four ids up in a fixed order and
 * constructs the instance only when every one resolves. The first missing id stops the search and
 * is reported in a NullPointerException.
 */
package com.drarelor.pdfreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarelor.pdfreader.R;

public final class ListItemOrganizePagesGridBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to LinearLayout only after all four lookups
   * succeed, so a root of another type passes the lookups and then throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgPdfImage;

  @NonNull
  public final LinearLayout layOrgnizePage;

  @NonNull
  public final RelativeLayout rLayMain;

  @NonNull
  public final TextView tvPageNumber;

  private ListItemOrganizePagesGridBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgPdfImage, @NonNull LinearLayout layOrgnizePage,
      @NonNull RelativeLayout rLayMain, @NonNull TextView tvPageNumber) {
    this.rootView = rootView;
    this.imgPdfImage = imgPdfImage;
    this.layOrgnizePage = layOrgnizePage;
    this.rLayMain = rLayMain;
    this.tvPageNumber = tvPageNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemOrganizePagesGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemOrganizePagesGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the result stays detached but carries layout params suited to
    // parent; with true, parent must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.list_item_organize_pages_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemOrganizePagesGridBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run imgPdfImage, layOrgnizePage, rLayMain, tvPageNumber; if both rLayMain and
    // tvPageNumber are absent, rLayMain is the one reported, because id keeps the value it had
    // when the block was left.
    missingId: {
      id = R.id.imgPdfImage;
      AppCompatImageView imgPdfImage = ViewBindings.findChildViewById(rootView, id);
      if (imgPdfImage == null) {
        break missingId;
      }

      id = R.id.layOrgnizePage;
      LinearLayout layOrgnizePage = ViewBindings.findChildViewById(rootView, id);
      if (layOrgnizePage == null) {
        break missingId;
      }

      id = R.id.rLayMain;
      RelativeLayout rLayMain = ViewBindings.findChildViewById(rootView, id);
      if (rLayMain == null) {
        break missingId;
      }

      id = R.id.tvPageNumber;
      TextView tvPageNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPageNumber == null) {
        break missingId;
      }

      return new ListItemOrganizePagesGridBinding((LinearLayout) rootView, imgPdfImage,
          layOrgnizePage, rLayMain, tvPageNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
