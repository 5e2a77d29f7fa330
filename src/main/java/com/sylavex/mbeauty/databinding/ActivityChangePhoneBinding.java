/*
 * Holds typed references to the views of the phone-change screen layout. Every instance is made by
 * bind, which both inflate overloads call after inflating. bind searches the root for sixteen
 * children in a fixed order, casts each one to its declared type and stops at the first one
 * missing by throwing with that id's resource name. Fields are final and non-null, and the root is
 * exposed through getRoot.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sylavex.mbeauty.view.TitleBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityChangePhoneBinding implements ViewBinding {
  /**
   * Root passed to bind; bind requires it to be a ConstraintLayout and casts it when building the
   * instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView areaNum;

  /**
   * Barrier is a ConstraintLayout helper, so it is bound like the other views even though it draws
   * nothing itself.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView changeBtn;

  @NonNull
  public final LinearLayout changeSuccessLayout;

  @NonNull
  public final TextView getVerificationCode;

  @NonNull
  public final ConstraintLayout inputPhoneLayout;

  @NonNull
  public final EditText inputPhoneNum;

  @NonNull
  public final ImageView kefuTv;

  /**
   * Typed as plain View, so any widget carrying this id satisfies bind; the same holds for
   * topLine.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final TextView newPhone;

  @NonNull
  public final TextView oldPhone;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final View topLine;

  @NonNull
  public final ImageView triangleView;

  @NonNull
  public final EditText verificationCode;

  @NonNull
  public final ConstraintLayout verificationCodeLayout;

  /**
   * Reachable only through bind, which guarantees that no argument is null.
   */
  private ActivityChangePhoneBinding(@NonNull ConstraintLayout rootView, @NonNull TextView areaNum,
      @NonNull Barrier barrier, @NonNull TextView changeBtn,
      @NonNull LinearLayout changeSuccessLayout, @NonNull TextView getVerificationCode,
      @NonNull ConstraintLayout inputPhoneLayout, @NonNull EditText inputPhoneNum,
      @NonNull ImageView kefuTv, @NonNull View lineView, @NonNull TextView newPhone,
      @NonNull TextView oldPhone, @NonNull TitleBar titleBar, @NonNull View topLine,
      @NonNull ImageView triangleView, @NonNull EditText verificationCode,
      @NonNull ConstraintLayout verificationCodeLayout) {
    this.rootView = rootView;
    this.areaNum = areaNum;
    this.barrier = barrier;
    this.changeBtn = changeBtn;
    this.changeSuccessLayout = changeSuccessLayout;
    this.getVerificationCode = getVerificationCode;
    this.inputPhoneLayout = inputPhoneLayout;
    this.inputPhoneNum = inputPhoneNum;
    this.kefuTv = kefuTv;
    this.lineView = lineView;
    this.newPhone = newPhone;
    this.oldPhone = oldPhone;
    this.titleBar = titleBar;
    this.topLine = topLine;
    this.triangleView = triangleView;
    this.verificationCode = verificationCode;
    this.verificationCodeLayout = verificationCodeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached; attaching, if requested, happens afterwards with addView, which
    // needs a non-null parent.
    View root = inflater.inflate(2131427415, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePhoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The checks run in this order: areaNum's id is checked first and verificationCodeLayout's
    // last, so with two views missing, the message names the earlier one.
    missingId: {
      id = 2131230885;
      TextView areaNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (areaNum == null) {
        break missingId;
      }

      id = 2131230924;
      Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = 2131231085;
      TextView changeBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (changeBtn == null) {
        break missingId;
      }

      id = 2131231091;
      LinearLayout changeSuccessLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (changeSuccessLayout == null) {
        break missingId;
      }

      id = 2131231544;
      TextView getVerificationCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (getVerificationCode == null) {
        break missingId;
      }

      id = 2131231687;
      ConstraintLayout inputPhoneLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (inputPhoneLayout == null) {
        break missingId;
      }

      id = 2131231688;
      EditText inputPhoneNum = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (inputPhoneNum == null) {
        break missingId;
      }

      id = 2131231769;
      ImageView kefuTv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (kefuTv == null) {
        break missingId;
      }

      id = 2131231817;
      // No cast is needed, because findChildViewById already returns a View; only a null result
      // stops the binding here.
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = 2131232035;
      TextView newPhone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (newPhone == null) {
        break missingId;
      }

      id = 2131232079;
      TextView oldPhone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (oldPhone == null) {
        break missingId;
      }

      // This id is also looked up for titleBar in the other bindings that have a TitleBar.
      id = 2131232837;
      TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = 2131232885;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = 2131232936;
      ImageView triangleView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (triangleView == null) {
        break missingId;
      }

      id = 2131233046;
      EditText verificationCode = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (verificationCode == null) {
        break missingId;
      }

      id = 2131233047;
      ConstraintLayout verificationCodeLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (verificationCodeLayout == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed. The root cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new ActivityChangePhoneBinding((ConstraintLayout) rootView, areaNum, barrier, changeBtn,
          changeSuccessLayout, getVerificationCode, inputPhoneLayout, inputPhoneNum, kefuTv,
          lineView, newPhone, oldPhone, titleBar, topLine, triangleView, verificationCode,
          verificationCodeLayout);
    }
    // Called only after a break, when id holds the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
