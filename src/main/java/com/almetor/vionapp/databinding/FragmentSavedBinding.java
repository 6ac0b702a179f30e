/*
 * Binds the five required child views of the fragment_saved layout, under a ConstraintLayout root,
 * into final public fields. The inflate overloads build the view tree and pass its root to bind.
 * bind checks each child in a fixed order and fails with the missing view's resource name rather
 * than returning a partly filled binding.
 */
package com.almetor.vionapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almetor.vionapp.R;

public final class FragmentSavedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout conEmptyList;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvEmptyDes;

  @NonNull
  public final TextView tvEmptyTitle;

  @NonNull
  public final TextView tvInfo;

  private FragmentSavedBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout conEmptyList, @NonNull RecyclerView rv, @NonNull TextView tvEmptyDes,
      @NonNull TextView tvEmptyTitle, @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.conEmptyList = conEmptyList;
    this.rv = rv;
    this.tvEmptyDes = tvEmptyDes;
    this.tvEmptyTitle = tvEmptyTitle;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSavedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no parent-derived layout params and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSavedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the layout root as the returned view, which bind
    // needs; any attaching happens in the next step.
    View root = inflater.inflate(R.layout.fragment_saved, parent, false);
    // attachToParent set to true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSavedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break lands on the throw below with id naming the failed lookup. For example, if
    // tv_empty_des is absent, con_empty_list and rv pass and the message names tv_empty_des.
    missingId: {
      id = R.id.con_empty_list;
      LinearLayout conEmptyList = ViewBindings.findChildViewById(rootView, id);
      if (conEmptyList == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_empty_des;
      TextView tvEmptyDes = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyDes == null) {
        break missingId;
      }

      id = R.id.tv_empty_title;
      TextView tvEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTitle == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout; otherwise this cast throws ClassCastException
      // after all five lookups have passed.
      return new FragmentSavedBinding((ConstraintLayout) rootView, conEmptyList, rv, tvEmptyDes,
          tvEmptyTitle, tvInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller ever receives a binding with a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
