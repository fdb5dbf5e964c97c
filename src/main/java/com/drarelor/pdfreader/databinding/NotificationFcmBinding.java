/*
 * Wraps the notification_fcm tree, rooted at a RelativeLayout, with references to one ImageView
 * (remote_view) and two TextViews (tv_body and tv_title). inflate builds the tree from the layout
 * resource and passes the root to bind. bind checks the three ids in order and builds the instance
 * only when all are found; otherwise it throws a NullPointerException naming the missing id.
 */
package com.drarelor.pdfreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarelor.pdfreader.R;

public final class NotificationFcmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView remoteView;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvTitle;

  private NotificationFcmBinding(@NonNull RelativeLayout rootView, @NonNull ImageView remoteView,
      @NonNull TextView tvBody, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.remoteView = remoteView;
    this.tvBody = tvBody;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationFcmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationFcmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to produce matching layout params; the view is attached afterwards,
    // and only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.notification_fcm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationFcmBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup so that a break leaves it naming the absent view; a tree
    // lacking only tv_title gets through remote_view and tv_body and then breaks with id set to
    // R.id.tv_title.
    missingId: {
      id = R.id.remote_view;
      ImageView remoteView = ViewBindings.findChildViewById(rootView, id);
      if (remoteView == null) {
        break missingId;
      }

      id = R.id.tv_body;
      TextView tvBody = ViewBindings.findChildViewById(rootView, id);
      if (tvBody == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new NotificationFcmBinding((RelativeLayout) rootView, remoteView, tvBody, tvTitle);
    }
    // Reached only through a break above; a root that has all three children but is not a
    // RelativeLayout instead fails with ClassCastException at the constructor call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
