/*
 * Wraps the send report layout in typed fields for three Material text inputs, three label
 * TextViews and a send TextView. inflate builds the tree from R.layout.activity_send_report and
 * passes the root to bind. bind checks each of the seven children in a fixed order and constructs
 * the binding only when all are present; otherwise it throws a NullPointerException naming the
 * first missing id.
 */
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

import com.google.android.material.textfield.TextInputEditText;
import com.almetor.vionapp.R;

public final class ActivitySendReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed TextView, so the caller wires its click listener as on any view; this class sets no
   * listeners.
   */
  @NonNull
  public final TextView btnSendReport;

  /**
   * etContact, etMessage and etUserName are Material TextInputEditText fields; reading or
   * validating their text is left to the caller.
   */
  @NonNull
  public final TextInputEditText etContact;

  @NonNull
  public final TextInputEditText etMessage;

  @NonNull
  public final TextInputEditText etUserName;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvSeasonName;

  @NonNull
  public final TextView tvShowName;

  /**
   * Private so that instances come only from bind, with every view already checked for presence.
   */
  private ActivitySendReportBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnSendReport, @NonNull TextInputEditText etContact,
      @NonNull TextInputEditText etMessage, @NonNull TextInputEditText etUserName,
      @NonNull TextView tvItemName, @NonNull TextView tvSeasonName, @NonNull TextView tvShowName) {
    this.rootView = rootView;
    this.btnSendReport = btnSendReport;
    this.etContact = etContact;
    this.etMessage = etMessage;
    this.etUserName = etUserName;
    this.tvItemName = tvItemName;
    this.tvSeasonName = tvSeasonName;
    this.tvShowName = tvShowName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySendReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, comes back for bind;
    // attaching is done by addView when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_send_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendReportBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Because id is updated before each search, a break leaves it on the first missing view; for
    // instance, if et_contact and et_message were both absent, only et_contact is reported.
    missingId: {
      id = R.id.btn_send_report;
      TextView btnSendReport = ViewBindings.findChildViewById(rootView, id);
      if (btnSendReport == null) {
        break missingId;
      }

      id = R.id.et_contact;
      TextInputEditText etContact = ViewBindings.findChildViewById(rootView, id);
      if (etContact == null) {
        break missingId;
      }

      id = R.id.et_message;
      TextInputEditText etMessage = ViewBindings.findChildViewById(rootView, id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.et_user_name;
      TextInputEditText etUserName = ViewBindings.findChildViewById(rootView, id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tv_season_name;
      TextView tvSeasonName = ViewBindings.findChildViewById(rootView, id);
      if (tvSeasonName == null) {
        break missingId;
      }

      id = R.id.tv_show_name;
      TextView tvShowName = ViewBindings.findChildViewById(rootView, id);
      if (tvShowName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all seven lookups succeed; any other root type
      // throws ClassCastException here.
      return new ActivitySendReportBinding((LinearLayout) rootView, btnSendReport, etContact,
          etMessage, etUserName, tvItemName, tvSeasonName, tvShowName);
    }
    // The numeric id is turned into its resource name so the exception text identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
