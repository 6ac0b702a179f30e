/*
 * Gives typed access to the views of the activity_catchup_exo_player layout. Its FrameLayout root
 * holds a PlayerView and a StyledPlayerControlView from the ExoPlayer UI library, a radio group
 * with three radio buttons, rewind and forward image buttons, a back image, a buffering progress
 * bar and two text views. Callers get an instance either from inflate, which inflates the layout
 * and passes the root to bind, or from bind on a root they already hold. bind looks up every child
 * by id and throws on the first one it cannot find, so a returned binding has no null field.
 */
package com.almetor.vionapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.ui.StyledPlayerControlView;
import com.almetor.vionapp.R;

public final class ActivityCatchupExoPlayerBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and reached through getRoot; the public fields below
   * are final and set once by the constructor.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageButton btnForward;

  @NonNull
  public final ImageButton btnRewind;

  @NonNull
  public final ProgressBar pbBuffering;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final RadioButton rbAvensPlayer;

  @NonNull
  public final RadioButton rbAvensPlayer2;

  @NonNull
  public final RadioButton rbVionPlayer;

  @NonNull
  public final RadioGroup rgPlayers;

  @NonNull
  public final StyledPlayerControlView styledPlayerControlView;

  @NonNull
  public final LinearLayout topContainer;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShow;

  /**
   * Private, so inside this class bind is the only place that creates an instance, and it passes
   * only views it has already checked for null.
   */
  private ActivityCatchupExoPlayerBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageButton btnForward, @NonNull ImageButton btnRewind,
      @NonNull ProgressBar pbBuffering, @NonNull PlayerView playerView,
      @NonNull RadioButton rbAvensPlayer, @NonNull RadioButton rbAvensPlayer2,
      @NonNull RadioButton rbVionPlayer, @NonNull RadioGroup rgPlayers,
      @NonNull StyledPlayerControlView styledPlayerControlView,
      @NonNull LinearLayout topContainer, @NonNull TextView tvName, @NonNull TextView tvShow) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnForward = btnForward;
    this.btnRewind = btnRewind;
    this.pbBuffering = pbBuffering;
    this.playerView = playerView;
    this.rbAvensPlayer = rbAvensPlayer;
    this.rbAvensPlayer2 = rbAvensPlayer2;
    this.rbVionPlayer = rbVionPlayer;
    this.rgPlayers = rgPlayers;
    this.styledPlayerControlView = styledPlayerControlView;
    this.topContainer = topContainer;
    this.tvName = tvName;
    this.tvShow = tvShow;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attaches nothing, leaving the caller to place the root.
   */
  @NonNull
  public static ActivityCatchupExoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent with attachToRoot false so the root can get layout parameters for that
   * parent, then adds it with addView only when attachToParent is true; parent must be non-null in
   * that case.
   */
  @NonNull
  public static ActivityCatchupExoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_catchup_exo_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCatchupExoPlayerBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id of the first view that was
    // not found.
    int id;
    // Labeled block with one exit for failures: a missing view breaks out, skipping the return and
    // reaching the exception below.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_forward;
      ImageButton btnForward = ViewBindings.findChildViewById(rootView, id);
      if (btnForward == null) {
        break missingId;
      }

      id = R.id.btn_rewind;
      ImageButton btnRewind = ViewBindings.findChildViewById(rootView, id);
      if (btnRewind == null) {
        break missingId;
      }

      id = R.id.pb_buffering;
      ProgressBar pbBuffering = ViewBindings.findChildViewById(rootView, id);
      if (pbBuffering == null) {
        break missingId;
      }

      id = R.id.player_view;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.rb_avens_player;
      RadioButton rbAvensPlayer = ViewBindings.findChildViewById(rootView, id);
      if (rbAvensPlayer == null) {
        break missingId;
      }

      id = R.id.rb_avens_player2;
      RadioButton rbAvensPlayer2 = ViewBindings.findChildViewById(rootView, id);
      if (rbAvensPlayer2 == null) {
        break missingId;
      }

      id = R.id.rb_vion_player;
      RadioButton rbVionPlayer = ViewBindings.findChildViewById(rootView, id);
      if (rbVionPlayer == null) {
        break missingId;
      }

      id = R.id.rg_players;
      RadioGroup rgPlayers = ViewBindings.findChildViewById(rootView, id);
      if (rgPlayers == null) {
        break missingId;
      }

      id = R.id.styled_player_control_view;
      StyledPlayerControlView styledPlayerControlView = ViewBindings.findChildViewById(rootView, id);
      if (styledPlayerControlView == null) {
        break missingId;
      }

      id = R.id.top_container;
      LinearLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_show;
      TextView tvShow = ViewBindings.findChildViewById(rootView, id);
      if (tvShow == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the cast throws ClassCastException if
      // rootView is not a FrameLayout.
      return new ActivityCatchupExoPlayerBinding((FrameLayout) rootView, btnBack, btnForward,
          btnRewind, pbBuffering, playerView, rbAvensPlayer, rbAvensPlayer2, rbVionPlayer,
          rgPlayers, styledPlayerControlView, topContainer, tvName, tvShow);
    }
    // Turns the numeric id into its resource name. For example, if every view through tv_name is
    // found but tv_show is absent, id still holds R.id.tv_show and the message ends with a name
    // such as <package>:id/tv_show.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
