/*
 * Wraps an inflated notification_layout_large view tree and exposes its sixteen children as typed
 * public final fields, with the root LinearLayout available through getRoot. Both inflate
 * overloads end in bind. bind finds each child by resource id and then builds the binding through
 * the private constructor, so every field is set once and none is null. If any child is absent,
 * bind throws a NullPointerException naming that id and returns no partial binding.
 */
package com.drarelor.pdfreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarelor.pdfreader.R;

/**
 * Instances come only from bind, because the constructor is private.
 */
public final class NotificationLayoutLargeBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value getRoot returns; bind fills it by casting the view it
   * receives to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnIgnoreNotif;

  @NonNull
  public final ImageView btnNotfi1;

  @NonNull
  public final ImageView btnNotfi2;

  @NonNull
  public final ImageView btnNotfi3;

  @NonNull
  public final ImageView btnNotfiTitle;

  @NonNull
  public final RelativeLayout clNotifTitle;

  @NonNull
  public final RelativeLayout rlNotifItem1;

  @NonNull
  public final RelativeLayout rlNotifItem2;

  @NonNull
  public final RelativeLayout rlNotifItem3;

  @NonNull
  public final TextView tvDesc1;

  @NonNull
  public final TextView tvDesc2;

  @NonNull
  public final TextView tvDesc3;

  @NonNull
  public final TextView tvFilename1;

  @NonNull
  public final TextView tvFilename2;

  @NonNull
  public final TextView tvFilename3;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only stores references; the null checks for every argument happen in bind before this is
   * called.
   */
  private NotificationLayoutLargeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnIgnoreNotif, @NonNull ImageView btnNotfi1, @NonNull ImageView btnNotfi2,
      @NonNull ImageView btnNotfi3, @NonNull ImageView btnNotfiTitle,
      @NonNull RelativeLayout clNotifTitle, @NonNull RelativeLayout rlNotifItem1,
      @NonNull RelativeLayout rlNotifItem2, @NonNull RelativeLayout rlNotifItem3,
      @NonNull TextView tvDesc1, @NonNull TextView tvDesc2, @NonNull TextView tvDesc3,
      @NonNull TextView tvFilename1, @NonNull TextView tvFilename2, @NonNull TextView tvFilename3,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnIgnoreNotif = btnIgnoreNotif;
    this.btnNotfi1 = btnNotfi1;
    this.btnNotfi2 = btnNotfi2;
    this.btnNotfi3 = btnNotfi3;
    this.btnNotfiTitle = btnNotfiTitle;
    this.clNotifTitle = clNotifTitle;
    this.rlNotifItem1 = rlNotifItem1;
    this.rlNotifItem2 = rlNotifItem2;
    this.rlNotifItem3 = rlNotifItem3;
    this.tvDesc1 = tvDesc1;
    this.tvDesc2 = tvDesc2;
    this.tvDesc3 = tvDesc3;
    this.tvFilename1 = tvFilename1;
    this.tvFilename2 = tvFilename2;
    this.tvFilename3 = tvFilename3;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the exact view that was passed to bind, typed as LinearLayout rather than plain View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attachment, so the returned root stays detached and the caller must
   * add it to a container itself.
   */
  @NonNull
  public static NotificationLayoutLargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationLayoutLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets LayoutInflater build the root's
    // layout params from parent while still returning the root itself; the addView below attaches
    // it only when asked. Passing attachToParent true with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.notification_layout_large, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a lookup fails the root is already attached to parent
    // when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static NotificationLayoutLargeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Each failed lookup breaks to the same error path with id still holding the id that was not
    // found; the block cannot fall through because it ends in a return. Example: if tv_desc2 is
    // absent, the ten lookups before it succeed, id equals R.id.tv_desc2 at the break, and the
    // message names that resource.
    missingId: {
      id = R.id.btn_ignore_notif;
      // findChildViewById searches below rootView, not rootView itself. The result is cast to the
      // declared type at this assignment, so a view of another class under this id throws
      // ClassCastException here rather than reaching the null check.
      TextView btnIgnoreNotif = ViewBindings.findChildViewById(rootView, id);
      if (btnIgnoreNotif == null) {
        break missingId;
      }

      id = R.id.btn_notfi1;
      ImageView btnNotfi1 = ViewBindings.findChildViewById(rootView, id);
      if (btnNotfi1 == null) {
        break missingId;
      }

      id = R.id.btn_notfi2;
      ImageView btnNotfi2 = ViewBindings.findChildViewById(rootView, id);
      if (btnNotfi2 == null) {
        break missingId;
      }

      id = R.id.btn_notfi3;
      ImageView btnNotfi3 = ViewBindings.findChildViewById(rootView, id);
      if (btnNotfi3 == null) {
        break missingId;
      }

      id = R.id.btn_notfi_title;
      ImageView btnNotfiTitle = ViewBindings.findChildViewById(rootView, id);
      if (btnNotfiTitle == null) {
        break missingId;
      }

      id = R.id.cl_notif_title;
      RelativeLayout clNotifTitle = ViewBindings.findChildViewById(rootView, id);
      if (clNotifTitle == null) {
        break missingId;
      }

      id = R.id.rl_notif_item1;
      RelativeLayout rlNotifItem1 = ViewBindings.findChildViewById(rootView, id);
      if (rlNotifItem1 == null) {
        break missingId;
      }

      id = R.id.rl_notif_item2;
      RelativeLayout rlNotifItem2 = ViewBindings.findChildViewById(rootView, id);
      if (rlNotifItem2 == null) {
        break missingId;
      }

      id = R.id.rl_notif_item3;
      RelativeLayout rlNotifItem3 = ViewBindings.findChildViewById(rootView, id);
      if (rlNotifItem3 == null) {
        break missingId;
      }

      id = R.id.tv_desc1;
      TextView tvDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc1 == null) {
        break missingId;
      }

      id = R.id.tv_desc2;
      TextView tvDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc2 == null) {
        break missingId;
      }

      id = R.id.tv_desc3;
      TextView tvDesc3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc3 == null) {
        break missingId;
      }

      id = R.id.tv_filename1;
      TextView tvFilename1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFilename1 == null) {
        break missingId;
      }

      id = R.id.tv_filename2;
      TextView tvFilename2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFilename2 == null) {
        break missingId;
      }

      id = R.id.tv_filename3;
      TextView tvFilename3 = ViewBindings.findChildViewById(rootView, id);
      if (tvFilename3 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all sixteen lookups pass; a root of any other
      // class throws ClassCastException at this point.
      return new NotificationLayoutLargeBinding((LinearLayout) rootView, btnIgnoreNotif, btnNotfi1,
          btnNotfi2, btnNotfi3, btnNotfiTitle, clNotifTitle, rlNotifItem1, rlNotifItem2,
          rlNotifItem3, tvDesc1, tvDesc2, tvDesc3, tvFilename1, tvFilename2, tvFilename3, tvTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    // This local String shares its name with the block label, which Java permits because labels
    // have their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
