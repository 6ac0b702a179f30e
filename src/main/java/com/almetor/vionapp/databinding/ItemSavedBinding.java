/*
 * Binds the thirteen child views of the item_saved layout, under a ConstraintLayout root, to typed
 * fields. inflate creates the tree, optionally adds it to a parent, and always passes it to bind.
 * bind looks up each id in turn with ViewBindings.findChildViewById, stops at the first absent
 * one, and throws a NullPointerException with that id's resource name. An instance therefore
 * exists only when the layout contains all thirteen ids with views of compatible types.
 */
package com.almetor.vionapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.almetor.vionapp.R;

public final class ItemSavedBinding implements ViewBinding {
  /**
   * Same object as rootView. Both come from casting the view passed to bind, and getRoot returns
   * this one.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView btnMore;

  @NonNull
  public final FrameLayout conThumb;

  @NonNull
  public final LinearLayout containerProgress;

  @NonNull
  public final ShapeableImageView ivCover;

  @NonNull
  public final ShapeableImageView ivThumb;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvShowName;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private, so instances are made only by bind. The argument order is root first, then the
   * children in the order bind finds them, with rootView placed alphabetically between pb and
   * tvDes.
   */
  private ItemSavedBinding(@NonNull ConstraintLayout root, @NonNull FrameLayout adContainer,
      @NonNull ImageView btnMore, @NonNull FrameLayout conThumb,
      @NonNull LinearLayout containerProgress, @NonNull ShapeableImageView ivCover,
      @NonNull ShapeableImageView ivThumb, @NonNull ProgressBar pb,
      @NonNull ConstraintLayout rootView, @NonNull TextView tvDes, @NonNull TextView tvName,
      @NonNull TextView tvProgress, @NonNull TextView tvShowName, @NonNull TextView tvStatus) {
    this.root = root;
    this.adContainer = adContainer;
    this.btnMore = btnMore;
    this.conThumb = conThumb;
    this.containerProgress = containerProgress;
    this.ivCover = ivCover;
    this.ivThumb = ivThumb;
    this.pb = pb;
    this.rootView = rootView;
    this.tvDes = tvDes;
    this.tvName = tvName;
    this.tvProgress = tvProgress;
    this.tvShowName = tvShowName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemSavedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, letting parent supply only layout parameters. When
   * attachToParent is true, the view is added with addView, so parent must then be non-null.
   */
  @NonNull
  public static ItemSavedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_saved, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is ad_container, btn_more, con_thumb, container_progress, iv_cover, iv_thumb, pb,
   * tv_des, tv_name, tv_progress, tv_show_name, tv_status. Only the earliest absent id in that
   * order appears in the error.
   */
  @NonNull
  public static ItemSavedBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id to report it below.
    int id;
    missingId: {
      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.btn_more;
      ImageView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.con_thumb;
      FrameLayout conThumb = ViewBindings.findChildViewById(rootView, id);
      if (conThumb == null) {
        break missingId;
      }

      id = R.id.container_progress;
      LinearLayout containerProgress = ViewBindings.findChildViewById(rootView, id);
      if (containerProgress == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ShapeableImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_thumb;
      ShapeableImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      // The root cast comes after the first seven lookups, so a root that is not a
      // ConstraintLayout throws ClassCastException here only once ad_container through pb have all
      // been found.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;
      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_show_name;
      TextView tvShowName = ViewBindings.findChildViewById(rootView, id);
      if (tvShowName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root view is passed twice, once as root and once as rootView_, so both fields refer to
      // the same ConstraintLayout.
      return new ItemSavedBinding((ConstraintLayout) rootView, adContainer, btnMore, conThumb,
          containerProgress, ivCover, ivThumb, pb, rootView_, tvDes, tvName, tvProgress, tvShowName,
          tvStatus);
    }
    // For example, with every view present except tv_show_name, the eleven earlier checks pass, id
    // holds R.id.tv_show_name, and the thrown message ends with its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
