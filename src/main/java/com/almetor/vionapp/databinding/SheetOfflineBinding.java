/*
 * Holds typed references to the sheet_offline layout's LinearLayout root and its two buttons.
 * Inflation hands the root to bind, which finds btn_cancel then btn_see_downloads by id and throws
 * naming the first that is absent.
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

public final class SheetOfflineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSeeDownloads;

  /**
   * Private; bind creates it only after both lookups succeed.
   */
  private SheetOfflineBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnSeeDownloads) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSeeDownloads = btnSeeDownloads;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here, so inflate returns the inflated root; a parent, if given, still shapes
    // its layout params.
    View root = inflater.inflate(R.layout.sheet_offline, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetOfflineBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      // Only reached once btn_cancel was found.
      id = R.id.btn_see_downloads;
      Button btnSeeDownloads = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeDownloads == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast.
      return new SheetOfflineBinding((LinearLayout) rootView, btnCancel, btnSeeDownloads);
    }
    // The name is resolved from the same Resources the root uses.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
