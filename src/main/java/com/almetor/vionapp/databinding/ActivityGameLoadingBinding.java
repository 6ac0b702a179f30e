/*
 * Gives typed, non-null references to the views of the game loading screen, so callers need no id
 * lookups of their own. Either inflate overload builds the tree from
 * R.layout.activity_game_loading and passes its root to bind. bind finds eleven child views by id
 * in a fixed order and hands them, with the root cast to ConstraintLayout, to the private
 * constructor. If any lookup fails, bind throws instead of returning, so every field of a returned
 * binding is set. All fields are final, so one binding keeps pointing at the same views.
 */
package com.almetor.vionapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.almetor.vionapp.R;

public final class ActivityGameLoadingBinding implements ViewBinding {
  /**
   * Private, so the root is reached only through getRoot; bind casts it to ConstraintLayout, so
   * the layout's top view must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout btnGetEnergy;

  @NonNull
  public final FrameLayout btnStart;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ShapeableImageView ivThumb;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TextView pbTv;

  @NonNull
  public final TextView tvCost;

  @NonNull
  public final TextView tvGetEnergy;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final ImageView vipCard;

  private ActivityGameLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout btnGetEnergy, @NonNull FrameLayout btnStart, @NonNull CardView cardView,
      @NonNull ShapeableImageView ivThumb, @NonNull ProgressBar pbLoading, @NonNull TextView pbTv,
      @NonNull TextView tvCost, @NonNull TextView tvGetEnergy, @NonNull TextView tvName,
      @NonNull TextView tvNotice, @NonNull ImageView vipCard) {
    this.rootView = rootView;
    this.btnGetEnergy = btnGetEnergy;
    this.btnStart = btnStart;
    this.cardView = cardView;
    this.ivThumb = ivThumb;
    this.pbLoading = pbLoading;
    this.pbTv = pbTv;
    this.tvCost = tvCost;
    this.tvGetEnergy = tvGetEnergy;
    this.tvName = tvName;
    this.tvNotice = tvNotice;
    this.vipCard = vipCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and nothing attached, so the caller places getRoot() wherever it is
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here even when attaching, so inflate returns the layout's own root rather
    // than the parent. The parent, if given, still lets the root's layout_ attributes become
    // LayoutParams of the right type.
    View root = inflater.inflate(R.layout.activity_game_loading, parent, false);
    if (attachToParent) {
      // Attaching needs a non-null parent; with null this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameLoadingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup assigns id before searching, so a failed check leaves id naming exactly that
    // view. For example, if btn_get_energy is found but btn_start is not, the block is left with
    // id equal to R.id.btn_start and the later lookups never run.
    missingId: {
      id = R.id.btn_get_energy;
      FrameLayout btnGetEnergy = ViewBindings.findChildViewById(rootView, id);
      if (btnGetEnergy == null) {
        break missingId;
      }

      id = R.id.btn_start;
      FrameLayout btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.iv_thumb;
      ShapeableImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.pb_tv;
      TextView pbTv = ViewBindings.findChildViewById(rootView, id);
      if (pbTv == null) {
        break missingId;
      }

      id = R.id.tv_cost;
      TextView tvCost = ViewBindings.findChildViewById(rootView, id);
      if (tvCost == null) {
        break missingId;
      }

      id = R.id.tv_get_energy;
      TextView tvGetEnergy = ViewBindings.findChildViewById(rootView, id);
      if (tvGetEnergy == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.vip_card;
      ImageView vipCard = ViewBindings.findChildViewById(rootView, id);
      if (vipCard == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityGameLoadingBinding((ConstraintLayout) rootView, btnGetEnergy, btnStart,
          cardView, ivThumb, pbLoading, pbTv, tvCost, tvGetEnergy, tvName, tvNotice, vipCard);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
