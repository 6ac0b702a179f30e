/*
 * Binds the cannot-refresh screen's layout, whose root is a RelativeLayout holding buttons, a
 * card, a progress bar and a YouTubePlayerView from the android-youtube-player library. inflate
 * builds the tree from R.layout.activity_cannot_refresh, and bind resolves the seven required
 * children by id in turn; the first one not found aborts with an exception naming it. Binding only
 * finds the views and does not set up the player.
 */
package com.almetor.vionapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.almetor.vionapp.R;

public final class ActivityCannotRefreshBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as TextView because that is the type bind looks it up as; if the layout changes this
   * view's type, this field and its lookup must change too.
   */
  @NonNull
  public final TextView btnBack;

  @NonNull
  public final Button btnRefresh;

  @NonNull
  public final Button btnUseVpn;

  @NonNull
  public final LinearLayout btns;

  @NonNull
  public final CardView card;

  @NonNull
  public final ProgressBar pbRefreshing;

  @NonNull
  public final YouTubePlayerView youtubePlayerView;

  private ActivityCannotRefreshBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnBack, @NonNull Button btnRefresh, @NonNull Button btnUseVpn,
      @NonNull LinearLayout btns, @NonNull CardView card, @NonNull ProgressBar pbRefreshing,
      @NonNull YouTubePlayerView youtubePlayerView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnRefresh = btnRefresh;
    this.btnUseVpn = btnUseVpn;
    this.btns = btns;
    this.card = card;
    this.pbRefreshing = pbRefreshing;
    this.youtubePlayerView = youtubePlayerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCannotRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCannotRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation stays detached even when a parent is given, so the parent only supplies layout
    // parameters. Attachment, when requested, happens through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_cannot_refresh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCannotRefreshBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Labelled block: each failed lookup breaks out with id set to that lookup's id and skips the
    // constructor call.
    missingId: {
      id = R.id.btn_back;
      TextView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_refresh;
      Button btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.btn_use_vpn;
      Button btnUseVpn = ViewBindings.findChildViewById(rootView, id);
      if (btnUseVpn == null) {
        break missingId;
      }

      id = R.id.btns;
      LinearLayout btns = ViewBindings.findChildViewById(rootView, id);
      if (btns == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.pb_refreshing;
      ProgressBar pbRefreshing = ViewBindings.findChildViewById(rootView, id);
      if (pbRefreshing == null) {
        break missingId;
      }

      id = R.id.youtube_player_view;
      // The lookup is generic, so the variable's type sets the result type. If the view under this
      // id is not a YouTubePlayerView, the assignment throws a ClassCastException.
      YouTubePlayerView youtubePlayerView = ViewBindings.findChildViewById(rootView, id);
      if (youtubePlayerView == null) {
        break missingId;
      }

      return new ActivityCannotRefreshBinding((RelativeLayout) rootView, btnBack, btnRefresh,
          btnUseVpn, btns, card, pbRefreshing, youtubePlayerView);
    }
    // For example, with the card removed, bind stops there, id equals R.id.card and the message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
