/*
 * Binds the notification_layout_new_downloaded_file_small layout. It reads the same three ids,
 * with the same types, as NotificationLayoutNewDownloadedFileLargeBinding, but from a different
 * layout resource. bind returns a binding with every field non-null, or throws a
 * NullPointerException that names the first id it could not find.
 */
package com.drarelor.pdfreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarelor.pdfreader.R;

public final class NotificationLayoutNewDownloadedFileSmallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNotfiTitle;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private NotificationLayoutNewDownloadedFileSmallBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnNotfiTitle, @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNotfiTitle = btnNotfiTitle;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationLayoutNewDownloadedFileSmallBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached: with a null parent and no attachment, placing the root is up to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationLayoutNewDownloadedFileSmallBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets it supply layout params for the root, while attach stays false so the
    // returned view is the root itself; the explicit addView attaches it and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.notification_layout_new_downloaded_file_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationLayoutNewDownloadedFileSmallBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Example: if tv_desc is missing, btn_notfi_title is found first, id becomes R.id.tv_desc, the
    // break skips the remaining lookup, and the exception reports tv_desc.
    missingId: {
      id = R.id.btn_notfi_title;
      Button btnNotfiTitle = ViewBindings.findChildViewById(rootView, id);
      if (btnNotfiTitle == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all lookups have
      // passed.
      return new NotificationLayoutNewDownloadedFileSmallBinding((LinearLayout) rootView,
          btnNotfiTitle, tvDesc, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
