/*
 * Wraps the sign-in layout, a FrameLayout holding email and password EditTexts, sign-in and
 * sign-up TextViews and a notice TextView. inflate builds the tree from R.layout.activity_signin
 * and passes its root to bind. bind checks all five children in order and throws a
 * NullPointerException naming the first missing id, so a returned binding always has every field
 * set.
 */
package com.almetor.vionapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almetor.vionapp.R;

public final class ActivitySigninBinding implements ViewBinding {
  /**
   * A FrameLayout, so getRoot returns that type.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * btnSignin and btnSignup are TextViews; their click listeners are set by the caller.
   */
  @NonNull
  public final TextView btnSignin;

  @NonNull
  public final TextView btnSignup;

  @NonNull
  public final EditText etEmail;

  /**
   * A plain EditText; how its input is shown or masked comes from the layout, not from this class.
   */
  @NonNull
  public final EditText etPassword;

  @NonNull
  public final TextView tvNotice;

  private ActivitySigninBinding(@NonNull FrameLayout rootView, @NonNull TextView btnSignin,
      @NonNull TextView btnSignup, @NonNull EditText etEmail, @NonNull EditText etPassword,
      @NonNull TextView tvNotice) {
    this.rootView = rootView;
    this.btnSignin = btnSignin;
    this.btnSignup = btnSignup;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.tvNotice = tvNotice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySigninBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root comes back for bind; attachToParent true needs
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_signin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySigninBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // id is set before each search, so the first view not found is the one named; with et_email
    // and tv_notice both missing, et_email is reported.
    missingId: {
      id = R.id.btn_signin;
      TextView btnSignin = ViewBindings.findChildViewById(rootView, id);
      if (btnSignin == null) {
        break missingId;
      }

      id = R.id.btn_signup;
      TextView btnSignup = ViewBindings.findChildViewById(rootView, id);
      if (btnSignup == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      // The FrameLayout cast runs only once all five views are found; another root type throws
      // ClassCastException here.
      return new ActivitySigninBinding((FrameLayout) rootView, btnSignin, btnSignup, etEmail,
          etPassword, tvNotice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
