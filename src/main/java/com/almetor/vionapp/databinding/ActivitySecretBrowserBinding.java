/*
 * Wraps the secret browser layout in typed fields for its ad slot, content container, progress
 * bar, toolbar row, name label and two image buttons. The inflate methods build the tree and hand
 * its root to bind, which checks each required child in order and throws on the first one missing.
 * The layout's outermost LinearLayout is exposed twice, as the private root and as
 * secretBrowserRootView, so both refer to one object.
 */
package com.almetor.vionapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almetor.vionapp.R;

public final class ActivitySecretBrowserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * adContainer and containerSecretBrowser are FrameLayouts that this class only locates; nothing
   * here adds views to them.
   */
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnReport;

  @NonNull
  public final FrameLayout containerSecretBrowser;

  @NonNull
  public final ProgressBar pbSecretBrowser;

  /**
   * Same object as rootView and getRoot(), not a separate child view.
   */
  @NonNull
  public final LinearLayout secretBrowserRootView;

  @NonNull
  public final LinearLayout toolbarDummySecretBrowser;

  @NonNull
  public final TextView tvName;

  /**
   * Private; bind is the only caller, so every field is set from a successful lookup.
   */
  private ActivitySecretBrowserBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull ImageView btnBack, @NonNull ImageView btnReport,
      @NonNull FrameLayout containerSecretBrowser, @NonNull ProgressBar pbSecretBrowser,
      @NonNull LinearLayout secretBrowserRootView,
      @NonNull LinearLayout toolbarDummySecretBrowser, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.btnBack = btnBack;
    this.btnReport = btnReport;
    this.containerSecretBrowser = containerSecretBrowser;
    this.pbSecretBrowser = pbSecretBrowser;
    this.secretBrowserRootView = secretBrowserRootView;
    this.toolbarDummySecretBrowser = toolbarDummySecretBrowser;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySecretBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecretBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the call returns the inflated root for bind; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_secret_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecretBrowserBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // id is set before each search, so when a check breaks out, id names the view that was missing
    // and the exception below can report it.
    missingId: {
      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_report;
      ImageView btnReport = ViewBindings.findChildViewById(rootView, id);
      if (btnReport == null) {
        break missingId;
      }

      id = R.id.container_secret_browser;
      FrameLayout containerSecretBrowser = ViewBindings.findChildViewById(rootView, id);
      if (containerSecretBrowser == null) {
        break missingId;
      }

      id = R.id.pb_secret_browser;
      ProgressBar pbSecretBrowser = ViewBindings.findChildViewById(rootView, id);
      if (pbSecretBrowser == null) {
        break missingId;
      }

      // The lookups here search below rootView and would not find the root itself, so the root's
      // own field is taken by casting rootView; a root of another type throws ClassCastException
      // here.
      LinearLayout secretBrowserRootView = (LinearLayout) rootView;

      id = R.id.toolbar_dummy_secret_browser;
      LinearLayout toolbarDummySecretBrowser = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDummySecretBrowser == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // rootView is cast a second time for the private root field, the same object as
      // secretBrowserRootView.
      return new ActivitySecretBrowserBinding((LinearLayout) rootView, adContainer, btnBack,
          btnReport, containerSecretBrowser, pbSecretBrowser, secretBrowserRootView,
          toolbarDummySecretBrowser, tvName);
    }
    // getResourceName gives the full resource name of the missing id, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
