/*
 * Binds the controller_livetv_player layout to typed view fields. inflate builds the view tree,
 * adds it to a parent only on request, and hands the root to bind. bind looks up each required
 * child id in a fixed order and passes the views to the private constructor. An instance holds
 * only final references that are set once. Callers get either a fully populated binding or an
 * exception that names the first absent id. The root must be a FrameLayout, and it is exposed
 * twice, through getRoot and through customController.
 */
package com.almetor.vionapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almetor.vionapp.R;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private,
 * so every instance has passed the full id check.
 */
public final class ControllerLivetvPlayerBinding implements ViewBinding {
  /**
   * The inflated or bound root view; getRoot returns it, and customController holds the same
   * object.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final LinearLayout btnAudioTrack;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnDisplaySetting;

  @NonNull
  public final ImageView btnForward;

  @NonNull
  public final ImageView btnLock;

  @NonNull
  public final ImageView btnRewind;

  @NonNull
  public final LinearLayout btnSettings;

  @NonNull
  public final LinearLayout btnSubtitleTrack;

  @NonNull
  public final ImageView btnToggle;

  @NonNull
  public final ConstraintLayout centerContainer;

  /**
   * Not looked up by id: bind stores the root view itself here, so customController and getRoot()
   * are the same view for every instance.
   */
  @NonNull
  public final FrameLayout customController;

  @NonNull
  public final LinearLayout navController;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final LinearLayout topContainer;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvRes;

  @NonNull
  public final TextView tvShow;

  private ControllerLivetvPlayerBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout bottomContainer, @NonNull LinearLayout btnAudioTrack,
      @NonNull ImageView btnBack, @NonNull ImageView btnDisplaySetting,
      @NonNull ImageView btnForward, @NonNull ImageView btnLock, @NonNull ImageView btnRewind,
      @NonNull LinearLayout btnSettings, @NonNull LinearLayout btnSubtitleTrack,
      @NonNull ImageView btnToggle, @NonNull ConstraintLayout centerContainer,
      @NonNull FrameLayout customController, @NonNull LinearLayout navController,
      @NonNull SeekBar seekBar, @NonNull LinearLayout topContainer, @NonNull TextView tvDuration,
      @NonNull TextView tvName, @NonNull TextView tvPosition, @NonNull TextView tvRes,
      @NonNull TextView tvShow) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.btnAudioTrack = btnAudioTrack;
    this.btnBack = btnBack;
    this.btnDisplaySetting = btnDisplaySetting;
    this.btnForward = btnForward;
    this.btnLock = btnLock;
    this.btnRewind = btnRewind;
    this.btnSettings = btnSettings;
    this.btnSubtitleTrack = btnSubtitleTrack;
    this.btnToggle = btnToggle;
    this.centerContainer = centerContainer;
    this.customController = customController;
    this.navController = navController;
    this.seekBar = seekBar;
    this.topContainer = topContainer;
    this.tvDuration = tvDuration;
    this.tvName = tvName;
    this.tvPosition = tvPosition;
    this.tvRes = tvRes;
    this.tvShow = tvShow;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ControllerLivetvPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is returned
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ControllerLivetvPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the layout's own root rather than
    // the parent; the parent still supplies layout params, and attaching happens separately below.
    View root = inflater.inflate(R.layout.controller_livetv_player, parent, false);
    // When attachToParent is true, parent must be non-null despite its @Nullable mark, since
    // addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is added before bind runs, so if bind throws, the root stays attached to parent.
    return bind(root);
  }

  @NonNull
  public static ControllerLivetvPlayerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in place for the error below.
    int id;
    // Lookups run in this fixed order and only the first absent id is reported; for example, with
    // both btn_back and seek_bar missing, the error names btn_back.
    missingId: {
      id = R.id.bottom_container;
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.btn_audio_track;
      LinearLayout btnAudioTrack = ViewBindings.findChildViewById(rootView, id);
      if (btnAudioTrack == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_display_setting;
      ImageView btnDisplaySetting = ViewBindings.findChildViewById(rootView, id);
      if (btnDisplaySetting == null) {
        break missingId;
      }

      id = R.id.btn_forward;
      ImageView btnForward = ViewBindings.findChildViewById(rootView, id);
      if (btnForward == null) {
        break missingId;
      }

      id = R.id.btn_lock;
      ImageView btnLock = ViewBindings.findChildViewById(rootView, id);
      if (btnLock == null) {
        break missingId;
      }

      id = R.id.btn_rewind;
      ImageView btnRewind = ViewBindings.findChildViewById(rootView, id);
      if (btnRewind == null) {
        break missingId;
      }

      id = R.id.btn_settings;
      LinearLayout btnSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnSettings == null) {
        break missingId;
      }

      id = R.id.btn_subtitle_track;
      LinearLayout btnSubtitleTrack = ViewBindings.findChildViewById(rootView, id);
      if (btnSubtitleTrack == null) {
        break missingId;
      }

      id = R.id.btn_toggle;
      ImageView btnToggle = ViewBindings.findChildViewById(rootView, id);
      if (btnToggle == null) {
        break missingId;
      }

      id = R.id.center_container;
      ConstraintLayout centerContainer = ViewBindings.findChildViewById(rootView, id);
      if (centerContainer == null) {
        break missingId;
      }

      // The root is reused rather than found by id, so this step never breaks out; a root that is
      // not a FrameLayout fails here with ClassCastException instead of the missing-view error.
      FrameLayout customController = (FrameLayout) rootView;

      id = R.id.nav_controller;
      LinearLayout navController = ViewBindings.findChildViewById(rootView, id);
      if (navController == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.top_container;
      LinearLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_res;
      TextView tvRes = ViewBindings.findChildViewById(rootView, id);
      if (tvRes == null) {
        break missingId;
      }

      id = R.id.tv_show;
      TextView tvShow = ViewBindings.findChildViewById(rootView, id);
      if (tvShow == null) {
        break missingId;
      }

      // Reached only when all nineteen id lookups succeeded; the root is cast again for the
      // rootView field, so rootView and customController end up as one object.
      return new ControllerLivetvPlayerBinding((FrameLayout) rootView, bottomContainer,
          btnAudioTrack, btnBack, btnDisplaySetting, btnForward, btnLock, btnRewind, btnSettings,
          btnSubtitleTrack, btnToggle, centerContainer, customController, navController, seekBar,
          topContainer, tvDuration, tvName, tvPosition, tvRes, tvShow);
    }
    // Turns the numeric id into its full resource name in package:type/entry form, so that a
    // missing tv_show view yields a message ending in id/tv_show.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull promise on bind for every caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
