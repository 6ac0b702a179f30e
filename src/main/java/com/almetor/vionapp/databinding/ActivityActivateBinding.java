/*
 * Binds the activate screen's layout to typed fields. inflate builds the tree from
 * R.layout.activity_activate and passes it to bind, which finds seven required children by id in
 * turn and returns a binding whose root is the FrameLayout. A missing child stops the lookup at
 * once and throws with that child's resource name, so a layout edit that drops or renames one of
 * these ids shows up on the first bind.
 */
package com.almetor.vionapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almetor.vionapp.R;

public final class ActivityActivateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final FrameLayout btnExchange;

  @NonNull
  public final TextView btnProceed;

  @NonNull
  public final FrameLayout btnSubcription;

  @NonNull
  public final TextView tvExFeathers;

  @NonNull
  public final TextView tvMyFeathers;

  @NonNull
  public final TextView tvSubDiscount;

  private ActivityActivateBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnBack,
      @NonNull FrameLayout btnExchange, @NonNull TextView btnProceed,
      @NonNull FrameLayout btnSubcription, @NonNull TextView tvExFeathers,
      @NonNull TextView tvMyFeathers, @NonNull TextView tvSubDiscount) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnExchange = btnExchange;
    this.btnProceed = btnProceed;
    this.btnSubcription = btnSubcription;
    this.tvExFeathers = tvExFeathers;
    this.tvMyFeathers = tvMyFeathers;
    this.tvSubDiscount = tvSubDiscount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityActivateBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates detached with no parent and leaves attachment to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the view afterwards, so a given parent
    // still supplies layout parameters even when the view is not attached.
    View root = inflater.inflate(R.layout.activity_activate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActivateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup reassigns id first. A break jumps past the constructor call to the code after
    // this block, where id still names the failed lookup.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_exchange;
      FrameLayout btnExchange = ViewBindings.findChildViewById(rootView, id);
      if (btnExchange == null) {
        break missingId;
      }

      id = R.id.btn_proceed;
      TextView btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.btn_subcription;
      FrameLayout btnSubcription = ViewBindings.findChildViewById(rootView, id);
      if (btnSubcription == null) {
        break missingId;
      }

      id = R.id.tv_ex_feathers;
      TextView tvExFeathers = ViewBindings.findChildViewById(rootView, id);
      if (tvExFeathers == null) {
        break missingId;
      }

      id = R.id.tv_my_feathers;
      TextView tvMyFeathers = ViewBindings.findChildViewById(rootView, id);
      if (tvMyFeathers == null) {
        break missingId;
      }

      id = R.id.tv_sub_discount;
      TextView tvSubDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvSubDiscount == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast requires the layout's root to be a
      // FrameLayout.
      return new ActivityActivateBinding((FrameLayout) rootView, btnBack, btnExchange, btnProceed,
          btnSubcription, tvExFeathers, tvMyFeathers, tvSubDiscount);
    }
    // getResourceName turns the numeric id into its full resource name, so a missing
    // tv_sub_discount, for example, is reported by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
