/*
 * Holds typed references to the views of the fragment_language layout so callers can reach them
 * without repeated lookups. Callers either inflate the layout through one of the inflate
 * overloads, both of which end in bind, or call bind directly on a root that is already inflated.
 * bind looks up twelve required child views by ID in a fixed order and throws as soon as one is
 * missing, so every binding it returns has all fields set. The root must be a NestedScrollView,
 * which getRoot returns so a fragment can attach it.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smarteist.autoimageslider.SliderView;
import com.almetor.vionapp.R;

public final class FragmentLanguageBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind's cast makes it a NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView btnSpecialMovies;

  @NonNull
  public final SliderView imageSlider;

  @NonNull
  public final LinearLayout ongoingContainer;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rv4Shows;

  @NonNull
  public final RecyclerView rvOngoing;

  @NonNull
  public final RecyclerView rvShowsAfter4;

  @NonNull
  public final RecyclerView rvSponsored;

  @NonNull
  public final FrameLayout specialAdContainer;

  @NonNull
  public final LinearLayout specialMoviesContainer;

  @NonNull
  public final LinearLayout sponsoredContainer;

  @NonNull
  public final FrameLayout trendingAdContainer;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; each argument is
   * stored unchanged in a final field.
   */
  private FragmentLanguageBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView btnSpecialMovies, @NonNull SliderView imageSlider,
      @NonNull LinearLayout ongoingContainer, @NonNull RecyclerView rv,
      @NonNull RecyclerView rv4Shows, @NonNull RecyclerView rvOngoing,
      @NonNull RecyclerView rvShowsAfter4, @NonNull RecyclerView rvSponsored,
      @NonNull FrameLayout specialAdContainer, @NonNull LinearLayout specialMoviesContainer,
      @NonNull LinearLayout sponsoredContainer, @NonNull FrameLayout trendingAdContainer) {
    this.rootView = rootView;
    this.btnSpecialMovies = btnSpecialMovies;
    this.imageSlider = imageSlider;
    this.ongoingContainer = ongoingContainer;
    this.rv = rv;
    this.rv4Shows = rv4Shows;
    this.rvOngoing = rvOngoing;
    this.rvShowsAfter4 = rvShowsAfter4;
    this.rvSponsored = rvSponsored;
    this.specialAdContainer = specialAdContainer;
    this.specialMoviesContainer = specialMoviesContainer;
    this.sponsoredContainer = sponsoredContainer;
    this.trendingAdContainer = trendingAdContainer;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the inflated root gets no layout params from a parent
    // and stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params; this keeps the
    // returned view as the layout root for bind instead of the parent.
    View root = inflater.inflate(R.layout.fragment_language, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLanguageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path below, with id still
    // holding the ID that failed; reaching the return means all twelve lookups succeeded.
    missingId: {
      // id is set before each lookup so the error path can name the exact view that was not found.
      id = R.id.btn_special_movies;
      TextView btnSpecialMovies = ViewBindings.findChildViewById(rootView, id);
      if (btnSpecialMovies == null) {
        break missingId;
      }

      id = R.id.image_slider;
      SliderView imageSlider = ViewBindings.findChildViewById(rootView, id);
      if (imageSlider == null) {
        break missingId;
      }

      id = R.id.ongoing_container;
      LinearLayout ongoingContainer = ViewBindings.findChildViewById(rootView, id);
      if (ongoingContainer == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.rv_4_shows;
      RecyclerView rv4Shows = ViewBindings.findChildViewById(rootView, id);
      if (rv4Shows == null) {
        break missingId;
      }

      id = R.id.rv_ongoing;
      RecyclerView rvOngoing = ViewBindings.findChildViewById(rootView, id);
      if (rvOngoing == null) {
        break missingId;
      }

      id = R.id.rv_shows_after_4;
      RecyclerView rvShowsAfter4 = ViewBindings.findChildViewById(rootView, id);
      if (rvShowsAfter4 == null) {
        break missingId;
      }

      id = R.id.rv_sponsored;
      RecyclerView rvSponsored = ViewBindings.findChildViewById(rootView, id);
      if (rvSponsored == null) {
        break missingId;
      }

      id = R.id.special_ad_container;
      FrameLayout specialAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (specialAdContainer == null) {
        break missingId;
      }

      id = R.id.special_movies_container;
      LinearLayout specialMoviesContainer = ViewBindings.findChildViewById(rootView, id);
      if (specialMoviesContainer == null) {
        break missingId;
      }

      id = R.id.sponsored_container;
      LinearLayout sponsoredContainer = ViewBindings.findChildViewById(rootView, id);
      if (sponsoredContainer == null) {
        break missingId;
      }

      id = R.id.trending_ad_container;
      FrameLayout trendingAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (trendingAdContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a NestedScrollView; it runs
      // only after every child lookup has passed.
      return new FragmentLanguageBinding((NestedScrollView) rootView, btnSpecialMovies, imageSlider,
          ongoingContainer, rv, rv4Shows, rvOngoing, rvShowsAfter4, rvSponsored,
          specialAdContainer, specialMoviesContainer, sponsoredContainer, trendingAdContainer);
    }
    // Turns the numeric ID into its full resource name, so a missing image_slider gives a message
    // ending in the package, type and entry name for image_slider rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported, because the lookups after it never
    // run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
