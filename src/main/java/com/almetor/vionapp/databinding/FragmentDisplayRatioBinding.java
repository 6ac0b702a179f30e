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
 * Holds the five required buttons of fragment_display_ratio, all of them TextViews.
 */
public final class FragmentDisplayRatioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btn169;

  @NonNull
  public final TextView btn43;

  @NonNull
  public final TextView btnFit;

  @NonNull
  public final TextView btnOriginal;

  @NonNull
  public final TextView btnStretch;

  private FragmentDisplayRatioBinding(@NonNull LinearLayout rootView, @NonNull TextView btn169,
      @NonNull TextView btn43, @NonNull TextView btnFit, @NonNull TextView btnOriginal,
      @NonNull TextView btnStretch) {
    this.rootView = rootView;
    this.btn169 = btn169;
    this.btn43 = btn43;
    this.btnFit = btnFit;
    this.btnOriginal = btnOriginal;
    this.btnStretch = btnStretch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDisplayRatioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDisplayRatioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so attaching is decided below; a given parent still provides layout
    // params.
    View root = inflater.inflate(R.layout.fragment_display_ratio, parent, false);
    // The parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDisplayRatioBinding bind(@NonNull View rootView) {
    int id;
    // The id is set before each lookup, so on a break it names the missing view and the message
    // below reports it.
    missingId: {
      id = R.id.btn_16_9;
      TextView btn169 = ViewBindings.findChildViewById(rootView, id);
      if (btn169 == null) {
        break missingId;
      }

      id = R.id.btn_4_3;
      TextView btn43 = ViewBindings.findChildViewById(rootView, id);
      if (btn43 == null) {
        break missingId;
      }

      id = R.id.btn_fit;
      TextView btnFit = ViewBindings.findChildViewById(rootView, id);
      if (btnFit == null) {
        break missingId;
      }

      id = R.id.btn_original;
      TextView btnOriginal = ViewBindings.findChildViewById(rootView, id);
      if (btnOriginal == null) {
        break missingId;
      }

      id = R.id.btn_stretch;
      TextView btnStretch = ViewBindings.findChildViewById(rootView, id);
      if (btnStretch == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentDisplayRatioBinding((LinearLayout) rootView, btn169, btn43, btnFit,
          btnOriginal, btnStretch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
