package com.almetor.vionapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almetor.vionapp.R;

/**
 * Holds the required views of controller_avens_player, each found once when the binding is built.
 */
public final class ControllerAvensPlayerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout innerController;

  @NonNull
  public final RadioButton rbAvensPlayer;

  @NonNull
  public final RadioButton rbAvensPlayer2;

  @NonNull
  public final RadioButton rbVionPlayer;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShow;

  private ControllerAvensPlayerBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout innerController, @NonNull RadioButton rbAvensPlayer,
      @NonNull RadioButton rbAvensPlayer2, @NonNull RadioButton rbVionPlayer,
      @NonNull TextView tvName, @NonNull TextView tvShow) {
    this.rootView = rootView;
    this.innerController = innerController;
    this.rbAvensPlayer = rbAvensPlayer;
    this.rbAvensPlayer2 = rbAvensPlayer2;
    this.rbVionPlayer = rbVionPlayer;
    this.tvName = tvName;
    this.tvShow = tvShow;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ControllerAvensPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ControllerAvensPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the binding decides that below; a non-null parent still
    // supplies the root's layout params.
    View root = inflater.inflate(R.layout.controller_avens_player, parent, false);
    // The parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ControllerAvensPlayerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first view not
    // found and the message below reports it.
    missingId: {
      id = R.id.inner_controller;
      LinearLayout innerController = ViewBindings.findChildViewById(rootView, id);
      if (innerController == null) {
        break missingId;
      }

      id = R.id.rb_avens_player;
      RadioButton rbAvensPlayer = ViewBindings.findChildViewById(rootView, id);
      if (rbAvensPlayer == null) {
        break missingId;
      }

      id = R.id.rb_avens_player2;
      RadioButton rbAvensPlayer2 = ViewBindings.findChildViewById(rootView, id);
      if (rbAvensPlayer2 == null) {
        break missingId;
      }

      id = R.id.rb_vion_player;
      RadioButton rbVionPlayer = ViewBindings.findChildViewById(rootView, id);
      if (rbVionPlayer == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_show;
      TextView tvShow = ViewBindings.findChildViewById(rootView, id);
      if (tvShow == null) {
        break missingId;
      }

      // The layout's root must be a FrameLayout, or this cast throws ClassCastException.
      return new ControllerAvensPlayerBinding((FrameLayout) rootView, innerController,
          rbAvensPlayer, rbAvensPlayer2, rbVionPlayer, tvName, tvShow);
    }
    // getResourceName gives the full "package:type/entry" name, not the bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
