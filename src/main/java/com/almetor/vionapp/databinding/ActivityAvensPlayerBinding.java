/*
 * Binds the player screen's layout. inflate builds the tree from R.layout.activity_avens_player,
 * and bind resolves its required children in order, including an included controller layout that
 * is bound through ControllerAvensPlayerBinding. The root view also serves as the
 * secretBrowserRootView field, so that field and getRoot return the same FrameLayout. Any missing
 * required id stops binding with an exception naming it.
 */
package com.almetor.vionapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almetor.vionapp.R;

public final class ActivityAvensPlayerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout containerSecretBrowser;

  /**
   * Holds a nested binding for the included controller rather than a raw view, so the controller's
   * own children are reached through it.
   */
  @NonNull
  public final ControllerAvensPlayerBinding inclController;

  @NonNull
  public final LinearLayout loadingCon;

  @NonNull
  public final ProgressBar loadingPb;

  @NonNull
  public final TextView loadingTv;

  @NonNull
  public final FrameLayout secretBrowserRootView;

  private ActivityAvensPlayerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout containerSecretBrowser,
      @NonNull ControllerAvensPlayerBinding inclController, @NonNull LinearLayout loadingCon,
      @NonNull ProgressBar loadingPb, @NonNull TextView loadingTv,
      @NonNull FrameLayout secretBrowserRootView) {
    this.rootView = rootView;
    this.containerSecretBrowser = containerSecretBrowser;
    this.inclController = inclController;
    this.loadingCon = loadingCon;
    this.loadingPb = loadingPb;
    this.loadingTv = loadingTv;
    this.secretBrowserRootView = secretBrowserRootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAvensPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAvensPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand only when requested; a null parent with attachToParent
    // true fails on addView below.
    View root = inflater.inflate(R.layout.activity_avens_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAvensPlayerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.container_secret_browser;
      FrameLayout containerSecretBrowser = ViewBindings.findChildViewById(rootView, id);
      if (containerSecretBrowser == null) {
        break missingId;
      }

      id = R.id.incl_controller;
      // The include is first found as a plain View, so its presence is checked like the others
      // before it is handed to the controller binding.
      View inclController = ViewBindings.findChildViewById(rootView, id);
      if (inclController == null) {
        break missingId;
      }
      ControllerAvensPlayerBinding binding_inclController = ControllerAvensPlayerBinding.bind(inclController);

      id = R.id.loading_con;
      LinearLayout loadingCon = ViewBindings.findChildViewById(rootView, id);
      if (loadingCon == null) {
        break missingId;
      }

      id = R.id.loading_pb;
      ProgressBar loadingPb = ViewBindings.findChildViewById(rootView, id);
      if (loadingPb == null) {
        break missingId;
      }

      id = R.id.loading_tv;
      TextView loadingTv = ViewBindings.findChildViewById(rootView, id);
      if (loadingTv == null) {
        break missingId;
      }

      // This field is the root itself cast to FrameLayout, so no lookup or missing-id check
      // applies to it.
      FrameLayout secretBrowserRootView = (FrameLayout) rootView;

      return new ActivityAvensPlayerBinding((FrameLayout) rootView, containerSecretBrowser,
          binding_inclController, loadingCon, loadingPb, loadingTv, secretBrowserRootView);
    }
    // id holds the last id tried, for example loading_tv if only that view is absent, and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
