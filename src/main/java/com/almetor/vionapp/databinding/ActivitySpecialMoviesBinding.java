package com.almetor.vionapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almetor.vionapp.R;

public final class ActivitySpecialMoviesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutToolbarBinding inclToolbar;

  @NonNull
  public final RecyclerView rv;

  private ActivitySpecialMoviesBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutToolbarBinding inclToolbar, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.inclToolbar = inclToolbar;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpecialMoviesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpecialMoviesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null. Inflating against it applies its
    // layout params.
    View root = inflater.inflate(R.layout.activity_special_movies, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpecialMoviesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.incl_toolbar;
      // The include is found as a plain View and bound at once. Any exception from
      // LayoutToolbarBinding.bind propagates before rv is looked up.
      View inclToolbar = ViewBindings.findChildViewById(rootView, id);
      if (inclToolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_inclToolbar = LayoutToolbarBinding.bind(inclToolbar);

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivitySpecialMoviesBinding((LinearLayout) rootView, binding_inclToolbar, rv);
    }
    // id still holds the failed lookup, so the message names the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
