/*
 * Binds the views of the item_game_v layout: a CardView root with an ImageView and four TextViews.
 * inflate creates the view tree and hands it to bind. bind looks up each child by id and builds
 * the object only when all five are present; otherwise it throws a NullPointerException naming the
 * first id it could not find.
 */
package com.almetor.vionapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almetor.vionapp.R;

public final class ItemGameVBinding implements ViewBinding {
  /**
   * Shares its object with rootView; both come from the same cast of the view passed to bind.
   */
  @NonNull
  private final CardView root;

  @NonNull
  public final TextView btnPlay;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPlayers;

  @NonNull
  public final TextView tvReward;

  private ItemGameVBinding(@NonNull CardView root, @NonNull TextView btnPlay,
      @NonNull ImageView ivThumb, @NonNull CardView rootView, @NonNull TextView tvName,
      @NonNull TextView tvPlayers, @NonNull TextView tvReward) {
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
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static ItemGameVBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the view itself. parent is used only for layout parameters, and
   * the view is added afterwards, only when attachToParent is true. That call needs a non-null
   * parent.
   */
  @NonNull
  public static ItemGameVBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_game_v, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Search order is btn_play, iv_thumb, tv_name, tv_players, tv_reward.
   * ViewBindings.findChildViewById looks below rootView, not at rootView itself.
   */
  @NonNull
  public static ItemGameVBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id to report it below.
    int id;
    missingId: {
      id = R.id.btn_play;
      TextView btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.iv_thumb;
      ImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      // A root that is not a CardView throws ClassCastException at this cast, but only after
      // btn_play and iv_thumb have been found.
      CardView rootView_ = (CardView) rootView;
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

      return new ItemGameVBinding((CardView) rootView, btnPlay, ivThumb, rootView_, tvName,
          tvPlayers, tvReward);
    }
    // For example, when tv_reward alone is missing, the four earlier checks pass, id ends as
    // R.id.tv_reward, and its package:type/entry name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
