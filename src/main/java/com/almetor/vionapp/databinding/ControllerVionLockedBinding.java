/*
 * Binds the controller_vion_locked layout. inflate inflates it without attaching, optionally adds
 * it to a parent, and hands the root to bind. bind requires three child ids (bottom_container,
 * btn_unlock and nav_controller) and stores them together with the root. The root must be a
 * RelativeLayout and is exposed both by getRoot and as customController. A missing id makes bind
 * throw NullPointerException naming that id.
 */
package com.almetor.vionapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almetor.vionapp.R;

public final class ControllerVionLockedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final ImageView btnUnlock;

  /**
   * The same object as the root view; bind assigns the cast root here instead of searching by id.
   */
  @NonNull
  public final RelativeLayout customController;

  @NonNull
  public final LinearLayout navController;

  private ControllerVionLockedBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomContainer, @NonNull ImageView btnUnlock,
      @NonNull RelativeLayout customController, @NonNull LinearLayout navController) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.btnUnlock = btnUnlock;
    this.customController = customController;
    this.navController = navController;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ControllerVionLockedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ControllerVionLockedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.controller_vion_locked, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ControllerVionLockedBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in place for the error below.
    int id;
    // Lookups run in the order below and only the first absent id is reported; if btn_unlock and
    // nav_controller are both missing, the message names btn_unlock.
    missingId: {
      id = R.id.bottom_container;
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.btn_unlock;
      ImageView btnUnlock = ViewBindings.findChildViewById(rootView, id);
      if (btnUnlock == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout stops bind here with ClassCastException, after
      // bottom_container and btn_unlock have already been checked.
      RelativeLayout customController = (RelativeLayout) rootView;

      id = R.id.nav_controller;
      LinearLayout navController = ViewBindings.findChildViewById(rootView, id);
      if (navController == null) {
        break missingId;
      }

      return new ControllerVionLockedBinding((RelativeLayout) rootView, bottomContainer, btnUnlock,
          customController, navController);
    }
    // Converts the failing int id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
