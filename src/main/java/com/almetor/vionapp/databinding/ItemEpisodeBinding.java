/*
 * Binds the item_episode layout: a ConstraintLayout root with an ad FrameLayout, download, more
 * and thumbnail ImageViews, and episode-number and name TextViews. The root is exposed twice, as
 * getRoot() and as the public rootView field, and both hold the same object. The inflate overloads
 * build the tree and call bind. bind checks each required child in order and throws with the first
 * missing view's resource name.
 */
package com.almetor.vionapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almetor.vionapp.R;

public final class ItemEpisodeBinding implements ViewBinding {
  /**
   * Returned by getRoot(); bind passes the same instance into the public rootView field.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView btnDownload;

  @NonNull
  public final ImageView btnMore;

  @NonNull
  public final ImageView ivThumb;

  /**
   * The same object as root, made public so callers can use the item's root directly without
   * calling getRoot().
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvEpisodeNo;

  @NonNull
  public final TextView tvName;

  private ItemEpisodeBinding(@NonNull ConstraintLayout root, @NonNull FrameLayout adContainer,
      @NonNull ImageView btnDownload, @NonNull ImageView btnMore, @NonNull ImageView ivThumb,
      @NonNull ConstraintLayout rootView, @NonNull TextView tvEpisodeNo, @NonNull TextView tvName) {
    this.root = root;
    this.adContainer = adContainer;
    this.btnDownload = btnDownload;
    this.btnMore = btnMore;
    this.ivThumb = ivThumb;
    this.rootView = rootView;
    this.tvEpisodeNo = tvEpisodeNo;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemEpisodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the add below is explicit, so bind still receives
    // the layout root.
    View root = inflater.inflate(R.layout.item_episode, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEpisodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks to the error path with id naming that view; reaching the return means
    // all six child lookups succeeded.
    missingId: {
      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.btn_download;
      ImageView btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.btn_more;
      ImageView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.iv_thumb;
      ImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      // The cast happens between lookups. A root that is not a ConstraintLayout throws
      // ClassCastException here, before tv_episode_no and tv_name are checked, so a missing one of
      // those is not reported in that case.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      id = R.id.tv_episode_no;
      TextView tvEpisodeNo = ViewBindings.findChildViewById(rootView, id);
      if (tvEpisodeNo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // rootView is passed twice, once cast for the private root and once as the already cast
      // rootView1, so both fields refer to one view.
      return new ItemEpisodeBinding((ConstraintLayout) rootView, adContainer, btnDownload, btnMore,
          ivThumb, rootView1, tvEpisodeNo, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Names the first missing view in lookup order through its resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
