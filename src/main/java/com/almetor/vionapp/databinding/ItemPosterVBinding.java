/*
 * Binds the ImageView of the item_poster_v layout under its CardView root. Both inflate overloads
 * end in bind, which fails with a NullPointerException carrying the iv_thumb resource name when
 * that view is missing.
 */
package com.almetor.vionapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almetor.vionapp.R;

public final class ItemPosterVBinding implements ViewBinding {
  /**
   * Refers to the same CardView as rootView; bind passes the cast root twice.
   */
  @NonNull
  private final CardView root;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final CardView rootView;

  private ItemPosterVBinding(@NonNull CardView root, @NonNull ImageView ivThumb,
      @NonNull CardView rootView) {
    this.root = root;
    this.ivThumb = ivThumb;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static ItemPosterVBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPosterVBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater only takes layout parameters from parent. The view is
    // added by hand when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_poster_v, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPosterVBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with its id to report it below.
    int id;
    missingId: {
      // id is set as part of the argument, so it already holds R.id.iv_thumb when the block is
      // left and getResourceName reads it.
      ImageView ivThumb = ViewBindings.findChildViewById(rootView, id = R.id.iv_thumb);
      if (ivThumb == null) {
        break missingId;
      }

      // A root that is not a CardView throws ClassCastException here, once iv_thumb has been
      // found.
      CardView rootView_ = (CardView) rootView;

      return new ItemPosterVBinding((CardView) rootView, ivThumb, rootView_);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
