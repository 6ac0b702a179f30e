/*
 * Binds the profile screen's layout to typed references. inflate builds the view tree from
 * R.layout.activity_profile and passes its root to bind. bind looks up each required child by ID
 * and hands them all to the private constructor. The views are checked one at a time in a fixed
 * order, and the first one that is absent stops the lookup with a NullPointerException that names
 * its resource. The bottom navigation include is bound through BottomNavBinding rather than kept
 * as a plain view. Once built, the object only hands out final references and keeps no other
 * state.
 */
package com.almetor.vionapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almetor.vionapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Every public field is final and assigned once in the constructor, so each keeps pointing at the
 * view found during bind for the life of this object.
 */
public final class ActivityProfileBinding implements ViewBinding {
  /**
   * Kept private and read through getRoot, which returns it as a RelativeLayout; bind casts the
   * root it receives to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnContactGmail;

  @NonNull
  public final ImageView btnContactInsta;

  @NonNull
  public final ImageView btnContactYoutube;

  @NonNull
  public final Button btnCopy;

  @NonNull
  public final TextView btnEarnFeathers;

  @NonNull
  public final ImageView btnEdit;

  @NonNull
  public final ImageView btnFb;

  @NonNull
  public final TextView btnFeedback;

  @NonNull
  public final ImageView btnGetVip;

  @NonNull
  public final ImageView btnInsta;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final TextView btnLogout;

  @NonNull
  public final TextView btnPrivacy;

  @NonNull
  public final TextView btnRate;

  @NonNull
  public final TextView btnRefresh;

  @NonNull
  public final TextView btnReport;

  @NonNull
  public final ImageView btnSettings;

  @NonNull
  public final ImageView btnShareMore;

  @NonNull
  public final ImageView btnSnap;

  @NonNull
  public final ImageView btnTwitter;

  @NonNull
  public final ImageView btnWa;

  @NonNull
  public final GridLayout conContact;

  @NonNull
  public final LinearLayout conLoggedOut;

  @NonNull
  public final FrameLayout feathersContainer;

  /**
   * Holds the nested binding for the included bottom navigation layout, not a View; the include's
   * root and child views are reached through this object.
   */
  @NonNull
  public final BottomNavBinding inclBottomNav;

