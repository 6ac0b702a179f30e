package com.almetor.vionapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almetor.vionapp.R;

public final class BottomNavBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btmNavContainer;

  @NonNull
  public final LinearLayout btnGames;

  @NonNull
  public final LinearLayout btnProfile;

  @NonNull
  public final LinearLayout btnSaved;

  private BottomNavBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btmNavContainer,
      @NonNull LinearLayout btnGames, @NonNull LinearLayout btnProfile,
      @NonNull LinearLayout btnSaved) {
    this.rootView = rootView;
    this.btmNavContainer = btmNavContainer;
    this.btnGames = btnGames;
    this.btnProfile = btnProfile;
    this.btnSaved = btnSaved;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomNavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.bottom_nav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomNavBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container is the root itself, because findChildViewById searches only its children.
      // This cast runs before any null check, so a non-LinearLayout root throws
      // ClassCastException.
      LinearLayout btmNavContainer = (LinearLayout) rootView;

      id = R.id.btn_games;
      LinearLayout btnGames = ViewBindings.findChildViewById(rootView, id);
      if (btnGames == null) {
        break missingId;
      }

      id = R.id.btn_profile;
      LinearLayout btnProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnProfile == null) {
        break missingId;
      }

      id = R.id.btn_saved;
      LinearLayout btnSaved = ViewBindings.findChildViewById(rootView, id);
      if (btnSaved == null) {
        break missingId;
      }

      // rootView and btmNavContainer are the same view.
      return new BottomNavBinding((LinearLayout) rootView, btmNavContainer, btnGames, btnProfile,
          btnSaved);
    }
    // id holds the failed lookup, so the message names the first missing button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
