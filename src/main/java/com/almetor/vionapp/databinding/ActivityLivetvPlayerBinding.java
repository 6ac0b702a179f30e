/*
 * Gives typed, non-null references to the views of the live TV player screen. These include a
 * libVLC VLCVideoLayout, a nested binding for an included controller layout, radio buttons,
 * recycler views and several containers. Either inflate overload builds the tree from
 * R.layout.activity_livetv_player and passes its root to bind. bind looks up nineteen child views
 * by id in a fixed order, wraps the included controller view with
 * ControllerLivetvPlayerBinding.bind, and hands everything, with the root cast to FrameLayout, to
 * the private constructor. The first failed lookup makes bind throw a NullPointerException naming
 * that id, so a returned binding never has a null field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almetor.vionapp.R;

import org.videolan.libvlc.util.VLCVideoLayout;

public final class ActivityLivetvPlayerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout audioSheet;

  @NonNull
  public final ImageView btnUnlock;

  @NonNull
  public final LinearLayout conBasic;

  @NonNull
  public final LinearLayout conFhd;

  @NonNull
  public final LinearLayout conHd;

  @NonNull
  public final LinearLayout conSd;

  /**
   * A binding for the included controller layout rather than a view, created in bind from the view
   * under R.id.incl_controller.
   */
  @NonNull
  public final ControllerLivetvPlayerBinding inclController;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvAudios;

  @NonNull
  public final RecyclerView rvSubtitles;

  @NonNull
  public final LinearLayout settingsSheet;

  @NonNull
  public final LinearLayout subtitleSheet;

  /**
   * The four RadioButton fields are looked up one by one like the other views; nothing here groups
   * them or links them to the con containers.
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
   * Typed as libVLC's VLCVideoLayout, so the view under R.id.video_layout must be that class or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final VLCVideoLayout videoLayout;

  @NonNull
  public final TextView vipLabel1;

  @NonNull
  public final TextView vipLabel2;

  private ActivityLivetvPlayerBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout audioSheet, @NonNull ImageView btnUnlock,
      @NonNull LinearLayout conBasic, @NonNull LinearLayout conFhd, @NonNull LinearLayout conHd,
      @NonNull LinearLayout conSd, @NonNull ControllerLivetvPlayerBinding inclController,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvAudios,
      @NonNull RecyclerView rvSubtitles, @NonNull LinearLayout settingsSheet,
      @NonNull LinearLayout subtitleSheet, @NonNull RadioButton tvBasic,
      @NonNull RadioButton tvFhd, @NonNull RadioButton tvHd, @NonNull RadioButton tvSd,
      @NonNull VLCVideoLayout videoLayout, @NonNull TextView vipLabel1,
      @NonNull TextView vipLabel2) {
    this.rootView = rootView;
    this.audioSheet = audioSheet;
    this.btnUnlock = btnUnlock;
    this.conBasic = conBasic;
    this.conFhd = conFhd;
    this.conHd = conHd;
    this.conSd = conSd;
    this.inclController = inclController;
    this.progressBar = progressBar;
    this.rvAudios = rvAudios;
    this.rvSubtitles = rvSubtitles;
    this.settingsSheet = settingsSheet;
    this.subtitleSheet = subtitleSheet;
    this.tvBasic = tvBasic;
    this.tvFhd = tvFhd;
    this.tvHd = tvHd;
    this.tvSd = tvSd;
    this.videoLayout = videoLayout;
    this.vipLabel1 = vipLabel1;
    this.vipLabel2 = vipLabel2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLivetvPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLivetvPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is off here even when requested, so the returned view is the layout root that bind
    // starts from. The parent, when given, still supplies LayoutParams of its type.
    View root = inflater.inflate(R.layout.activity_livetv_player, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLivetvPlayerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is written before every search, so a break leaves it on the first view not found and no
    // later lookup runs. For example, if con_hd is absent, id equals R.id.con_hd and con_sd is
    // never searched.
    missingId: {
      id = R.id.audio_sheet;
      LinearLayout audioSheet = ViewBindings.findChildViewById(rootView, id);
      if (audioSheet == null) {
        break missingId;
      }

      id = R.id.btn_unlock;
      ImageView btnUnlock = ViewBindings.findChildViewById(rootView, id);
      if (btnUnlock == null) {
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

      id = R.id.incl_controller;
      // Found as a plain View because only its presence is checked here; its inner views are
      // resolved by the nested bind below.
      View inclController = ViewBindings.findChildViewById(rootView, id);
      if (inclController == null) {
        break missingId;
      }
      // Runs only after the null check above. An exception from ControllerLivetvPlayerBinding.bind
      // is not caught and ends bind before progress_bar is searched.
      ControllerLivetvPlayerBinding binding_inclController = ControllerLivetvPlayerBinding.bind(inclController);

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
      LinearLayout settingsSheet = ViewBindings.findChildViewById(rootView, id);
      if (settingsSheet == null) {
        break missingId;
      }

      id = R.id.subtitle_sheet;
      LinearLayout subtitleSheet = ViewBindings.findChildViewById(rootView, id);
      if (subtitleSheet == null) {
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
      // The generic result is cast on assignment, so a view of another class under this id throws
      // ClassCastException instead of breaking out.
      VLCVideoLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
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

      // Reached only when all nineteen lookups succeed; the root must be a FrameLayout or the cast
      // throws ClassCastException.
      return new ActivityLivetvPlayerBinding((FrameLayout) rootView, audioSheet, btnUnlock,
          conBasic, conFhd, conHd, conSd, binding_inclController, progressBar, rvAudios,
          rvSubtitles, settingsSheet, subtitleSheet, tvBasic, tvFhd, tvHd, tvSd, videoLayout,
          vipLabel1, vipLabel2);
    }
    // getResourceName gives the package:type/name form of the id recorded by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
