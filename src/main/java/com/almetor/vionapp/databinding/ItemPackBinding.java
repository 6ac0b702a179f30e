/*
 * Binds the views of the item_pack layout: a FrameLayout root with five TextViews. Both inflate
 * overloads end in bind. bind resolves the ids in a fixed order and returns an instance only when
 * every one is found. On the first id it cannot find, it throws a NullPointerException whose
 * message carries that id's resource name.
 */
package com.almetor.vionapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almetor.vionapp.R;

public final class ItemPackBinding implements ViewBinding {
  /**
   * Same FrameLayout as rootView; bind passes the one cast root for both.
   */
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTag;

  private ItemPackBinding(@NonNull FrameLayout root, @NonNull FrameLayout rootView,
      @NonNull TextView tvDiscount, @NonNull TextView tvName, @NonNull TextView tvOldPrice,
      @NonNull TextView tvPrice, @NonNull TextView tvTag) {
    this.root = root;
    this.rootView = rootView;
    this.tvDiscount = tvDiscount;
    this.tvName = tvName;
    this.tvOldPrice = tvOldPrice;
    this.tvPrice = tvPrice;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  /**
   * With a null parent, the layout's own root layout_ attributes get no LayoutParams, so a caller
   * adding this view to a container should prefer the three-argument overload.
   */
  @NonNull
  public static ItemPackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here. Attaching is done below, only when attachToParent is true,
    // and then parent must not be null.
    View root = inflater.inflate(R.layout.item_pack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPackBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id to report it below.
    int id;
    missingId: {
      // Unlike the other lookups, this cast comes first, so a root that is not a FrameLayout
      // throws ClassCastException before any missing id can be reported.
      FrameLayout rootView_ = (FrameLayout) rootView;
      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_old_price;
      TextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      return new ItemPackBinding((FrameLayout) rootView, rootView_, tvDiscount, tvName, tvOldPrice,
          tvPrice, tvTag);
    }
    // If, say, tv_old_price is absent, the checks for tv_discount and tv_name pass, id holds
    // R.id.tv_old_price, and its package:type/entry name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
