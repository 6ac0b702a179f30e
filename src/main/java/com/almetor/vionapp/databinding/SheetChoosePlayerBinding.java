/*
 * Holds typed references to the sheet_choose_player layout's LinearLayout root and its two
 * LinearLayout children. Inflation passes the root to bind, which finds both children by id,
 * btn_direct_player first, and throws naming the first one absent.
 */
package com.almetor.vionapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almetor.vionapp.R;

public final class SheetChoosePlayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnDirectPlayer;

  @NonNull
  public final LinearLayout btnVionPlayer;

  /**
   * Private: only bind creates instances, and only after both lookups succeed.
   */
  private SheetChoosePlayerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnDirectPlayer, @NonNull LinearLayout btnVionPlayer) {
    this.rootView = rootView;
    this.btnDirectPlayer = btnDirectPlayer;
    this.btnVionPlayer = btnVionPlayer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetChoosePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetChoosePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the new root rather than the parent; any parent still provides
    // layout params.
    View root = inflater.inflate(R.layout.sheet_choose_player, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetChoosePlayerBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.btn_direct_player;
      LinearLayout btnDirectPlayer = ViewBindings.findChildViewById(rootView, id);
      if (btnDirectPlayer == null) {
        break missingId;
      }

      // Reached only once btn_direct_player was found, so a message naming this id means just this
      // one is absent.
      id = R.id.btn_vion_player;
      LinearLayout btnVionPlayer = ViewBindings.findChildViewById(rootView, id);
      if (btnVionPlayer == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new SheetChoosePlayerBinding((LinearLayout) rootView, btnDirectPlayer, btnVionPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
