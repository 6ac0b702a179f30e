/*
 * Holds typed references to the views of the activity_vision layout, including two included
 * sub-layouts that are wrapped in their own binding classes. inflate builds the tree and passes
 * its root to bind. bind checks each required id in order and builds the instance only if all are
 * present; otherwise it throws a NullPointerException that names the first missing id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.almetor.vionapp.R;

import uk.co.markormesher.android_fab.FloatingActionButton;

public final class ActivityVisionBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; bind casts the given root to LinearLayout, so a root of
   * another class fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnDownloadFullVersion;

  @NonNull
  public final ConstraintLayout contentContainer;

  /**
   * This FloatingActionButton is the android_fab library class, not the Material one. The lookup
   * result is cast to it, so a view of another class under fab_fire fails in bind.
   */
  @NonNull
  public final FloatingActionButton fabFire;

  @NonNull
  public final FloatingActionButton fabStatus;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * Holds a nested binding rather than a View. It is built in bind from the included view, as is
   * inclToolbar.
   */
  @NonNull
  public final BottomNavBinding inclBottomNav;

  @NonNull
  public final LayoutHomeToolbarBinding inclToolbar;

  @NonNull
  public final ProgressBar pbRefreshing;

  @NonNull
  public final FrameLayout playstoreContainer;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Called only from bind after every lookup has succeeded. Several parameters share a type, so
   * their order must match the call in bind.
   */
  private ActivityVisionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnDownloadFullVersion, @NonNull ConstraintLayout contentContainer,
      @NonNull FloatingActionButton fabFire, @NonNull FloatingActionButton fabStatus,
      @NonNull FrameLayout fragmentContainer, @NonNull BottomNavBinding inclBottomNav,
      @NonNull LayoutHomeToolbarBinding inclToolbar, @NonNull ProgressBar pbRefreshing,
      @NonNull FrameLayout playstoreContainer, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.btnDownloadFullVersion = btnDownloadFullVersion;
    this.contentContainer = contentContainer;
    this.fabFire = fabFire;
    this.fabStatus = fabStatus;
    this.fragmentContainer = fragmentContainer;
    this.inclBottomNav = inclBottomNav;
    this.inclToolbar = inclToolbar;
    this.pbRefreshing = pbRefreshing;
    this.playstoreContainer = playstoreContainer;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVisionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVisionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build LayoutParams; attaching is done by addView below, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_vision, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVisionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // Each id is written before its lookup, so the error names the first absent view in this
      // order, for example R.id.fab_status when fab_fire is present and fab_status is not.
      id = R.id.btn_download_full_version;
      TextView btnDownloadFullVersion = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadFullVersion == null) {
        break missingId;
      }

      id = R.id.content_container;
      ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.fab_fire;
      FloatingActionButton fabFire = ViewBindings.findChildViewById(rootView, id);
      if (fabFire == null) {
        break missingId;
      }

      id = R.id.fab_status;
      FloatingActionButton fabStatus = ViewBindings.findChildViewById(rootView, id);
      if (fabStatus == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.incl_bottom_nav;
      View inclBottomNav = ViewBindings.findChildViewById(rootView, id);
      if (inclBottomNav == null) {
        break missingId;
      }
      // BottomNavBinding.bind does its own lookups inside the include and may throw before the ids
      // after this one are checked.
      BottomNavBinding binding_inclBottomNav = BottomNavBinding.bind(inclBottomNav);

      id = R.id.incl_toolbar;
      View inclToolbar = ViewBindings.findChildViewById(rootView, id);
      if (inclToolbar == null) {
        break missingId;
      }
      LayoutHomeToolbarBinding binding_inclToolbar = LayoutHomeToolbarBinding.bind(inclToolbar);

      id = R.id.pb_refreshing;
      ProgressBar pbRefreshing = ViewBindings.findChildViewById(rootView, id);
      if (pbRefreshing == null) {
        break missingId;
      }

      id = R.id.playstore_container;
      FrameLayout playstoreContainer = ViewBindings.findChildViewById(rootView, id);
      if (playstoreContainer == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Reached only if no break fired; the root is cast to LinearLayout only here, after all
      // lookups.
      return new ActivityVisionBinding((LinearLayout) rootView, btnDownloadFullVersion,
          contentContainer, fabFire, fabStatus, fragmentContainer, binding_inclBottomNav,
          binding_inclToolbar, pbRefreshing, playstoreContainer, tabLayout);
    }
    // Converts the failed id into its package:type/entry name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
