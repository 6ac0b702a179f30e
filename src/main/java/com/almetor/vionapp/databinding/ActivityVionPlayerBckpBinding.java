/*
 * Binds the views of the activity_vion_player_bckp layout to typed fields so callers can reach
 * them without their own findViewById calls. A caller gets an instance from inflate, which
 * inflates the layout and hands its root to bind, or calls bind directly on a root it already has.
 * bind looks up each required id under that root, wraps the two included controller layouts in
 * their own binding classes, and either builds the object or throws. Once built, the object only
 * holds references to views owned by the inflated hierarchy and does not change them.
 */
package com.almetor.vionapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almetor.vionapp.R;

import org.videolan.libvlc.util.VLCVideoLayout;

/**
 * Holds one final reference per required view in the layout, so the views it exposes can never be
 * null after construction.
 */
public final class ActivityVionPlayerBckpBinding implements ViewBinding {
  /**
   * The root of the inflated layout, returned by getRoot; unlike the other fields it is private
   * and is set from the view passed to bind.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The audioSheet, settingsSheet, speedSheet and subtitleSheet containers each get their own
   * field, so code can show or hide a sheet as one unit.
   */
  @NonNull
  public final LinearLayout audioSheet;

  /**
   * The con, playing and tv fields come in matching sets named 05x, 15x, 1x and 2x, and Basic,
   * Fhd, Hd and Sd; each name's con, playing and tv views are looked up separately, with no link
   * between them in this class.
   */
  @NonNull
  public final RelativeLayout con05x;

  @NonNull
  public final RelativeLayout con15x;

  @NonNull
  public final RelativeLayout con1x;

  @NonNull
  public final RelativeLayout con2x;

  @NonNull
  public final RelativeLayout conBasic;

  @NonNull
  public final RelativeLayout conFhd;

  @NonNull
  public final RelativeLayout conHd;

  @NonNull
  public final RelativeLayout conSd;

  /**
   * Holds a nested binding rather than a View, so the included controller's own views are reached
   * through this object's fields.
   */
  @NonNull
  public final ControllerVionPlayerBinding inlcController;

  /**
   * A second nested binding, built the same way as inlcController but from the
   * inlc_controller_locked include.
   */
  @NonNull
  public final ControllerVionLockedBinding inlcControllerLocked;

  /**
   * loadingCon, loadingPb and loadingTv are separate references, so changing the container's
   * visibility does not go through the other two.
   */
  @NonNull
  public final LinearLayout loadingCon;

  @NonNull
  public final ProgressBar loadingPb;

  @NonNull
  public final TextView loadingTv;

  @NonNull
  public final LinearLayout playing05x;

  @NonNull
  public final LinearLayout playing15x;

  @NonNull
  public final LinearLayout playing1x;

  @NonNull
  public final LinearLayout playing2x;

  @NonNull
  public final LinearLayout playingBasic;

  @NonNull
  public final LinearLayout playingFhd;

  @NonNull
  public final LinearLayout playingHd;

  @NonNull
  public final LinearLayout playingSd;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The two RecyclerView fields arrive with no adapter or layout manager set here; the caller must
   * attach both before items appear.
   */
  @NonNull
  public final RecyclerView rvAudios;

  @NonNull
  public final RecyclerView rvSubtitles;

  @NonNull
  public final ConstraintLayout settingsSheet;

  @NonNull
  public final LinearLayout speedSheet;

  @NonNull
  public final LinearLayout subtitleSheet;

  @NonNull
  public final TextView tv05x;

  @NonNull
  public final TextView tv15x;

  @NonNull
  public final TextView tv1x;

  @NonNull
  public final TextView tv2x;

  /**
   * These four quality-named fields are typed RadioButton while the matching speed-named tv fields
   * are TextView, so the layout must use RadioButton for these ids or bind fails when the value is
   * assigned.
   */
  @NonNull
  public final RadioButton tvBasic;

  @NonNull
  public final RadioButton tvFhd;

  @NonNull
  public final RadioButton tvHd;

  @NonNull
  public final RadioButton tvSd;

  /**
   * The libVLC view type, typed here so it can be handed to libVLC without a cast at the call
   * site.
   */
  @NonNull
  public final VLCVideoLayout videoLayout;

  @NonNull
  public final ImageView vipCard2;

  @NonNull
  public final ImageView vipCard3;

  @NonNull
  public final TextView vipLabel1;

