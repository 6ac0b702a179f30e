package com.almetor.vionapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almetor.vionapp.R;

/**
 * btn_get_feathers is bound as a TextView while the other two are Buttons; each type must match
 * the view in the layout.
 */
public final class SheetPremiumPlusFeathersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnGetFeathers;

  @NonNull
  public final Button btnGetVip;

  @NonNull
  public final Button btnUseFeathers;

  private SheetPremiumPlusFeathersBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnGetFeathers, @NonNull Button btnGetVip, @NonNull Button btnUseFeathers) {
    this.rootView = rootView;
    this.btnGetFeathers = btnGetFeathers;
    this.btnGetVip = btnGetVip;
    this.btnUseFeathers = btnUseFeathers;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetPremiumPlusFeathersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetPremiumPlusFeathersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so attaching is decided below; a given parent still provides layout
    // params.
    View root = inflater.inflate(R.layout.sheet_premium_plus_feathers, parent, false);
    // The parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetPremiumPlusFeathersBinding bind(@NonNull View rootView) {
    int id;
    // The id is set before each lookup, so a break leaves it naming the first missing view.
    missingId: {
      id = R.id.btn_get_feathers;
      TextView btnGetFeathers = ViewBindings.findChildViewById(rootView, id);
      if (btnGetFeathers == null) {
        break missingId;
      }

      id = R.id.btn_get_vip;
      Button btnGetVip = ViewBindings.findChildViewById(rootView, id);
      if (btnGetVip == null) {
        break missingId;
      }

      id = R.id.btn_use_feathers;
      Button btnUseFeathers = ViewBindings.findChildViewById(rootView, id);
      if (btnUseFeathers == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
      return new SheetPremiumPlusFeathersBinding((LinearLayout) rootView, btnGetFeathers, btnGetVip,
          btnUseFeathers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
