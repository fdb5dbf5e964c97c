/*
 * Binds the notification_custom_no_icon layout, rooted at a RelativeLayout, to typed references
 * for the same six child ids that NotificationCustomBinding uses. Control runs from either inflate
 * overload to bind and then to the private constructor, which only stores the views. bind either
 * resolves every child or throws, so all public fields of a returned instance are non-null. When
 * an id is absent, the exception message carries its resource name so the layout can be checked
 * against the expected ids.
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

public final class NotificationCustomNoIconBinding implements ViewBinding {
  /**
   * Returned by getRoot and typed as RelativeLayout because bind casts the incoming view to that
   * type, after every child lookup has succeeded.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnAccept;

  @NonNull
  public final ImageView icImgEnd;

  @NonNull
  public final ImageView icImgStart;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView tvContent;

  private NotificationCustomNoIconBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnAccept, @NonNull ImageView icImgEnd, @NonNull ImageView icImgStart,
      @NonNull ImageView imgLogo, @NonNull TextView message, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.icImgEnd = icImgEnd;
    this.icImgStart = icImgStart;
    this.imgLogo = imgLogo;
    this.message = message;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationCustomNoIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationCustomNoIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params matching the
    // parent's type; with attachToParent true and a null parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.notification_custom_no_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationCustomNoIconBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block is the only way to reach the throw below; id always holds
    // the id of the lookup that just failed, and the first missing view in the order btnAccept,
    // ic_img_end, ic_img_start, imgLogo, message, tv_content is the one reported.
    missingId: {
      id = R.id.btnAccept;
      ImageView btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.ic_img_end;
      ImageView icImgEnd = ViewBindings.findChildViewById(rootView, id);
      if (icImgEnd == null) {
        break missingId;
      }

      id = R.id.ic_img_start;
      ImageView icImgStart = ViewBindings.findChildViewById(rootView, id);
      if (icImgStart == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new NotificationCustomNoIconBinding((RelativeLayout) rootView, btnAccept, icImgEnd,
          icImgStart, imgLogo, message, tvContent);
    }
    // Converts the numeric id to its full resource name, such as package:id/imgLogo, so the
    // message names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
