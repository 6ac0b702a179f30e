/*
 * Wraps the season info layout so callers reach its views through typed final fields instead of
 * repeated id lookups. Both inflate methods build the tree from R.layout.activity_season_info and
 * pass its root to bind. bind finds every required child, wraps the included toolbar in a
 * LayoutToolbarBinding, and only then calls the private constructor. An instance therefore exists
 * only when all required views were found; otherwise bind throws, naming the first missing id.
 */
package com.almetor.vionapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almetor.vionapp.R;

public final class ActivitySeasonInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot; every view field below lies in this tree.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnDownloadAll;

  @NonNull
  public final LinearLayout btnTrailer;

  /**
   * A binding rather than a raw view, so the toolbar's own children are reached through this
   * object's fields.
   */
  @NonNull
  public final LayoutToolbarBinding inclToolbar;

  @NonNull
  public final ImageView ivThumb;

  /**
   * rv and rvMore are separate lists, and nothing here gives either an adapter or a layout
   * manager, so the caller must set both before items appear.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvMore;

  @NonNull
  public final LinearLayout specialMoviesContainer;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvSMore;

  @NonNull
  public final TextView tvSeason;

  @NonNull
  public final TextView tvSeries;

  /**
   * Private, so bind is the only way to build an instance, which is what backs the NonNull promise
   * on each field.
   */
  private ActivitySeasonInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnDownloadAll, @NonNull LinearLayout btnTrailer,
      @NonNull LayoutToolbarBinding inclToolbar, @NonNull ImageView ivThumb,
      @NonNull RecyclerView rv, @NonNull RecyclerView rvMore,
      @NonNull LinearLayout specialMoviesContainer, @NonNull TextView tvRating,
      @NonNull TextView tvSMore, @NonNull TextView tvSeason, @NonNull TextView tvSeries) {
    this.rootView = rootView;
    this.btnDownloadAll = btnDownloadAll;
    this.btnTrailer = btnTrailer;
    this.inclToolbar = inclToolbar;
    this.ivThumb = ivThumb;
    this.rv = rv;
    this.rvMore = rvMore;
    this.specialMoviesContainer = specialMoviesContainer;
    this.tvRating = tvRating;
    this.tvSMore = tvSMore;
    this.tvSeason = tvSeason;
    this.tvSeries = tvSeries;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySeasonInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySeasonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false because with true LayoutInflater returns the parent instead of
    // the inflated view, and bind needs the inflated root. Passing the parent still lets the
    // root's layout params be built for it.
    View root = inflater.inflate(R.layout.activity_season_info, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySeasonInfoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each step sets id before searching, so breaking out leaves id holding the first view not
    // found; the checks run top to bottom and stop at the first miss.
    missingId: {
      id = R.id.btn_download_all;
      LinearLayout btnDownloadAll = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadAll == null) {
        break missingId;
      }

      id = R.id.btn_trailer;
      LinearLayout btnTrailer = ViewBindings.findChildViewById(rootView, id);
      if (btnTrailer == null) {
        break missingId;
      }

      id = R.id.incl_toolbar;
      // Typed as View because only the include's presence is checked here; its children are
      // handled by LayoutToolbarBinding.bind below.
      View inclToolbar = ViewBindings.findChildViewById(rootView, id);
      if (inclToolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_inclToolbar = LayoutToolbarBinding.bind(inclToolbar);

      id = R.id.iv_thumb;
      ImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.rv_more;
      RecyclerView rvMore = ViewBindings.findChildViewById(rootView, id);
      if (rvMore == null) {
        break missingId;
      }

      id = R.id.special_movies_container;
      LinearLayout specialMoviesContainer = ViewBindings.findChildViewById(rootView, id);
      if (specialMoviesContainer == null) {
        break missingId;
      }

      id = R.id.tv_rating;
      TextView tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }

      id = R.id.tv_s_more;
      TextView tvSMore = ViewBindings.findChildViewById(rootView, id);
      if (tvSMore == null) {
        break missingId;
      }

      id = R.id.tv_season;
      TextView tvSeason = ViewBindings.findChildViewById(rootView, id);
      if (tvSeason == null) {
        break missingId;
      }

      id = R.id.tv_series;
      TextView tvSeries = ViewBindings.findChildViewById(rootView, id);
      if (tvSeries == null) {
        break missingId;
      }

      // The cast comes last, after every lookup succeeded; a root that is not a LinearLayout
      // throws ClassCastException here rather than the missing-view error.
      return new ActivitySeasonInfoBinding((LinearLayout) rootView, btnDownloadAll, btnTrailer,
          binding_inclToolbar, ivThumb, rv, rvMore, specialMoviesContainer, tvRating, tvSMore,
          tvSeason, tvSeries);
    }
    // Turns the numeric id into its package:id/name form, for example one ending in id/tv_rating,
    // so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
