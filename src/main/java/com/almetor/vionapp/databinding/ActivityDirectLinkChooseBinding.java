/*
 * Gives typed access to the activity_direct_link_choose layout, whose root is a ScrollView,
 * through three child views: a back image, a LinearLayout container and a ShapeableImageView
 * thumbnail. inflate builds the view tree and hands it to bind, which finds each child by id and
 * either returns the binding or throws, naming the first missing view.
 */
package com.almetor.vionapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.almetor.vionapp.R;

public final class ActivityDirectLinkChooseBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ShapeableImageView ivThumb;

  private ActivityDirectLinkChooseBinding(@NonNull ScrollView rootView, @NonNull ImageView btnBack,
      @NonNull LinearLayout container, @NonNull ShapeableImageView ivThumb) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.container = container;
    this.ivThumb = ivThumb;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDirectLinkChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDirectLinkChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the root to parent only when attachToParent is
    // true, so a null parent works only when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_direct_link_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDirectLinkChooseBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order btn_back, container, iv_thumb; if both container and iv_thumb are
    // missing, only container is named in the exception.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.iv_thumb;
      ShapeableImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ScrollView.
      return new ActivityDirectLinkChooseBinding((ScrollView) rootView, btnBack, container,
          ivThumb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
