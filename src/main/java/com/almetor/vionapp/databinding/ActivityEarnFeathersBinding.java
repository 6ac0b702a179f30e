/*
 * Gives typed access to the activity_earn_feathers layout: a LinearLayout root with two TextViews,
 * btnWatchAd and tvFeathers. inflate inflates the layout and delegates to bind, which finds both
 * views by id and throws a NullPointerException naming the first one missing.
 */
package com.almetor.vionapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almetor.vionapp.R;

public final class ActivityEarnFeathersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a TextView, so callers get TextView methods on it without a cast.
   */
  @NonNull
  public final TextView btnWatchAd;

  @NonNull
  public final TextView tvFeathers;

  private ActivityEarnFeathersBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnWatchAd, @NonNull TextView tvFeathers) {
    this.rootView = rootView;
    this.btnWatchAd = btnWatchAd;
    this.tvFeathers = tvFeathers;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEarnFeathersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEarnFeathersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false; attaching happens only through the addView below, when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_earn_feathers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEarnFeathersBinding bind(@NonNull View rootView) {
    int id;
    // If btn_watch_ad is missing, the break comes before tv_feathers is looked up, so the message
    // names btn_watch_ad even when both are absent.
    missingId: {
      id = R.id.btn_watch_ad;
      TextView btnWatchAd = ViewBindings.findChildViewById(rootView, id);
      if (btnWatchAd == null) {
        break missingId;
      }

      id = R.id.tv_feathers;
      TextView tvFeathers = ViewBindings.findChildViewById(rootView, id);
      if (tvFeathers == null) {
        break missingId;
      }

      return new ActivityEarnFeathersBinding((LinearLayout) rootView, btnWatchAd, tvFeathers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
