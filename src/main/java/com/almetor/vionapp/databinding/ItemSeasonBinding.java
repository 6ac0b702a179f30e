/*
 * Binds the ShapeableImageView and two TextViews of the item_season layout under a
 * ConstraintLayout root. inflate creates the tree and always passes it to bind. bind either
 * returns an instance with all three children set or throws a NullPointerException naming the
 * first absent id.
 */
package com.almetor.vionapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.almetor.vionapp.R;

public final class ItemSeasonBinding implements ViewBinding {
  /**
   * Same ConstraintLayout as rootView, from the single cast in bind.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ShapeableImageView ivThumb;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvName;

  private ItemSeasonBinding(@NonNull ConstraintLayout root, @NonNull ShapeableImageView ivThumb,
      @NonNull ConstraintLayout rootView, @NonNull TextView tvDes, @NonNull TextView tvName) {
    this.root = root;
    this.ivThumb = ivThumb;
    this.rootView = rootView;
    this.tvDes = tvDes;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemSeasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached, so parent only supplies layout parameters. The view is added manually when
   * attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static ItemSeasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_season, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order of lookup is iv_thumb, tv_des, tv_name.
   */
  @NonNull
  public static ItemSeasonBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id to report it below.
    int id;
    missingId: {
      id = R.id.iv_thumb;
      ShapeableImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      // Runs once iv_thumb is found. A root of any other type throws ClassCastException here,
      // before tv_des and tv_name are checked.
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

      // The root view goes in twice, so root and rootView are one object.
      return new ItemSeasonBinding((ConstraintLayout) rootView, ivThumb, rootView_, tvDes, tvName);
    }
    // For example, if tv_des is missing, iv_thumb passes, the block is left with id equal to
    // R.id.tv_des, and its package:type/entry name is put into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
