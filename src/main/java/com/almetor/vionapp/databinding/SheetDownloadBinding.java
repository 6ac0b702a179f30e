/*
 * Holds typed references to the sheet_download layout: a LinearLayout root and eighteen children,
 * namely buttons, four con layouts, four radio buttons, feathers text views and vip views. Both
 * inflate overloads hand the root to bind, which resolves all eighteen ids in a fixed order and
 * builds the holder only when every one is present. The first absent id ends the search and is
 * reported in the exception, so later ids are never checked.
 */
package com.almetor.vionapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almetor.vionapp.R;

public final class SheetDownloadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnGet;

  /**
   * Typed as a FrameLayout, unlike btnCancel and btnGet which are Buttons.
   */
  @NonNull
  public final FrameLayout btnGetFeathers;

  @NonNull
  public final LinearLayout conBasic;

  @NonNull
  public final LinearLayout conFhd;

  @NonNull
  public final LinearLayout conHd;

  @NonNull
  public final LinearLayout conSd;

  @NonNull
  public final RadioButton rbBasic;

  @NonNull
  public final RadioButton rbFhd;

  @NonNull
  public final RadioButton rbHd;

  @NonNull
  public final RadioButton rbSd;

  @NonNull
  public final TextView tvFeathersBasic;

  @NonNull
  public final TextView tvFeathersSd;

  @NonNull
  public final TextView tvGetFeathers;

  @NonNull
  public final ImageView vipCard;

  @NonNull
  public final TextView vipDivider;

  @NonNull
  public final TextView vipOnly1;

  @NonNull
  public final TextView vipOnly2;

  /**
   * Takes the root and then the eighteen children in the same order as the fields; only bind calls
   * it, after all lookups succeed.
   */
  private SheetDownloadBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnGet, @NonNull FrameLayout btnGetFeathers,
      @NonNull LinearLayout conBasic, @NonNull LinearLayout conFhd, @NonNull LinearLayout conHd,
      @NonNull LinearLayout conSd, @NonNull RadioButton rbBasic, @NonNull RadioButton rbFhd,
      @NonNull RadioButton rbHd, @NonNull RadioButton rbSd, @NonNull TextView tvFeathersBasic,
      @NonNull TextView tvFeathersSd, @NonNull TextView tvGetFeathers, @NonNull ImageView vipCard,
      @NonNull TextView vipDivider, @NonNull TextView vipOnly1, @NonNull TextView vipOnly2) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnGet = btnGet;
    this.btnGetFeathers = btnGetFeathers;
    this.conBasic = conBasic;
    this.conFhd = conFhd;
    this.conHd = conHd;
    this.conSd = conSd;
    this.rbBasic = rbBasic;
    this.rbFhd = rbFhd;
    this.rbHd = rbHd;
    this.rbSd = rbSd;
    this.tvFeathersBasic = tvFeathersBasic;
    this.tvFeathersSd = tvFeathersSd;
    this.tvGetFeathers = tvGetFeathers;
    this.vipCard = vipCard;
    this.vipDivider = vipDivider;
    this.vipOnly1 = vipOnly1;
    this.vipOnly2 = vipOnly2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes inflate return the new root instead of the parent, which still lends layout
    // params when given.
    View root = inflater.inflate(R.layout.sheet_download, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetDownloadBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      // findChildViewById is generic, so a view with this id but another class fails with
      // ClassCastException at this assignment rather than returning null.
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_get;
      Button btnGet = ViewBindings.findChildViewById(rootView, id);
      if (btnGet == null) {
        break missingId;
      }

      id = R.id.btn_get_feathers;
      // Assigned as a FrameLayout, so the view under btn_get_feathers must be one.
      FrameLayout btnGetFeathers = ViewBindings.findChildViewById(rootView, id);
      if (btnGetFeathers == null) {
        break missingId;
      }

      id = R.id.con_basic;
      LinearLayout conBasic = ViewBindings.findChildViewById(rootView, id);
      if (conBasic == null) {
        break missingId;
      }

      id = R.id.con_fhd;
      LinearLayout conFhd = ViewBindings.findChildViewById(rootView, id);
      if (conFhd == null) {
        break missingId;
      }

      id = R.id.con_hd;
      LinearLayout conHd = ViewBindings.findChildViewById(rootView, id);
      if (conHd == null) {
        break missingId;
      }

      id = R.id.con_sd;
      LinearLayout conSd = ViewBindings.findChildViewById(rootView, id);
      if (conSd == null) {
        break missingId;
      }

      // If con_sd was found but rb_basic is absent, the message names rb_basic and rb_fhd through
      // vip_only2 are never looked up.
      id = R.id.rb_basic;
      RadioButton rbBasic = ViewBindings.findChildViewById(rootView, id);
      if (rbBasic == null) {
        break missingId;
      }

      id = R.id.rb_fhd;
      RadioButton rbFhd = ViewBindings.findChildViewById(rootView, id);
      if (rbFhd == null) {
        break missingId;
      }

      id = R.id.rb_hd;
      RadioButton rbHd = ViewBindings.findChildViewById(rootView, id);
      if (rbHd == null) {
        break missingId;
      }

      id = R.id.rb_sd;
      RadioButton rbSd = ViewBindings.findChildViewById(rootView, id);
      if (rbSd == null) {
        break missingId;
      }

      id = R.id.tv_feathers_basic;
      TextView tvFeathersBasic = ViewBindings.findChildViewById(rootView, id);
      if (tvFeathersBasic == null) {
        break missingId;
      }

      id = R.id.tv_feathers_sd;
      TextView tvFeathersSd = ViewBindings.findChildViewById(rootView, id);
      if (tvFeathersSd == null) {
        break missingId;
      }

      id = R.id.tv_get_feathers;
      TextView tvGetFeathers = ViewBindings.findChildViewById(rootView, id);
      if (tvGetFeathers == null) {
        break missingId;
      }

      // vip_card is an ImageView, while vip_divider and the two vip_only views are TextViews.
      id = R.id.vip_card;
      ImageView vipCard = ViewBindings.findChildViewById(rootView, id);
      if (vipCard == null) {
        break missingId;
      }

      id = R.id.vip_divider;
      TextView vipDivider = ViewBindings.findChildViewById(rootView, id);
      if (vipDivider == null) {
        break missingId;
      }

      id = R.id.vip_only1;
      TextView vipOnly1 = ViewBindings.findChildViewById(rootView, id);
      if (vipOnly1 == null) {
        break missingId;
      }

      id = R.id.vip_only2;
      TextView vipOnly2 = ViewBindings.findChildViewById(rootView, id);
      if (vipOnly2 == null) {
        break missingId;
      }

      // Needs a LinearLayout root for the cast. Argument order must match the constructor's
      // parameter order; several neighbours share a type, so a swap such as rbHd with rbSd would
      // still compile.
      return new SheetDownloadBinding((LinearLayout) rootView, btnCancel, btnGet, btnGetFeathers,
          conBasic, conFhd, conHd, conSd, rbBasic, rbFhd, rbHd, rbSd, tvFeathersBasic, tvFeathersSd,
          tvGetFeathers, vipCard, vipDivider, vipOnly1, vipOnly2);
    }
    // Only reached through a break, with id holding the first absent view's id.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the full package:type/entry resource name of that id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
