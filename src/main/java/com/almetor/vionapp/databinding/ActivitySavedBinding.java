/*
 * Binds the saved screen's layout, which holds a tab strip, a ViewPager2 and two included layouts.
 * bind checks the bottom navigation include, the toolbar include, tab_layout and view_pager2 in
 * that order. Each include is wrapped in its own binding class, and the final RelativeLayout cast
 * ties everything to the root. A missing view ends the lookup with a NullPointerException naming
 * its ID.
 */
package com.almetor.vionapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.almetor.vionapp.R;

public final class ActivitySavedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Both include fields are bindings rather than views, so their children are reached through
   * them.
   */
  @NonNull
  public final BottomNavBinding inclBottomNav;

  @NonNull
  public final LayoutHomeToolbarBinding inclToolbar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager2;

  private ActivitySavedBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomNavBinding inclBottomNav, @NonNull LayoutHomeToolbarBinding inclToolbar,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.inclBottomNav = inclBottomNav;
    this.inclToolbar = inclToolbar;
    this.tabLayout = tabLayout;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySavedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySavedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which is what bind expects;
    // attaching to parent, when asked, follows as a separate step.
    View root = inflater.inflate(R.layout.activity_saved, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySavedBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception thrown below.
    int id;
    missingId: {
      id = R.id.incl_bottom_nav;
      View inclBottomNav = ViewBindings.findChildViewById(rootView, id);
      if (inclBottomNav == null) {
        break missingId;
      }
      BottomNavBinding binding_inclBottomNav = BottomNavBinding.bind(inclBottomNav);

      // The toolbar include is checked only after the bottom navigation include has been found and
      // wrapped.
      id = R.id.incl_toolbar;
      View inclToolbar = ViewBindings.findChildViewById(rootView, id);
      if (inclToolbar == null) {
        break missingId;
      }
      // The included toolbar root is wrapped in LayoutHomeToolbarBinding, so its own views are
      // accessed through inclToolbar.
      LayoutHomeToolbarBinding binding_inclToolbar = LayoutHomeToolbarBinding.bind(inclToolbar);

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivitySavedBinding((RelativeLayout) rootView, binding_inclBottomNav,
          binding_inclToolbar, tabLayout, viewPager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
