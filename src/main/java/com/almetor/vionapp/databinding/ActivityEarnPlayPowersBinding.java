/*
 * Gives typed access to the activity_earn_play_powers layout, a LinearLayout root with the
 * TextViews btnWatchAd and tvFeathers. The field names and lookup ids match the earn feathers
 * binding, but inflate here uses a different layout resource. inflate delegates to bind, which
 * checks each child and throws, naming the first missing one.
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

public final class ActivityEarnPlayPowersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnWatchAd;

  @NonNull
  public final TextView tvFeathers;

  /**
   * Only bind calls this constructor, after confirming both views exist.
   */
  private ActivityEarnPlayPowersBinding(@NonNull LinearLayout rootView,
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
  public static ActivityEarnPlayPowersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEarnPlayPowersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false, since addView is called on it
    // otherwise.
    View root = inflater.inflate(R.layout.activity_earn_play_powers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEarnPlayPowersBinding bind(@NonNull View rootView) {
    int id;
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

      // Throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new ActivityEarnPlayPowersBinding((LinearLayout) rootView, btnWatchAd, tvFeathers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
