/*
 * Binds the views of the item_game_trending layout: a LinearLayout root holding a
 * ShapeableImageView and four TextViews. Callers either inflate the layout through inflate, which
 * always ends in bind, or pass an already inflated view to bind. bind resolves every child id
 * before building the object, so a returned instance never holds a null field.
 */
package com.almetor.vionapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.almetor.vionapp.R;

public final class ItemGameTrendingBinding implements ViewBinding {
  /**
   * Same object as rootView, because bind passes the one root view, cast to LinearLayout, for
   * both.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView btnPlay;

  @NonNull
  public final ShapeableImageView ivThumb;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPlayers;

  @NonNull
  public final TextView tvReward;

  private ItemGameTrendingBinding(@NonNull LinearLayout root, @NonNull TextView btnPlay,
      @NonNull ShapeableImageView ivThumb, @NonNull LinearLayout rootView,
      @NonNull TextView tvName, @NonNull TextView tvPlayers, @NonNull TextView tvReward) {
    this.root = root;
    this.btnPlay = btnPlay;
    this.ivThumb = ivThumb;
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvPlayers = tvPlayers;
    this.tvReward = tvReward;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemGameTrendingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so that parent only supplies layout parameters, then adds the
   * view itself when asked. parent must be non-null whenever attachToParent is true, since addView
   * is called on it directly.
   */
  @NonNull
  public static ItemGameTrendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_game_trending, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in the order btn_play, iv_thumb, tv_name, tv_players, tv_reward, so if several are
   * absent only the earliest in that order is reported.
   */
  @NonNull
  public static ItemGameTrendingBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id to report it below.
    int id;
    missingId: {
      id = R.id.btn_play;
      TextView btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.iv_thumb;
      ShapeableImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      // The cast runs only after btn_play and iv_thumb are found. A root that is not a
      // LinearLayout fails here with ClassCastException, unless one of those two ids is missing,
      // in which case the missing id is reported instead.
      LinearLayout rootView_ = (LinearLayout) rootView;
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_players;
      TextView tvPlayers = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayers == null) {
        break missingId;
      }

      id = R.id.tv_reward;
      TextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      return new ItemGameTrendingBinding((LinearLayout) rootView, btnPlay, ivThumb, rootView_,
          tvName, tvPlayers, tvReward);
    }
    // getResourceName turns the id into package:type/entry text. For example, if only tv_players
    // is absent, id still holds R.id.tv_players and the message ends with that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
