/*
 * Wraps the share status layout, a ConstraintLayout holding a VLCVideoLayout from libVLC, two
 * progress bars, position and duration labels, image buttons and three share rows. inflate builds
 * the tree from R.layout.activity_share_status and passes its root to bind. bind checks the
 * thirteen required children in a fixed order and constructs the binding only when all are
 * present; the first missing one ends the search and is named in a NullPointerException.
 */
package com.almetor.vionapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almetor.vionapp.R;

import org.videolan.libvlc.util.VLCVideoLayout;

public final class ActivityShareStatusBinding implements ViewBinding {
  /**
   * A ConstraintLayout here, so getRoot returns that type rather than a LinearLayout as in the
   * other screens.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  /**
   * btnInsta, btnWa and btnYt are LinearLayouts, not buttons; any click handling is attached to
   * the layout itself.
   */
  @NonNull
  public final LinearLayout btnInsta;

  @NonNull
  public final ImageView btnPaused;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final LinearLayout btnWa;

  @NonNull
  public final LinearLayout btnYt;

  @NonNull
  public final LinearLayout cBtm;

  @NonNull
  public final LinearLayout cTop;

  /**
   * pb and seekBar are both ProgressBar, told apart only by their ids pb and seek_bar.
   */
  @NonNull
  public final ProgressBar pb;

  /**
   * Declared as ProgressBar, so only ProgressBar methods are reachable through this field without
   * a cast, even if the layout holds a subclass.
   */
  @NonNull
  public final ProgressBar seekBar;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvPosition;

  /**
   * This class only finds the libVLC video surface; nothing here attaches a player to it.
   */
  @NonNull
  public final VLCVideoLayout videoLayout;

  /**
   * Private; bind is the only caller, so all thirteen view fields hold views that were found.
   */
  private ActivityShareStatusBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull LinearLayout btnInsta, @NonNull ImageView btnPaused, @NonNull ImageView btnShare,
      @NonNull LinearLayout btnWa, @NonNull LinearLayout btnYt, @NonNull LinearLayout cBtm,
      @NonNull LinearLayout cTop, @NonNull ProgressBar pb, @NonNull ProgressBar seekBar,
      @NonNull TextView tvDuration, @NonNull TextView tvPosition,
      @NonNull VLCVideoLayout videoLayout) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnInsta = btnInsta;
    this.btnPaused = btnPaused;
    this.btnShare = btnShare;
    this.btnWa = btnWa;
    this.btnYt = btnYt;
    this.cBtm = cBtm;
    this.cTop = cTop;
    this.pb = pb;
    this.seekBar = seekBar;
    this.tvDuration = tvDuration;
    this.tvPosition = tvPosition;
    this.videoLayout = videoLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root comes back for bind; attaching, when asked,
    // happens through addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_share_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareStatusBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run in the order written and stop at the first miss, with id updated before each
    // one; if btn_wa and btn_yt were both missing, only btn_wa would be reported because it is
    // checked first.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_insta;
      LinearLayout btnInsta = ViewBindings.findChildViewById(rootView, id);
      if (btnInsta == null) {
        break missingId;
      }

      id = R.id.btn_paused;
      ImageView btnPaused = ViewBindings.findChildViewById(rootView, id);
      if (btnPaused == null) {
        break missingId;
      }

      id = R.id.btn_share;
      ImageView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btn_wa;
      LinearLayout btnWa = ViewBindings.findChildViewById(rootView, id);
      if (btnWa == null) {
        break missingId;
      }

      id = R.id.btn_yt;
      LinearLayout btnYt = ViewBindings.findChildViewById(rootView, id);
      if (btnYt == null) {
        break missingId;
      }

      id = R.id.c_btm;
      LinearLayout cBtm = ViewBindings.findChildViewById(rootView, id);
      if (cBtm == null) {
        break missingId;
      }

      id = R.id.c_top;
      LinearLayout cTop = ViewBindings.findChildViewById(rootView, id);
      if (cTop == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      ProgressBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.video_layout;
      // findChildViewById is generic, so the assigned type decides the cast; a video_layout of
      // another view type throws ClassCastException at this assignment instead of returning null.
      VLCVideoLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every lookup has succeeded.
      return new ActivityShareStatusBinding((ConstraintLayout) rootView, btnBack, btnInsta,
          btnPaused, btnShare, btnWa, btnYt, cBtm, cTop, pb, seekBar, tvDuration, tvPosition,
          videoLayout);
    }
    // The id left by the failed check is converted to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