  /**
   * Typed as CircleImageView from the de.hdodenhof library, so the view with ID iv_dp must be of
   * that class or a subclass, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final CircleImageView ivDp;

  @NonNull
  public final LinearLayout shareContainer;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvFeathers;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSharePromo;

  @NonNull
  public final ImageView vip1;

  @NonNull
  public final ImageView vipCard;

  /**
   * Private, so an instance can only be obtained through bind, directly or via inflate, and bind
   * passes in views it has already checked for null.
   */
  private ActivityProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnContactGmail, @NonNull ImageView btnContactInsta,
      @NonNull ImageView btnContactYoutube, @NonNull Button btnCopy,
      @NonNull TextView btnEarnFeathers, @NonNull ImageView btnEdit, @NonNull ImageView btnFb,
      @NonNull TextView btnFeedback, @NonNull ImageView btnGetVip, @NonNull ImageView btnInsta,
      @NonNull TextView btnLogin, @NonNull TextView btnLogout, @NonNull TextView btnPrivacy,
      @NonNull TextView btnRate, @NonNull TextView btnRefresh, @NonNull TextView btnReport,
      @NonNull ImageView btnSettings, @NonNull ImageView btnShareMore,
      @NonNull ImageView btnSnap, @NonNull ImageView btnTwitter, @NonNull ImageView btnWa,
      @NonNull GridLayout conContact, @NonNull LinearLayout conLoggedOut,
      @NonNull FrameLayout feathersContainer, @NonNull BottomNavBinding inclBottomNav,
      @NonNull CircleImageView ivDp, @NonNull LinearLayout shareContainer,
      @NonNull TextView tvEmail, @NonNull TextView tvFeathers, @NonNull TextView tvFeedback,
      @NonNull TextView tvName, @NonNull TextView tvSharePromo, @NonNull ImageView vip1,
      @NonNull ImageView vipCard) {
    this.rootView = rootView;
    this.btnContactGmail = btnContactGmail;
    this.btnContactInsta = btnContactInsta;
    this.btnContactYoutube = btnContactYoutube;
    this.btnCopy = btnCopy;
    this.btnEarnFeathers = btnEarnFeathers;
    this.btnEdit = btnEdit;
    this.btnFb = btnFb;
    this.btnFeedback = btnFeedback;
    this.btnGetVip = btnGetVip;
    this.btnInsta = btnInsta;
    this.btnLogin = btnLogin;
    this.btnLogout = btnLogout;
    this.btnPrivacy = btnPrivacy;
    this.btnRate = btnRate;
    this.btnRefresh = btnRefresh;
    this.btnReport = btnReport;
    this.btnSettings = btnSettings;
    this.btnShareMore = btnShareMore;
    this.btnSnap = btnSnap;
    this.btnTwitter = btnTwitter;
    this.btnWa = btnWa;
    this.conContact = conContact;
    this.conLoggedOut = conLoggedOut;
    this.feathersContainer = feathersContainer;
    this.inclBottomNav = inclBottomNav;
    this.ivDp = ivDp;
    this.shareContainer = shareContainer;
    this.tvEmail = tvEmail;
    this.tvFeathers = tvFeathers;
    this.tvFeedback = tvFeedback;
    this.tvName = tvName;
    this.tvSharePromo = tvSharePromo;
    this.vip1 = vip1;
    this.vipCard = vipCard;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower RelativeLayout return type, so callers get the
   * root's real class without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attaching, so the root is inflated
   * without layout params from any parent.
   */
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. A non-null parent is used only to build the root's
    // layout params, and the call then returns the inflated root itself rather than the parent,
    // which is the view bind needs.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    // Attaching is a separate step here so that root, not parent, is what reaches bind.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if any required child is missing, so a returned binding always has every field
    // set.
    return bind(root);
  }

  /**
   * Walks the required IDs in declaration order and returns a binding only when every view is
   * found. The first absent ID ends the search, so later views are not looked up at all. Each
   * result is assigned to a local of the field's type, so a view of a mismatched class throws
   * ClassCastException at that assignment.
   */
  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception thrown below.
    int id;
    // Labeled block whose only normal exit is the return at its end. Control falls past it only
    // after a break, and at that point id still holds the ID that failed.
    missingId: {
      // id is set before each lookup so that, on failure, it names exactly the missing view; if
      // btn_copy is absent, for example, id is R.id.btn_copy when the break reaches the throw.
      id = R.id.btn_contact_gmail;
      ImageView btnContactGmail = ViewBindings.findChildViewById(rootView, id);
      if (btnContactGmail == null) {
        break missingId;
      }

      id = R.id.btn_contact_insta;
      ImageView btnContactInsta = ViewBindings.findChildViewById(rootView, id);
      if (btnContactInsta == null) {
        break missingId;
      }

      id = R.id.btn_contact_youtube;
      ImageView btnContactYoutube = ViewBindings.findChildViewById(rootView, id);
      if (btnContactYoutube == null) {
        break missingId;
      }

      id = R.id.btn_copy;
      Button btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btn_earn_feathers;
      TextView btnEarnFeathers = ViewBindings.findChildViewById(rootView, id);
      if (btnEarnFeathers == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      ImageView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btn_fb;
      ImageView btnFb = ViewBindings.findChildViewById(rootView, id);
      if (btnFb == null) {
        break missingId;
      }

      id = R.id.btn_feedback;
      TextView btnFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btnFeedback == null) {
        break missingId;
      }

      id = R.id.btn_get_vip;
      ImageView btnGetVip = ViewBindings.findChildViewById(rootView, id);
      if (btnGetVip == null) {
        break missingId;
      }

      id = R.id.btn_insta;
      ImageView btnInsta = ViewBindings.findChildViewById(rootView, id);
      if (btnInsta == null) {
        break missingId;
      }

      id = R.id.btn_login;
      TextView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_logout;
      TextView btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.btn_privacy;
      TextView btnPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacy == null) {
        break missingId;
      }

      id = R.id.btn_rate;
      TextView btnRate = ViewBindings.findChildViewById(rootView, id);
      if (btnRate == null) {
        break missingId;
      }

      id = R.id.btn_refresh;
      TextView btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.btn_report;
      TextView btnReport = ViewBindings.findChildViewById(rootView, id);
      if (btnReport == null) {
        break missingId;
      }

      id = R.id.btn_settings;
      ImageView btnSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnSettings == null) {
        break missingId;
      }

      id = R.id.btn_share_more;
      ImageView btnShareMore = ViewBindings.findChildViewById(rootView, id);
      if (btnShareMore == null) {
        break missingId;
      }

      id = R.id.btn_snap;
      ImageView btnSnap = ViewBindings.findChildViewById(rootView, id);
      if (btnSnap == null) {
        break missingId;
      }

      id = R.id.btn_twitter;
      ImageView btnTwitter = ViewBindings.findChildViewById(rootView, id);
      if (btnTwitter == null) {
        break missingId;
      }

      id = R.id.btn_wa;
      ImageView btnWa = ViewBindings.findChildViewById(rootView, id);
      if (btnWa == null) {
        break missingId;
      }

      id = R.id.con_contact;
      GridLayout conContact = ViewBindings.findChildViewById(rootView, id);
      if (conContact == null) {
        break missingId;
      }

      id = R.id.con_logged_out;
      LinearLayout conLoggedOut = ViewBindings.findChildViewById(rootView, id);
      if (conLoggedOut == null) {
        break missingId;
      }

      id = R.id.feathers_container;
      FrameLayout feathersContainer = ViewBindings.findChildViewById(rootView, id);
      if (feathersContainer == null) {
        break missingId;
      }

      id = R.id.incl_bottom_nav;
      // The include is fetched as a plain View, because only its presence under this ID is checked
      // here.
      View inclBottomNav = ViewBindings.findChildViewById(rootView, id);
      if (inclBottomNav == null) {
        break missingId;
      }
      // The included root is wrapped in its own binding, so its children are reached through
      // inclBottomNav rather than looked up here.
      BottomNavBinding binding_inclBottomNav = BottomNavBinding.bind(inclBottomNav);

      id = R.id.iv_dp;
      CircleImageView ivDp = ViewBindings.findChildViewById(rootView, id);
      if (ivDp == null) {
        break missingId;
      }

      id = R.id.share_container;
      LinearLayout shareContainer = ViewBindings.findChildViewById(rootView, id);
      if (shareContainer == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_feathers;
      TextView tvFeathers = ViewBindings.findChildViewById(rootView, id);
      if (tvFeathers == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      TextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_share_promo;
      TextView tvSharePromo = ViewBindings.findChildViewById(rootView, id);
      if (tvSharePromo == null) {
        break missingId;
      }

      id = R.id.vip_1;
      ImageView vip1 = ViewBindings.findChildViewById(rootView, id);
      if (vip1 == null) {
        break missingId;
      }

      id = R.id.vip_card;
      ImageView vipCard = ViewBindings.findChildViewById(rootView, id);
      if (vipCard == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a RelativeLayout; any other root type
      // throws ClassCastException here, even after all child lookups have succeeded.
      return new ActivityProfileBinding((RelativeLayout) rootView, btnContactGmail,
          btnContactInsta, btnContactYoutube, btnCopy, btnEarnFeathers, btnEdit, btnFb,
          btnFeedback, btnGetVip, btnInsta, btnLogin, btnLogout, btnPrivacy, btnRate, btnRefresh,
          btnReport, btnSettings, btnShareMore, btnSnap, btnTwitter, btnWa, conContact,
          conLoggedOut, feathersContainer, binding_inclBottomNav, ivDp, shareContainer, tvEmail,
          tvFeathers, tvFeedback, tvName, tvSharePromo, vip1, vipCard);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable name of
    // the form package:id/entry, so a missing btn_copy is reported with the entry btn_copy.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException, matching the null lookup that triggered it; no partially
    // filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
