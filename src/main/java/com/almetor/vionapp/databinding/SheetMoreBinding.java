/*
 * Holds typed references to the sheet_more layout's LinearLayout root and its three text views
 * btn_report, btn_share and btn_watch_on_tv. bind resolves them by id in that order and throws
 * naming the first absent one; both inflate overloads end in bind.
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

public final class SheetMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnReport;

  @NonNull
  public final TextView btnShare;

  @NonNull
  public final TextView btnWatchOnTv;

  /**
   * Private so instances exist only after bind has found all three views.
   */
  private SheetMoreBinding(@NonNull LinearLayout rootView, @NonNull TextView btnReport,
      @NonNull TextView btnShare, @NonNull TextView btnWatchOnTv) {
    this.rootView = rootView;
    this.btnReport = btnReport;
    this.btnShare = btnShare;
    this.btnWatchOnTv = btnWatchOnTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached so the inflated root, not the parent, is returned.
    View root = inflater.inflate(R.layout.sheet_more, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetMoreBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.btn_report;
      TextView btnReport = ViewBindings.findChildViewById(rootView, id);
      if (btnReport == null) {
        break missingId;
      }

      id = R.id.btn_share;
      TextView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      // If btn_share and this view are both absent, the error names btn_share.
      id = R.id.btn_watch_on_tv;
      TextView btnWatchOnTv = ViewBindings.findChildViewById(rootView, id);
      if (btnWatchOnTv == null) {
        break missingId;
      }

      // Fails with ClassCastException unless the root is a LinearLayout.
      return new SheetMoreBinding((LinearLayout) rootView, btnReport, btnShare, btnWatchOnTv);
    }
    // Full package:type/entry name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
