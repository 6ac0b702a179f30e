/*
 * Wraps the show detail layout: an included toolbar, a TabLayout and a ViewPager2 under a
 * LinearLayout root. inflate builds the tree and hands the root to bind, which checks the three
 * children in order, wraps the toolbar in its own binding, and throws naming the first missing id.
 */
package com.almetor.vionapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.almetor.vionapp.R;

public final class ActivityShowDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding, so the toolbar's children are reached through this object rather than
   * through ids.
   */
  @NonNull
  public final LayoutToolbarBinding inclToolbar;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * The tabs and the pager are found separately; nothing here links them or gives the pager an
   * adapter.
   */
  @NonNull
  public final ViewPager2 viewPager2;

  private ActivityShowDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutToolbarBinding inclToolbar, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.inclToolbar = inclToolbar;
    this.tabLayout = tabLayout;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root is returned for bind; attaching with
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_show_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // With three checks in order, a missing toolbar ends the search before tab_layout is ever
    // looked up.
    missingId: {
      id = R.id.incl_toolbar;
      View inclToolbar = ViewBindings.findChildViewById(rootView, id);
      if (inclToolbar == null) {
        break missingId;
      }
      // Runs only after the include was found, so it is never given null.
      LayoutToolbarBinding binding_inclToolbar = LayoutToolbarBinding.bind(inclToolbar);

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

      // The root is cast to LinearLayout only after all lookups succeed.
      return new ActivityShowDetailBinding((LinearLayout) rootView, binding_inclToolbar, tabLayout,
          viewPager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