  @NonNull
  public final TextView vipLabel2;

  /**
   * Private so that bind is the only way to build an instance, which is what guarantees every
   * field was found and non-null.
   */
  private ActivityVionPlayerBckpBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout audioSheet, @NonNull RelativeLayout con05x,
      @NonNull RelativeLayout con15x, @NonNull RelativeLayout con1x, @NonNull RelativeLayout con2x,
      @NonNull RelativeLayout conBasic, @NonNull RelativeLayout conFhd,
      @NonNull RelativeLayout conHd, @NonNull RelativeLayout conSd,
      @NonNull ControllerVionPlayerBinding inlcController,
      @NonNull ControllerVionLockedBinding inlcControllerLocked, @NonNull LinearLayout loadingCon,
      @NonNull ProgressBar loadingPb, @NonNull TextView loadingTv,
      @NonNull LinearLayout playing05x, @NonNull LinearLayout playing15x,
      @NonNull LinearLayout playing1x, @NonNull LinearLayout playing2x,
      @NonNull LinearLayout playingBasic, @NonNull LinearLayout playingFhd,
      @NonNull LinearLayout playingHd, @NonNull LinearLayout playingSd,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvAudios,
      @NonNull RecyclerView rvSubtitles, @NonNull ConstraintLayout settingsSheet,
      @NonNull LinearLayout speedSheet, @NonNull LinearLayout subtitleSheet,
      @NonNull TextView tv05x, @NonNull TextView tv15x, @NonNull TextView tv1x,
      @NonNull TextView tv2x, @NonNull RadioButton tvBasic, @NonNull RadioButton tvFhd,
      @NonNull RadioButton tvHd, @NonNull RadioButton tvSd, @NonNull VLCVideoLayout videoLayout,
      @NonNull ImageView vipCard2, @NonNull ImageView vipCard3, @NonNull TextView vipLabel1,
      @NonNull TextView vipLabel2) {
    this.rootView = rootView;
    this.audioSheet = audioSheet;
    this.con05x = con05x;
    this.con15x = con15x;
    this.con1x = con1x;
    this.con2x = con2x;
    this.conBasic = conBasic;
    this.conFhd = conFhd;
    this.conHd = conHd;
    this.conSd = conSd;
    this.inlcController = inlcController;
    this.inlcControllerLocked = inlcControllerLocked;
    this.loadingCon = loadingCon;
    this.loadingPb = loadingPb;
    this.loadingTv = loadingTv;
    this.playing05x = playing05x;
    this.playing15x = playing15x;
    this.playing1x = playing1x;
    this.playing2x = playing2x;
    this.playingBasic = playingBasic;
    this.playingFhd = playingFhd;
    this.playingHd = playingHd;
    this.playingSd = playingSd;
    this.progressBar = progressBar;
    this.rvAudios = rvAudios;
    this.rvSubtitles = rvSubtitles;
    this.settingsSheet = settingsSheet;
    this.speedSheet = speedSheet;
    this.subtitleSheet = subtitleSheet;
    this.tv05x = tv05x;
    this.tv15x = tv15x;
    this.tv1x = tv1x;
    this.tv2x = tv2x;
    this.tvBasic = tvBasic;
    this.tvFhd = tvFhd;
    this.tvHd = tvHd;
    this.tvSd = tvSd;
    this.videoLayout = videoLayout;
    this.vipCard2 = vipCard2;
    this.vipCard3 = vipCard3;
    this.vipLabel1 = vipLabel1;
    this.vipLabel2 = vipLabel2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same FrameLayout that bind received, typed as FrameLayout so callers can use it
    // without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityVionPlayerBckpBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is not attached and, as LayoutInflater does with
    // no parent, its layout params from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVionPlayerBckpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the view below if asked; inflating with
    // true would return the parent, and binding must start from the layout's own root.
    View root = inflater.inflate(R.layout.activity_vion_player_bckp, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it with
    // no null check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any id missing from the freshly inflated layout makes bind throw here, so inflate never
    // returns a partly built binding.
    return bind(root);
  }

  /**
   * Works on a root from any source, such as setContentView or a reused view; the root must be a
   * FrameLayout, since it is cast to one at the end.
   */
  @NonNull
  public static ActivityVionPlayerBckpBinding bind(@NonNull View rootView) {
    // Looks up every required child view in turn; the first one missing ends the lookup.
    int id;
    // The labeled block lets any failed lookup jump past the return straight to the throw, with id
    // still holding the id that failed.
    missingId: {
      id = R.id.audio_sheet;
      // findChildViewById searches the views beneath rootView, not rootView itself, and the
      // assignment casts the result to the declared type, so a view of the wrong class throws
      // ClassCastException rather than landing in the missing-id path.
      LinearLayout audioSheet = ViewBindings.findChildViewById(rootView, id);
      if (audioSheet == null) {
        break missingId;
      }

      id = R.id.con_0_5x;
      RelativeLayout con05x = ViewBindings.findChildViewById(rootView, id);
      if (con05x == null) {
        break missingId;
      }

      id = R.id.con_1_5x;
      RelativeLayout con15x = ViewBindings.findChildViewById(rootView, id);
      if (con15x == null) {
        break missingId;
      }

      id = R.id.con_1x;
      RelativeLayout con1x = ViewBindings.findChildViewById(rootView, id);
      if (con1x == null) {
        break missingId;
      }

      id = R.id.con_2x;
      RelativeLayout con2x = ViewBindings.findChildViewById(rootView, id);
      if (con2x == null) {
        break missingId;
      }

      id = R.id.con_basic;
      RelativeLayout conBasic = ViewBindings.findChildViewById(rootView, id);
      if (conBasic == null) {
        break missingId;
      }

      id = R.id.con_fhd;
      RelativeLayout conFhd = ViewBindings.findChildViewById(rootView, id);
      if (conFhd == null) {
        break missingId;
      }

      id = R.id.con_hd;
      RelativeLayout conHd = ViewBindings.findChildViewById(rootView, id);
      if (conHd == null) {
        break missingId;
      }

      id = R.id.con_sd;
      RelativeLayout conSd = ViewBindings.findChildViewById(rootView, id);
      if (conSd == null) {
        break missingId;
      }

      id = R.id.inlc_controller;
      // The include is found as a plain View because the binding, not the view, is what gets
      // stored; it is only wrapped once it is known to be present.
      View inlcController = ViewBindings.findChildViewById(rootView, id);
      if (inlcController == null) {
        break missingId;
      }
      // The nested bind runs its own lookups on the included layout and may throw on its own ids,
      // before the remaining lookups here run.
      ControllerVionPlayerBinding binding_inlcController = ControllerVionPlayerBinding.bind(inlcController);

      id = R.id.inlc_controller_locked;
      View inlcControllerLocked = ViewBindings.findChildViewById(rootView, id);
      if (inlcControllerLocked == null) {
        break missingId;
      }
      // Both nested bindings are built before later ids are checked, so if a later lookup fails
      // these objects are discarded along with the rest.
      ControllerVionLockedBinding binding_inlcControllerLocked = ControllerVionLockedBinding.bind(inlcControllerLocked);

      // From here the lookups resume on rootView, in the same order as the fields are declared.
      id = R.id.loading_con;
      LinearLayout loadingCon = ViewBindings.findChildViewById(rootView, id);
      if (loadingCon == null) {
        break missingId;
      }

      id = R.id.loading_pb;
      ProgressBar loadingPb = ViewBindings.findChildViewById(rootView, id);
      if (loadingPb == null) {
        break missingId;
      }

      id = R.id.loading_tv;
      TextView loadingTv = ViewBindings.findChildViewById(rootView, id);
      if (loadingTv == null) {
        break missingId;
      }

      id = R.id.playing_0_5x;
      LinearLayout playing05x = ViewBindings.findChildViewById(rootView, id);
      if (playing05x == null) {
        break missingId;
      }

      id = R.id.playing_1_5x;
      LinearLayout playing15x = ViewBindings.findChildViewById(rootView, id);
      if (playing15x == null) {
        break missingId;
      }

      id = R.id.playing_1x;
      LinearLayout playing1x = ViewBindings.findChildViewById(rootView, id);
      if (playing1x == null) {
        break missingId;
      }

      id = R.id.playing_2x;
      LinearLayout playing2x = ViewBindings.findChildViewById(rootView, id);
      if (playing2x == null) {
        break missingId;
      }

      id = R.id.playing_basic;
      LinearLayout playingBasic = ViewBindings.findChildViewById(rootView, id);
      if (playingBasic == null) {
        break missingId;
      }

      id = R.id.playing_fhd;
      LinearLayout playingFhd = ViewBindings.findChildViewById(rootView, id);
      if (playingFhd == null) {
        break missingId;
      }

      id = R.id.playing_hd;
      LinearLayout playingHd = ViewBindings.findChildViewById(rootView, id);
      if (playingHd == null) {
        break missingId;
      }

      id = R.id.playing_sd;
      LinearLayout playingSd = ViewBindings.findChildViewById(rootView, id);
      if (playingSd == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_audios;
      RecyclerView rvAudios = ViewBindings.findChildViewById(rootView, id);
      if (rvAudios == null) {
        break missingId;
      }

      id = R.id.rv_subtitles;
      RecyclerView rvSubtitles = ViewBindings.findChildViewById(rootView, id);
      if (rvSubtitles == null) {
        break missingId;
      }

      id = R.id.settings_sheet;
      ConstraintLayout settingsSheet = ViewBindings.findChildViewById(rootView, id);
      if (settingsSheet == null) {
        break missingId;
      }

      id = R.id.speed_sheet;
      LinearLayout speedSheet = ViewBindings.findChildViewById(rootView, id);
      if (speedSheet == null) {
        break missingId;
      }

      id = R.id.subtitle_sheet;
      LinearLayout subtitleSheet = ViewBindings.findChildViewById(rootView, id);
      if (subtitleSheet == null) {
        break missingId;
      }

      id = R.id.tv_0_5x;
      TextView tv05x = ViewBindings.findChildViewById(rootView, id);
      if (tv05x == null) {
        break missingId;
      }

      id = R.id.tv_1_5x;
      TextView tv15x = ViewBindings.findChildViewById(rootView, id);
      if (tv15x == null) {
        break missingId;
      }

      id = R.id.tv_1x;
      TextView tv1x = ViewBindings.findChildViewById(rootView, id);
      if (tv1x == null) {
        break missingId;
      }

      id = R.id.tv_2x;
      TextView tv2x = ViewBindings.findChildViewById(rootView, id);
      if (tv2x == null) {
        break missingId;
      }

      id = R.id.tv_basic;
      RadioButton tvBasic = ViewBindings.findChildViewById(rootView, id);
      if (tvBasic == null) {
        break missingId;
      }

      id = R.id.tv_fhd;
      RadioButton tvFhd = ViewBindings.findChildViewById(rootView, id);
      if (tvFhd == null) {
        break missingId;
      }

      id = R.id.tv_hd;
      RadioButton tvHd = ViewBindings.findChildViewById(rootView, id);
      if (tvHd == null) {
        break missingId;
      }

      id = R.id.tv_sd;
      RadioButton tvSd = ViewBindings.findChildViewById(rootView, id);
      if (tvSd == null) {
        break missingId;
      }

      id = R.id.video_layout;
      // A missing video_layout ends binding like any other id.
      VLCVideoLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      id = R.id.vip_card2;
      ImageView vipCard2 = ViewBindings.findChildViewById(rootView, id);
      if (vipCard2 == null) {
        break missingId;
      }

      id = R.id.vip_card3;
      ImageView vipCard3 = ViewBindings.findChildViewById(rootView, id);
      if (vipCard3 == null) {
        break missingId;
      }

      id = R.id.vip_label1;
      TextView vipLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (vipLabel1 == null) {
        break missingId;
      }

      id = R.id.vip_label2;
      TextView vipLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (vipLabel2 == null) {
        break missingId;
      }

      // The constructor's argument order must match its parameter list exactly, since many
      // neighbouring parameters share a type and a swap would still compile.
      return new ActivityVionPlayerBckpBinding((FrameLayout) rootView, audioSheet, con05x, con15x,
          con1x, con2x, conBasic, conFhd, conHd, conSd, binding_inlcController,
          binding_inlcControllerLocked, loadingCon, loadingPb, loadingTv, playing05x, playing15x,
          playing1x, playing2x, playingBasic, playingFhd, playingHd, playingSd, progressBar,
          rvAudios, rvSubtitles, settingsSheet, speedSheet, subtitleSheet, tv05x, tv15x, tv1x, tv2x,
          tvBasic, tvFhd, tvHd, tvSd, videoLayout, vipCard2, vipCard3, vipLabel1, vipLabel2);
    }
    // Turns the failed id into its full resource name, for example the audio_sheet lookup gives
    // com.almetor.vionapp:id/audio_sheet, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers that catch a failed bind must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
