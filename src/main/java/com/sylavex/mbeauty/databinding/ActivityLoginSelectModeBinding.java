/*
 * Inflates or attaches the activity_login_select_mode layout and holds its ConstraintLayout root
 * with five child views: three TextViews, a plain View and a LinearLayout. The inflate overloads
 * pass the inflated root to bind. bind looks up the five ids in order and constructs the binding
 * only when all exist. The instance keeps final references and attaches no listeners or state of
 * its own.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.mbeauty.R;

public final class ActivityLoginSelectModeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView phoneLogin;

  @NonNull
  public final TextView userAgreement;

  /**
   * Typed as plain View, so any view class under user_agreement_circle satisfies bind, but callers
   * get only the View API.
   */
  @NonNull
  public final View userAgreementCircle;

  /**
   * Found by its own id, independently of userAgreement and userAgreementCircle. bind does not
   * check whether those two sit inside this LinearLayout, only that each id exists somewhere under
   * the root.
   */
  @NonNull
  public final LinearLayout userAgreementLayout;

  @NonNull
  public final TextView wxLogin;

  /**
   * Private constructor; bind is the only caller and passes views in declaration order.
   */
  private ActivityLoginSelectModeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView phoneLogin, @NonNull TextView userAgreement,
      @NonNull View userAgreementCircle, @NonNull LinearLayout userAgreementLayout,
      @NonNull TextView wxLogin) {
    this.rootView = rootView;
    this.phoneLogin = phoneLogin;
    this.userAgreement = userAgreement;
    this.userAgreementCircle = userAgreementCircle;
    this.userAgreementLayout = userAgreementLayout;
    this.wxLogin = wxLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginSelectModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginSelectModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params from it
    // without adding the root; the addView below handles attachment.
    View root = inflater.inflate(R.layout.activity_login_select_mode, parent, false);
    if (attachToParent) {
      // A non-null parent is required when attachToParent is true; otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginSelectModeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // and its resource name is reported.
    int id;
    // If both user_agreement and wx_login are missing, only user_agreement is reported, because
    // the block is left at the first failure.
    missingId: {
      id = R.id.phone_login;
      TextView phoneLogin = ViewBindings.findChildViewById(rootView, id);
      if (phoneLogin == null) {
        break missingId;
      }

      id = R.id.user_agreement;
      TextView userAgreement = ViewBindings.findChildViewById(rootView, id);
      if (userAgreement == null) {
        break missingId;
      }

      id = R.id.user_agreement_circle;
      View userAgreementCircle = ViewBindings.findChildViewById(rootView, id);
      if (userAgreementCircle == null) {
        break missingId;
      }

      id = R.id.user_agreement_layout;
      LinearLayout userAgreementLayout = ViewBindings.findChildViewById(rootView, id);
      if (userAgreementLayout == null) {
        break missingId;
      }

      id = R.id.wx_login;
      TextView wxLogin = ViewBindings.findChildViewById(rootView, id);
      if (wxLogin == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new ActivityLoginSelectModeBinding((ConstraintLayout) rootView, phoneLogin,
          userAgreement, userAgreementCircle, userAgreementLayout, wxLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing phone_login produces "Missing required view with ID:
    // com.sylavex.mbeauty:id/phone_login".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
