package com.almetor.vionapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.almetor.vionapp.R;

/**
 * The root here is a FrameLayout, so getRoot returns one and the layout root must match.
 */
public final class ActivityYoutubePlayerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnUnlock;

  @NonNull
  public final View clickSink;

  @NonNull
  public final FrameLayout curtain;

  @NonNull
  public final ControllerLivetvPlayerBinding inclController;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ProgressBar pbBuffering;

  @NonNull
  public final View titleHider;

  @NonNull
  public final YouTubePlayerView youtubePlayerView;

  private ActivityYoutubePlayerBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnUnlock,
      @NonNull View clickSink, @NonNull FrameLayout curtain,
      @NonNull ControllerLivetvPlayerBinding inclController, @NonNull ImageView ivCover,
      @NonNull ProgressBar pbBuffering, @NonNull View titleHider,
      @NonNull YouTubePlayerView youtubePlayerView) {
    this.rootView = rootView;
    this.btnUnlock = btnUnlock;
    this.clickSink = clickSink;
    this.curtain = curtain;
    this.inclController = inclController;
    this.ivCover = ivCover;
    this.pbBuffering = pbBuffering;
    this.titleHider = titleHider;
    this.youtubePlayerView = youtubePlayerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYoutubePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYoutubePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_youtube_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYoutubePlayerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_unlock;
      ImageView btnUnlock = ViewBindings.findChildViewById(rootView, id);
      if (btnUnlock == null) {
        break missingId;
      }

      id = R.id.click_sink;
      // Typed as plain View, so any view class with this id matches.
      View clickSink = ViewBindings.findChildViewById(rootView, id);
      if (clickSink == null) {
        break missingId;
      }

      id = R.id.curtain;
      FrameLayout curtain = ViewBindings.findChildViewById(rootView, id);
      if (curtain == null) {
        break missingId;
      }

      id = R.id.incl_controller;
      View inclController = ViewBindings.findChildViewById(rootView, id);
      if (inclController == null) {
        break missingId;
      }
      // The include is bound as soon as it is found. An exception from
      // ControllerLivetvPlayerBinding.bind propagates, and the ids after it are not checked.
      ControllerLivetvPlayerBinding binding_inclController = ControllerLivetvPlayerBinding.bind(inclController);

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.pb_buffering;
      ProgressBar pbBuffering = ViewBindings.findChildViewById(rootView, id);
      if (pbBuffering == null) {
        break missingId;
      }

      id = R.id.title_hider;
      View titleHider = ViewBindings.findChildViewById(rootView, id);
      if (titleHider == null) {
        break missingId;
      }

      id = R.id.youtube_player_view;
      // If the view with this id is not a YouTubePlayerView, the assignment throws
      // ClassCastException instead of the missing-id error.
      YouTubePlayerView youtubePlayerView = ViewBindings.findChildViewById(rootView, id);
      if (youtubePlayerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a FrameLayout.
      return new ActivityYoutubePlayerBinding((FrameLayout) rootView, btnUnlock, clickSink, curtain,
          binding_inclController, ivCover, pbBuffering, titleHider, youtubePlayerView);
    }
    // Only the first missing id is named. Later ones are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
