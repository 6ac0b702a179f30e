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

/**
 * Holds the title and four choices of sheet_play_on_chromecast, all required TextViews.
 */
public final class SheetPlayOnChromecastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBasic;

  @NonNull
  public final TextView tvFhd;

  @NonNull
  public final TextView tvHd;

  @NonNull
  public final TextView tvSd;

  @NonNull
  public final TextView tvTitle;

  private SheetPlayOnChromecastBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBasic,
      @NonNull TextView tvFhd, @NonNull TextView tvHd, @NonNull TextView tvSd,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvBasic = tvBasic;
    this.tvFhd = tvFhd;
    this.tvHd = tvHd;
    this.tvSd = tvSd;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetPlayOnChromecastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetPlayOnChromecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so attaching is decided below; a given parent still provides layout
    // params.
    View root = inflater.inflate(R.layout.sheet_play_on_chromecast, parent, false);
    // The parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetPlayOnChromecastBinding bind(@NonNull View rootView) {
    int id;
    // The id is set before each lookup, so a break leaves it naming the first missing view for the
    // message below.
    missingId: {
      id = R.id.tv_basic;
      TextView tvBasic = ViewBindings.findChildViewById(rootView, id);
      if (tvBasic == null) {
        break missingId;
      }

      id = R.id.tv_fhd;
      TextView tvFhd = ViewBindings.findChildViewById(rootView, id);
      if (tvFhd == null) {
        break missingId;
      }

      id = R.id.tv_hd;
      TextView tvHd = ViewBindings.findChildViewById(rootView, id);
      if (tvHd == null) {
        break missingId;
      }

      id = R.id.tv_sd;
      TextView tvSd = ViewBindings.findChildViewById(rootView, id);
      if (tvSd == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
      return new SheetPlayOnChromecastBinding((LinearLayout) rootView, tvBasic, tvFhd, tvHd, tvSd,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
