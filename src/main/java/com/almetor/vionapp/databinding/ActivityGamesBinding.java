/*
 * Gives typed, non-null references to the views of the games list screen, including a nested
 * binding for an included bottom navigation layout. Either inflate overload builds the tree from
 * R.layout.activity_games and passes its root to bind. bind finds twelve child views by id in a
 * fixed order and wraps the included one through BottomNavBinding.bind. It then hands everything,
 * with the root cast to LinearLayout, to the private constructor. A missing view makes bind throw
 * a NullPointerException naming the first absent id, so a returned binding has every field set.
 */
package com.almetor.vionapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almetor.vionapp.R;

public final class ActivityGamesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout btnGetEnergy;

  @NonNull
  public final FrameLayout btnGetFeathers;

  /**
   * Holds a binding for the included layout rather than a view, built by BottomNavBinding.bind
   * from the view found under R.id.incl_bottom_nav.
   */
  @NonNull
  public final BottomNavBinding inclBottomNav;

  @NonNull
  public final FrameLayout newlyAddedAdContainer;

  @NonNull
  public final LinearLayout newlyAddedContainer;

  @NonNull
  public final RecyclerView rvGridGames;

  @NonNull
  public final RecyclerView rvNewlyAdded;

  @NonNull
  public final RecyclerView rvTrending;

  @NonNull
  public final FrameLayout trendingAdContainer;

  @NonNull
  public final LinearLayout trendingContainer;

  @NonNull
  public final TextView tvGetEnergy;

  @NonNull
  public final TextView tvGetFeathers;

  private ActivityGamesBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout btnGetEnergy,
      @NonNull FrameLayout btnGetFeathers, @NonNull BottomNavBinding inclBottomNav,
      @NonNull FrameLayout newlyAddedAdContainer, @NonNull LinearLayout newlyAddedContainer,
      @NonNull RecyclerView rvGridGames, @NonNull RecyclerView rvNewlyAdded,
      @NonNull RecyclerView rvTrending, @NonNull FrameLayout trendingAdContainer,
      @NonNull LinearLayout trendingContainer, @NonNull TextView tvGetEnergy,
      @NonNull TextView tvGetFeathers) {
    this.rootView = rootView;
    this.btnGetEnergy = btnGetEnergy;
    this.btnGetFeathers = btnGetFeathers;
    this.inclBottomNav = inclBottomNav;
    this.newlyAddedAdContainer = newlyAddedAdContainer;
    this.newlyAddedContainer = newlyAddedContainer;
    this.rvGridGames = rvGridGames;
    this.rvNewlyAdded = rvNewlyAdded;
    this.rvTrending = rvTrending;
    this.trendingAdContainer = trendingAdContainer;
    this.trendingContainer = trendingContainer;
    this.tvGetEnergy = tvGetEnergy;
    this.tvGetFeathers = tvGetFeathers;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGamesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: with a null parent nothing is attached, and the caller places getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays off here even when requested, so the returned view is the layout's root, not
    // the parent, which bind needs as its starting point.
    View root = inflater.inflate(R.layout.activity_games, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGamesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before each search, so breaking out leaves it on the view that was not found, and
    // the lookups after it are skipped.
    missingId: {
      id = R.id.btn_get_energy;
      FrameLayout btnGetEnergy = ViewBindings.findChildViewById(rootView, id);
      if (btnGetEnergy == null) {
        break missingId;
      }

      id = R.id.btn_get_feathers;
      FrameLayout btnGetFeathers = ViewBindings.findChildViewById(rootView, id);
      if (btnGetFeathers == null) {
        break missingId;
      }

      id = R.id.incl_bottom_nav;
      // Typed as a plain View because only its presence is checked here; the include's own views
      // are handled by the nested bind below.
      View inclBottomNav = ViewBindings.findChildViewById(rootView, id);
      if (inclBottomNav == null) {
        break missingId;
      }
      // Runs only after the null check, so BottomNavBinding.bind never receives null. Anything it
      // throws leaves this method uncaught, and the lookups after it do not run.
      BottomNavBinding binding_inclBottomNav = BottomNavBinding.bind(inclBottomNav);

      id = R.id.newly_added_ad_container;
      FrameLayout newlyAddedAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (newlyAddedAdContainer == null) {
        break missingId;
      }

      id = R.id.newly_added_container;
      LinearLayout newlyAddedContainer = ViewBindings.findChildViewById(rootView, id);
      if (newlyAddedContainer == null) {
        break missingId;
      }

      id = R.id.rv_grid_games;
      RecyclerView rvGridGames = ViewBindings.findChildViewById(rootView, id);
      if (rvGridGames == null) {
        break missingId;
      }

      id = R.id.rv_newly_added;
      RecyclerView rvNewlyAdded = ViewBindings.findChildViewById(rootView, id);
      if (rvNewlyAdded == null) {
        break missingId;
      }

      id = R.id.rv_trending;
      RecyclerView rvTrending = ViewBindings.findChildViewById(rootView, id);
      if (rvTrending == null) {
        break missingId;
      }

      id = R.id.trending_ad_container;
      FrameLayout trendingAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (trendingAdContainer == null) {
        break missingId;
      }

      id = R.id.trending_container;
      LinearLayout trendingContainer = ViewBindings.findChildViewById(rootView, id);
      if (trendingContainer == null) {
        break missingId;
      }

      id = R.id.tv_get_energy;
      TextView tvGetEnergy = ViewBindings.findChildViewById(rootView, id);
      if (tvGetEnergy == null) {
        break missingId;
      }

      id = R.id.tv_get_feathers;
      TextView tvGetFeathers = ViewBindings.findChildViewById(rootView, id);
      if (tvGetFeathers == null) {
        break missingId;
      }

      // Reached only when every lookup succeeds; a root that is not a LinearLayout makes the cast
      // throw ClassCastException.
      return new ActivityGamesBinding((LinearLayout) rootView, btnGetEnergy, btnGetFeathers,
          binding_inclBottomNav, newlyAddedAdContainer, newlyAddedContainer, rvGridGames,
          rvNewlyAdded, rvTrending, trendingAdContainer, trendingContainer, tvGetEnergy,
          tvGetFeathers);
    }
    // Converts the numeric id into its package:type/name form; for example, a missing
    // R.id.rv_trending yields a message ending in id/rv_trending.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
