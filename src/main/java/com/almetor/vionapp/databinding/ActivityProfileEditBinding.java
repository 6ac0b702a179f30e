/*
 * Binds the profile-edit layout's root LinearLayout and its two required children, a button and a
 * circular image. inflate creates the tree and passes it to bind, which checks btn_change_dp and
 * then iv_dp. Whichever is missing first triggers the exception.
 */
package com.almetor.vionapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almetor.vionapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityProfileEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnChangeDp;

  @NonNull
  public final CircleImageView ivDp;

  private ActivityProfileEditBinding(@NonNull LinearLayout rootView, @NonNull Button btnChangeDp,
      @NonNull CircleImageView ivDp) {
    this.rootView = rootView;
    this.btnChangeDp = btnChangeDp;
    this.ivDp = ivDp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below so that bind receives
    // the inflated root.
    View root = inflater.inflate(R.layout.activity_profile_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileEditBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception thrown below.
    int id;
    // With only two lookups, id holds R.id.btn_change_dp or R.id.iv_dp when a break lands after
    // this block.
    missingId: {
      id = R.id.btn_change_dp;
      Button btnChangeDp = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeDp == null) {
        break missingId;
      }

      id = R.id.iv_dp;
      CircleImageView ivDp = ViewBindings.findChildViewById(rootView, id);
      if (ivDp == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; otherwise this cast throws after both children are
      // found.
      return new ActivityProfileEditBinding((LinearLayout) rootView, btnChangeDp, ivDp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
