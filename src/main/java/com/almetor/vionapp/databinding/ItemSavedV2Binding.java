/*
 * Binds ten child views of the item_saved_v2 layout to typed fields under a ConstraintLayout root.
 * Either inflate overload creates the tree and passes it to bind. bind checks the ids one by one
 * and either returns a fully populated instance or throws a NullPointerException for the first id
 * it cannot find.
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

public final class ItemSavedV2Binding implements ViewBinding {
  /**
   * Same ConstraintLayout as rootView; getRoot returns this field.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView btnMore;

  @NonNull
  public final LinearLayout containerProgress;

  @NonNull
  public final ShapeableImageView ivLogo;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvStatus;

  /**
   * Only bind calls this, after every lookup has succeeded, so none of the arguments is null.
   * rootView sits between progressBar and tvDes in the argument list.
   */
  private ItemSavedV2Binding(@NonNull ConstraintLayout root, @NonNull FrameLayout adContainer,
      @NonNull ImageView btnMore, @NonNull LinearLayout containerProgress,
      @NonNull ShapeableImageView ivLogo, @NonNull ProgressBar progressBar,
      @NonNull ConstraintLayout rootView, @NonNull TextView tvDes, @NonNull TextView tvName,
      @NonNull TextView tvProgress, @NonNull TextView tvStatus) {
    this.root = root;
    this.adContainer = adContainer;
    this.btnMore = btnMore;
    this.containerProgress = containerProgress;
    this.ivLogo = ivLogo;
    this.progressBar = progressBar;
    this.rootView = rootView;
    this.tvDes = tvDes;
    this.tvName = tvName;
    this.tvProgress = tvProgress;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemSavedV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false here. The view is attached afterwards only when attachToParent is
   * true, so passing true with a null parent fails at addView.
   */
  @NonNull
  public static ItemSavedV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_saved_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is ad_container, btn_more, container_progress, iv_logo, progress_bar, tv_des,
   * tv_name, tv_progress, tv_status. If several are missing, the earliest in this order is the one
   * named.
   */
  @NonNull
  public static ItemSavedV2Binding bind(@NonNull View rootView) {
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

      id = R.id.container_progress;
      LinearLayout containerProgress = ViewBindings.findChildViewById(rootView, id);
      if (containerProgress == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ShapeableImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root is cast only after the first five views are found. A root of another type
      // therefore fails with ClassCastException at this point, not with the missing-view message.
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

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // root and rootView_ are the same object, so getRoot and the public rootView field always
      // agree.
      return new ItemSavedV2Binding((ConstraintLayout) rootView, adContainer, btnMore,
          containerProgress, ivLogo, progressBar, rootView_, tvDes, tvName, tvProgress, tvStatus);
    }
    // If progress_bar is absent, id is R.id.progress_bar when the block is left, and its
    // package:type/entry name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
