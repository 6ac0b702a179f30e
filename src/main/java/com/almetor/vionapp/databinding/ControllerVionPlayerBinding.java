/*
 * Binds the controller_vion_player layout to typed view fields. inflate inflates it, adds it to a
 * parent only on request, and passes the root to bind, which checks twenty-four child ids in a
 * fixed order and hands the views to the private constructor. Its id set matches
 * ControllerLivetvPlayerBinding plus btn_speed, three radio buttons and the rg_players radio
 * group. Each instance holds only final references set once, and the root must be a FrameLayout,
 * exposed both through getRoot and through customController. Any absent id makes bind throw
 * NullPointerException naming the first one missing.
 */
package com.almetor.vionapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almetor.vionapp.R;

/**
 * Instances come only from bind, directly or through inflate, since the constructor is private, so
 * every field is non-null once an instance exists.
 */
public final class ControllerVionPlayerBinding implements ViewBinding {
  /**
   * The root passed to bind; customController refers to this same view.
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
  public final LinearLayout btnSpeed;

  @NonNull
  public final LinearLayout btnSubtitleTrack;

  @NonNull
  public final ImageView btnToggle;

  @NonNull
  public final ConstraintLayout centerContainer;

  /**
   * Holds the root view itself, not a child found by id, so it is identical to getRoot().
   */
  @NonNull
  public final FrameLayout customController;

  @NonNull
  public final LinearLayout navController;

  /**
   * Found by id anywhere under the root; bind does not check that this button sits inside
   * rgPlayers.
   */
  @NonNull
  public final RadioButton rbAvensPlayer;

  @NonNull
  public final RadioButton rbAvensPlayer2;

  @NonNull
  public final RadioButton rbVionPlayer;

  /**
   * Looked up after the three radio buttons, so when a button and the group are both absent, the
   * error names the button.
   */
  @NonNull
  public final RadioGroup rgPlayers;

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

  /**
   * Only assigns fields; it relies on bind having rejected every null lookup, because it performs
   * no checks of its own.
   */
  private ControllerVionPlayerBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout bottomContainer, @NonNull LinearLayout btnAudioTrack,
      @NonNull ImageView btnBack, @NonNull ImageView btnDisplaySetting,
      @NonNull ImageView btnForward, @NonNull ImageView btnLock, @NonNull ImageView btnRewind,
      @NonNull LinearLayout btnSettings, @NonNull LinearLayout btnSpeed,
      @NonNull LinearLayout btnSubtitleTrack, @NonNull ImageView btnToggle,
      @NonNull ConstraintLayout centerContainer, @NonNull FrameLayout customController,
      @NonNull LinearLayout navController, @NonNull RadioButton rbAvensPlayer,
      @NonNull RadioButton rbAvensPlayer2, @NonNull RadioButton rbVionPlayer,
      @NonNull RadioGroup rgPlayers, @NonNull SeekBar seekBar, @NonNull LinearLayout topContainer,
      @NonNull TextView tvDuration, @NonNull TextView tvName, @NonNull TextView tvPosition,
      @NonNull TextView tvRes, @NonNull TextView tvShow) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.btnAudioTrack = btnAudioTrack;
    this.btnBack = btnBack;
    this.btnDisplaySetting = btnDisplaySetting;
    this.btnForward = btnForward;
    this.btnLock = btnLock;
    this.btnRewind = btnRewind;
    this.btnSettings = btnSettings;
    this.btnSpeed = btnSpeed;
    this.btnSubtitleTrack = btnSubtitleTrack;
    this.btnToggle = btnToggle;
    this.centerContainer = centerContainer;
    this.customController = customController;
    this.navController = navController;
    this.rbAvensPlayer = rbAvensPlayer;
    this.rbAvensPlayer2 = rbAvensPlayer2;
    this.rbVionPlayer = rbVionPlayer;
    this.rgPlayers = rgPlayers;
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
  public static ControllerVionPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the returned root carries no layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ControllerVionPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root itself; the parent only supplies
    // layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.controller_vion_player, parent, false);
    // With attachToParent true, parent has to be non-null, because addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view is attached, so if bind throws, the root remains in parent.
    return bind(root);
  }

  @NonNull
  public static ControllerVionPlayerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in place for the error below.
    int id;
    // Each step sets id before its lookup, so the order below decides which id a failure reports;
    // with btn_speed and tv_name both missing, the message names btn_speed.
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

      id = R.id.btn_speed;
      LinearLayout btnSpeed = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeed == null) {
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

      // The root is reused instead of found by id, so this step cannot break out; a root that is
      // not a FrameLayout throws ClassCastException here rather than the missing-view error.
      FrameLayout customController = (FrameLayout) rootView;

      id = R.id.nav_controller;
      LinearLayout navController = ViewBindings.findChildViewById(rootView, id);
      if (navController == null) {
        break missingId;
      }

      // The three radio buttons and their group are checked one by one like the other views, so
      // the layout must contain every one of them.
      id = R.id.rb_avens_player;
      RadioButton rbAvensPlayer = ViewBindings.findChildViewById(rootView, id);
      if (rbAvensPlayer == null) {
        break missingId;
      }

      id = R.id.rb_avens_player2;
      RadioButton rbAvensPlayer2 = ViewBindings.findChildViewById(rootView, id);
      if (rbAvensPlayer2 == null) {
        break missingId;
      }

      id = R.id.rb_vion_player;
      RadioButton rbVionPlayer = ViewBindings.findChildViewById(rootView, id);
      if (rbVionPlayer == null) {
        break missingId;
      }

      id = R.id.rg_players;
      RadioGroup rgPlayers = ViewBindings.findChildViewById(rootView, id);
      if (rgPlayers == null) {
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

      // Reached only after all twenty-four lookups succeeded; the root is cast again for rootView,
      // so rootView and customController are one object.
      return new ControllerVionPlayerBinding((FrameLayout) rootView, bottomContainer, btnAudioTrack,
          btnBack, btnDisplaySetting, btnForward, btnLock, btnRewind, btnSettings, btnSpeed,
          btnSubtitleTrack, btnToggle, centerContainer, customController, navController,
          rbAvensPlayer, rbAvensPlayer2, rbVionPlayer, rgPlayers, seekBar, topContainer, tvDuration,
          tvName, tvPosition, tvRes, tvShow);
    }
    // Maps the failing int id to its package:type/entry resource name; a missing rg_players view,
    // for example, gives a message ending in id/rg_players.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null keeps the @NonNull result of bind true for every
    // caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
