/*
 * Binds the item_direct_link_button layout, whose root is itself the only bound view, a TextView.
 * bind does no child lookup; both the root and tvName refer to that same view.
 */
package com.almetor.vionapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.almetor.vionapp.R;

public final class ItemDirectLinkButtonBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvName;

  private ItemDirectLinkButtonBinding(@NonNull TextView rootView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDirectLinkButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDirectLinkButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_direct_link_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDirectLinkButtonBinding bind(@NonNull View rootView) {
    // This explicit check is the only null guard, since no child lookup runs here to fail on a
    // missing view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself serves as the name view; this cast throws ClassCastException if the layout
    // root is not a TextView.
    TextView tvName = (TextView) rootView;

    // Both constructor arguments are the same object, so getRoot() and tvName return one view.
    return new ItemDirectLinkButtonBinding((TextView) rootView, tvName);
  }
}
