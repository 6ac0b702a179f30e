/*
 * Holds typed references to the views of the activity_watch_on_tv layout. inflate builds the tree
 * and passes its root to bind. bind finds each required id under the root and throws a
 * NullPointerException naming the first one that is absent.
 */
package com.almetor.vionapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almetor.vionapp.R;

public final class ActivityWatchOnTvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnDone;

  @NonNull
  public final ImageView btnSpeak;

  @NonNull
  public final TextView btnWatch;

  @NonNull
  public final TextView tvCode;

  /**
   * Called only from bind once all lookups have succeeded; btnDone, btnWatch and tvCode share a
   * type, so the argument order must match bind.
   */
  private ActivityWatchOnTvBinding(@NonNull LinearLayout rootView, @NonNull TextView btnDone,
      @NonNull ImageView btnSpeak, @NonNull TextView btnWatch, @NonNull TextView tvCode) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.btnSpeak = btnSpeak;
    this.btnWatch = btnWatch;
    this.tvCode = tvCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWatchOnTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWatchOnTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attaching happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_watch_on_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWatchOnTvBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // id is set before each lookup, so if both btn_done and tv_code were absent, the message
      // would name btn_done.
      id = R.id.btn_done;
      TextView btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btn_speak;
      ImageView btnSpeak = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeak == null) {
        break missingId;
      }

      id = R.id.btn_watch;
      TextView btnWatch = ViewBindings.findChildViewById(rootView, id);
      if (btnWatch == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all lookups, so a root of another class fails
      // here with ClassCastException.
      return new ActivityWatchOnTvBinding((LinearLayout) rootView, btnDone, btnSpeak, btnWatch,
          tvCode);
    }
    // Turns the id left by the failed lookup into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
