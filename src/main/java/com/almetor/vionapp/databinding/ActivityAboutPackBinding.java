/*
 * Binds the about-pack screen's layout to typed fields. inflate builds the view tree from
 * R.layout.activity_about_pack and hands it to bind, which looks up each of the nine required
 * children by id in a fixed order and builds the binding. The first child not found ends the
 * lookup and raises an exception naming that id. Callers then use the public fields in place of
 * repeated view lookups, and getRoot to get the screen's root view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almetor.vionapp.R;

public final class ActivityAboutPackBinding implements ViewBinding {
  /**
   * The root is private and reachable only through getRoot. bind casts the passed view to
   * ConstraintLayout, so the layout's root must be that type or a ClassCastException results.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LinearLayout btnPlaystore;

  @NonNull
  public final LinearLayout btnRazorpay;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final ImageView vipCard;

  private ActivityAboutPackBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull LinearLayout btnPlaystore, @NonNull LinearLayout btnRazorpay, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tvDes, @NonNull TextView tvDuration,
      @NonNull TextView tvPrice, @NonNull ImageView vipCard) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnPlaystore = btnPlaystore;
    this.btnRazorpay = btnRazorpay;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvDes = tvDes;
    this.tvDuration = tvDuration;
    this.tvPrice = tvPrice;
    this.vipCard = vipCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutPackBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root takes no layout parameters from a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; addView below does the attaching, so a true attachToParent
    // with a null parent fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_about_pack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutPackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is assigned before each lookup. When a break leaves this block, id still holds the id
    // that was not found, and the code after the block reports exactly that one.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_playstore;
      LinearLayout btnPlaystore = ViewBindings.findChildViewById(rootView, id);
      if (btnPlaystore == null) {
        break missingId;
      }

      id = R.id.btn_razorpay;
      LinearLayout btnRazorpay = ViewBindings.findChildViewById(rootView, id);
      if (btnRazorpay == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.vip_card;
      ImageView vipCard = ViewBindings.findChildViewById(rootView, id);
      if (vipCard == null) {
        break missingId;
      }

      return new ActivityAboutPackBinding((ConstraintLayout) rootView, btnBack, btnPlaystore,
          btnRazorpay, tv1, tv2, tvDes, tvDuration, tvPrice, vipCard);
    }
    // Reached only through a break. For example, if btn_playstore is absent, id equals
    // R.id.btn_playstore and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
