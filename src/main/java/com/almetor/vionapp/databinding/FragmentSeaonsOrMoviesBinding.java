/*
 * Binds the fragment_seaons_or_movies layout: a FrameLayout root holding an ImageView stored as
 * conEmptyList and a RecyclerView. The inflate overloads build the tree and call bind. bind finds
 * both children by ID and throws, naming the first one missing.
 */
package com.almetor.vionapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almetor.vionapp.R;

public final class FragmentSeaonsOrMoviesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView conEmptyList;

  @NonNull
  public final RecyclerView rv;

  private FragmentSeaonsOrMoviesBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView conEmptyList, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.conEmptyList = conEmptyList;
    this.rv = rv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSeaonsOrMoviesBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSeaonsOrMoviesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; adding the view is done separately so bind
    // always gets the layout root.
    View root = inflater.inflate(R.layout.fragment_seaons_or_movies, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSeaonsOrMoviesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If con_empty_list is absent, the block exits at once and the rv lookup is skipped; id then
    // names con_empty_list in the error.
    missingId: {
      id = R.id.con_empty_list;
      ImageView conEmptyList = ViewBindings.findChildViewById(rootView, id);
      if (conEmptyList == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new FragmentSeaonsOrMoviesBinding((FrameLayout) rootView, conEmptyList, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the resource name of the ID that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
