/*
 * Holds typed references to the views of the activity_vion_player layout, so callers reach them
 * without their own findViewById calls. An instance comes from inflate, which builds the view tree
 * from the layout resource and hands its root to bind, or from bind on a tree that is already
 * inflated. bind looks up each required id in a fixed order and wraps the two included sub-layouts
 * in their own binding classes. Only then does it call the private constructor, so an instance
 * exists only when every view was found. The first id that is not found ends the lookups with a
 * NullPointerException that names it.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almetor.vionapp.R;

import org.videolan.libvlc.util.VLCVideoLayout;

public final class ActivityVionPlayerBinding implements ViewBinding {
  /**
   * The root stays private and is reached through getRoot. bind casts the root it is given to
   * FrameLayout, so a tree whose root is another class fails there with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout audioSheet;

  @NonNull
  public final LinearLayout con05x;

  @NonNull
  public final LinearLayout con15x;

  @NonNull
  public final LinearLayout con1x;

  @NonNull
  public final LinearLayout con2x;

  @NonNull
  public final LinearLayout conBasic;

  @NonNull
  public final LinearLayout conFhd;

  @NonNull
  public final LinearLayout conHd;

  @NonNull
  public final LinearLayout conSd;

  /**
   * Unlike the plain view fields, this and inlcControllerLocked hold bindings of included layouts.
   * bind builds them by passing the found view to ControllerVionPlayerBinding.bind and
   * ControllerVionLockedBinding.bind.
   */
  @NonNull
  public final ControllerVionPlayerBinding inlcController;

  @NonNull
  public final ControllerVionLockedBinding inlcControllerLocked;

  @NonNull
  public final LinearLayout loadingCon;

  @NonNull
  public final ProgressBar loadingPb;

  @NonNull
  public final TextView loadingTv;

  @NonNull
  public final ProgressBar progressBar;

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

  @NonNull
  public final RadioButton tvBasic;

  @NonNull
  public final RadioButton tvFhd;

  @NonNull
  public final RadioButton tvHd;

  @NonNull
  public final RadioButton tvSd;

  /**
   * The lookup result is assigned to this libVLC class, so a view of another class under
   * video_layout makes bind fail with ClassCastException.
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
   * Only bind calls this constructor, after every lookup has succeeded, so each final field gets a
   * non-null value once and keeps it. The argument order must match the order bind passes, because
   * many parameters share a type and a swap would still compile.
   */
  private ActivityVionPlayerBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout audioSheet,
      @NonNull LinearLayout con05x, @NonNull LinearLayout con15x, @NonNull LinearLayout con1x,
      @NonNull LinearLayout con2x, @NonNull LinearLayout conBasic, @NonNull LinearLayout conFhd,
      @NonNull LinearLayout conHd, @NonNull LinearLayout conSd,
      @NonNull ControllerVionPlayerBinding inlcController,
      @NonNull ControllerVionLockedBinding inlcControllerLocked, @NonNull LinearLayout loadingCon,
      @NonNull ProgressBar loadingPb, @NonNull TextView loadingTv, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvAudios, @NonNull RecyclerView rvSubtitles,
      @NonNull ConstraintLayout settingsSheet, @NonNull LinearLayout speedSheet,
      @NonNull LinearLayout subtitleSheet, @NonNull TextView tv05x, @NonNull TextView tv15x,
      @NonNull TextView tv1x, @NonNull TextView tv2x, @NonNull RadioButton tvBasic,
      @NonNull RadioButton tvFhd, @NonNull RadioButton tvHd, @NonNull RadioButton tvSd,
      @NonNull VLCVideoLayout videoLayout, @NonNull ImageView vipCard2, @NonNull ImageView vipCard3,
      @NonNull TextView vipLabel1, @NonNull TextView vipLabel2) {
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

  /**
   * Returns the same root that was passed to bind, typed as FrameLayout, a narrower return type
   * than ViewBinding declares.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the XML root are not turned into
   * LayoutParams, and the returned root is left detached.
   */
  @NonNull
  public static ActivityVionPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVionPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams from it; attaching is done
    // separately below. A caller that passes attachToParent true must also pass a non-null parent,
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_vion_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a failed lookup throws while the root is already added to
    // parent.
    return bind(root);
  }

  /**
   * Lookups go through ViewBindings.findChildViewById, which searches below rootView, so an id on
   * the root itself is not matched.
   */
  @NonNull
  public static ActivityVionPlayerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // id is overwritten before each lookup, and the lookups run in this order, so when several
      // views are absent the error names the first of them. For example, if only loading_pb and
      // tv_sd were absent, the break at loading_pb leaves id at R.id.loading_pb, and the lookups
      // after it never run.
      id = R.id.audio_sheet;
      LinearLayout audioSheet = ViewBindings.findChildViewById(rootView, id);
      if (audioSheet == null) {
        break missingId;
      }

      id = R.id.con_0_5x;
      LinearLayout con05x = ViewBindings.findChildViewById(rootView, id);
      if (con05x == null) {
        break missingId;
      }

      id = R.id.con_1_5x;
      LinearLayout con15x = ViewBindings.findChildViewById(rootView, id);
      if (con15x == null) {
        break missingId;
      }

      id = R.id.con_1x;
      LinearLayout con1x = ViewBindings.findChildViewById(rootView, id);
      if (con1x == null) {
        break missingId;
      }

      id = R.id.con_2x;
      LinearLayout con2x = ViewBindings.findChildViewById(rootView, id);
      if (con2x == null) {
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

      id = R.id.inlc_controller;
      // The included layout is fetched as a plain View because its binding class does its own
      // child lookups. ControllerVionPlayerBinding.bind may throw for a view missing inside the
      // include, and it does so before any later id here is checked.
      View inlcController = ViewBindings.findChildViewById(rootView, id);
      if (inlcController == null) {
        break missingId;
      }
      ControllerVionPlayerBinding binding_inlcController = ControllerVionPlayerBinding.bind(inlcController);

      id = R.id.inlc_controller_locked;
      View inlcControllerLocked = ViewBindings.findChildViewById(rootView, id);
      if (inlcControllerLocked == null) {
        break missingId;
      }
      // Same two-step handling as inlc_controller, using the locked controller's binding class.
      ControllerVionLockedBinding binding_inlcControllerLocked = ControllerVionLockedBinding.bind(inlcControllerLocked);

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

      // Reached only when no break fired. The cast of the root happens here, after all lookups, so
      // a wrong root class shows up only once every id has been found.
      return new ActivityVionPlayerBinding((FrameLayout) rootView, audioSheet, con05x, con15x, con1x,
          con2x, conBasic, conFhd, conHd, conSd, binding_inlcController, binding_inlcControllerLocked,
          loadingCon, loadingPb, loadingTv, progressBar, rvAudios, rvSubtitles, settingsSheet,
          speedSheet, subtitleSheet, tv05x, tv15x, tv1x, tv2x, tvBasic, tvFhd, tvHd, tvSd, videoLayout,
          vipCard2, vipCard3, vipLabel1, vipLabel2);
    }
    // id still holds the value set just before the lookup that failed; getResourceName turns it
    // into the package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of bind and inflate need no throws clause; the message
    // ends with the entry name, such as id/loading_pb.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
