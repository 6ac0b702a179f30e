/*
 * Gives typed access to the activity_game_browser layout. Its RelativeLayout root holds a
 * FrameLayout adContainer and a back image. It also holds the TextViews btnCollectReward,
 * tvCountdown and tvFeathers, the FrameLayouts btnGetFeathers and containerSecretBrowser, a
 * LinearLayout countdownContainer, a progress bar, and the RelativeLayouts spacer and
 * toolbarDummySecretBrowser. inflate inflates the layout and passes the root to bind, which looks
 * up eleven children by id and throws on the first missing one. Unlike the other fields,
 * secretBrowserRootView is not looked up: it is the root itself.
 */
package com.almetor.vionapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almetor.vionapp.R;

public final class ActivityGameBrowserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnCollectReward;

  @NonNull
  public final FrameLayout btnGetFeathers;

  @NonNull
  public final FrameLayout containerSecretBrowser;

  @NonNull
  public final LinearLayout countdownContainer;

  @NonNull
  public final ProgressBar pbBrowser;

  /**
   * Same object as the private rootView field, exposed publicly under this name.
   */
  @NonNull
  public final RelativeLayout secretBrowserRootView;

  @NonNull
  public final RelativeLayout spacer;

  @NonNull
  public final RelativeLayout toolbarDummySecretBrowser;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvFeathers;

  /**
   * Receives the root twice, as rootView and as secretBrowserRootView, both supplied by bind.
   */
  private ActivityGameBrowserBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull ImageView btnBack,
      @NonNull TextView btnCollectReward, @NonNull FrameLayout btnGetFeathers,
      @NonNull FrameLayout containerSecretBrowser, @NonNull LinearLayout countdownContainer,
      @NonNull ProgressBar pbBrowser, @NonNull RelativeLayout secretBrowserRootView,
      @NonNull RelativeLayout spacer, @NonNull RelativeLayout toolbarDummySecretBrowser,
      @NonNull TextView tvCountdown, @NonNull TextView tvFeathers) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.btnBack = btnBack;
    this.btnCollectReward = btnCollectReward;
    this.btnGetFeathers = btnGetFeathers;
    this.containerSecretBrowser = containerSecretBrowser;
    this.countdownContainer = countdownContainer;
    this.pbBrowser = pbBrowser;
    this.secretBrowserRootView = secretBrowserRootView;
    this.spacer = spacer;
    this.toolbarDummySecretBrowser = toolbarDummySecretBrowser;
    this.tvCountdown = tvCountdown;
    this.tvFeathers = tvFeathers;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout parameters from parent if one is given, but it is attached only by the
    // addView call when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_game_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameBrowserBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any failed lookup breaks out here, with id still holding the id that was not
    // found.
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

      id = R.id.btn_collect_reward;
      TextView btnCollectReward = ViewBindings.findChildViewById(rootView, id);
      if (btnCollectReward == null) {
        break missingId;
      }

      id = R.id.btn_get_feathers;
      FrameLayout btnGetFeathers = ViewBindings.findChildViewById(rootView, id);
      if (btnGetFeathers == null) {
        break missingId;
      }

      id = R.id.container_secret_browser;
      FrameLayout containerSecretBrowser = ViewBindings.findChildViewById(rootView, id);
      if (containerSecretBrowser == null) {
        break missingId;
      }

      id = R.id.countdown_container;
      LinearLayout countdownContainer = ViewBindings.findChildViewById(rootView, id);
      if (countdownContainer == null) {
        break missingId;
      }

      id = R.id.pb_browser;
      ProgressBar pbBrowser = ViewBindings.findChildViewById(rootView, id);
      if (pbBrowser == null) {
        break missingId;
      }

      // The root itself serves as this view, so it is taken by casting rootView rather than by a
      // lookup that could fail. id is not changed here, and a root that is not a RelativeLayout
      // throws ClassCastException at this point, before spacer and the later views are checked.
      RelativeLayout secretBrowserRootView = (RelativeLayout) rootView;

      id = R.id.spacer;
      RelativeLayout spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.toolbar_dummy_secret_browser;
      RelativeLayout toolbarDummySecretBrowser = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDummySecretBrowser == null) {
        break missingId;
      }

      id = R.id.tv_countdown;
      TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tv_feathers;
      TextView tvFeathers = ViewBindings.findChildViewById(rootView, id);
      if (tvFeathers == null) {
        break missingId;
      }

      // Passes the same cast root twice, so getRoot and secretBrowserRootView return one view.
      return new ActivityGameBrowserBinding((RelativeLayout) rootView, adContainer, btnBack,
          btnCollectReward, btnGetFeathers, containerSecretBrowser, countdownContainer, pbBrowser,
          secretBrowserRootView, spacer, toolbarDummySecretBrowser, tvCountdown, tvFeathers);
    }
    // For example, if every view up to toolbar_dummy_secret_browser is found but tv_countdown is
    // not, id holds R.id.tv_countdown and the message ends with a name such as
    // <package>:id/tv_countdown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
