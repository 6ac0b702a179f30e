/*
 * Binds the item_game_grid layout: a CardView root holding a play TextView, a thumbnail ImageView,
 * and name, players and reward TextViews. The root is reachable both through getRoot() and through
 * the public rootView field, which refer to the same object. The inflate overloads create the tree
 * and delegate to bind. bind verifies each child in turn and throws, naming the first one absent.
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

public final class ItemGameGridBinding implements ViewBinding {
  /**
   * Returned by getRoot(); it is the same instance stored in rootView.
   */
  @NonNull
  private final CardView root;

  @NonNull
  public final TextView btnPlay;

  @NonNull
  public final ImageView ivThumb;

  /**
   * Public alias of the root, set by bind from the same cast view.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPlayers;

  @NonNull
  public final TextView tvReward;

  private ItemGameGridBinding(@NonNull CardView root, @NonNull TextView btnPlay,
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
  public static ItemGameGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the CardView root and the parent only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.item_game_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameGridBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On a failed lookup, this block exits with id holding that view's ID for the error message.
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

      // Cast between lookups: a non-CardView root throws ClassCastException here, so tv_name,
      // tv_players and tv_reward are not checked in that case.
      CardView rootView1 = (CardView) rootView;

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

      // The same view goes in as both root and rootView, once cast directly and once as rootView1.
      return new ItemGameGridBinding((CardView) rootView, btnPlay, ivThumb, rootView1, tvName,
          tvPlayers, tvReward);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, with btn_play and iv_thumb present but tv_players absent, the message carries
    // tv_players' resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
