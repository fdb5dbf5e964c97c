/*
 * Wraps an inflated layout_notification_manager view tree and keeps direct references to six
 * LinearLayout descendants, so callers don't have to look them up again. Either inflate overload
 * inflates the layout resource and hands the root to bind. A caller can also pass a view it
 * inflated itself straight to bind. bind looks up each child id in a fixed order and builds an
 * instance only when all six are found; otherwise it throws, naming the first id that is absent.
 * Every field is final, so the references never change after construction.
 */
package com.drarelor.pdfreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarelor.pdfreader.R;

public final class LayoutNotificationManagerBinding implements ViewBinding {
  /**
   * Same object that getRoot returns; bind casts the passed view to LinearLayout only after all
   * six lookups succeed, so a root of another type gets through the lookups and then throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBoost;

  @NonNull
  public final LinearLayout llCleanup;

  @NonNull
  public final LinearLayout llCooldown;

  @NonNull
  public final LinearLayout llGame;

  @NonNull
  public final LinearLayout llHome;

  @NonNull
  public final LinearLayout llPin;

  private LayoutNotificationManagerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBoost, @NonNull LinearLayout llCleanup,
      @NonNull LinearLayout llCooldown, @NonNull LinearLayout llGame, @NonNull LinearLayout llHome,
      @NonNull LinearLayout llPin) {
    this.rootView = rootView;
    this.llBoost = llBoost;
    this.llCleanup = llCleanup;
    this.llCooldown = llCooldown;
    this.llGame = llGame;
    this.llHome = llHome;
    this.llPin = llPin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotificationManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build layout params for, so the resulting
    // tree is detached and its root layout params come from defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotificationManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater create layout params that match
    // the parent's type while leaving attachment to the step below; when attachToParent is true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_notification_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotificationManagerBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the absent view's
    // id, so the code after the block knows which one to report; when several are absent, the
    // lookup order decides which id is named.
    missingId: {
      id = R.id.ll_boost;
      LinearLayout llBoost = ViewBindings.findChildViewById(rootView, id);
      if (llBoost == null) {
        break missingId;
      }

      id = R.id.ll_cleanup;
      LinearLayout llCleanup = ViewBindings.findChildViewById(rootView, id);
      if (llCleanup == null) {
        break missingId;
      }

      id = R.id.ll_cooldown;
      LinearLayout llCooldown = ViewBindings.findChildViewById(rootView, id);
      if (llCooldown == null) {
        break missingId;
      }

      id = R.id.llGame;
      LinearLayout llGame = ViewBindings.findChildViewById(rootView, id);
      if (llGame == null) {
        break missingId;
      }

      id = R.id.ll_home;
      LinearLayout llHome = ViewBindings.findChildViewById(rootView, id);
      if (llHome == null) {
        break missingId;
      }

      id = R.id.ll_pin;
      LinearLayout llPin = ViewBindings.findChildViewById(rootView, id);
      if (llPin == null) {
        break missingId;
      }

      return new LayoutNotificationManagerBinding((LinearLayout) rootView, llBoost, llCleanup,
          llCooldown, llGame, llHome, llPin);
    }
    // getResourceName turns the numeric id into its full resource name, such as
    // package:id/ll_boost, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
