/*
 * Binds the views of activity_phone_login to typed final fields under a ConstraintLayout root.
 * inflate builds the tree from the layout and passes its root to bind. bind looks up each required
 * id under that root in a fixed order, leaves a labeled block at the first miss, and otherwise
 * calls the private constructor. A missing id ends in an exception that names that id, so callers
 * get either every view or none.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.mbeauty.R;

public final class ActivityPhoneLoginBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the view bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView areaNum;

  @NonNull
  public final RecyclerView countryRecyclerView;

  @NonNull
  public final TextView getVerificationCode;

  @NonNull
  public final ConstraintLayout inputPhoneLayout;

  @NonNull
  public final EditText inputPhoneNum;

  @NonNull
  public final TextView kefuTv;

  /**
   * Declared as plain View, so bind accepts any view class under this id, and callers get only
   * View methods unless they cast; unLoginBtn and userAgreementCircle are typed the same way.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final TextView loginBtn;

  @NonNull
  public final TextView loginTitle;

  @NonNull
  public final ImageView loginWx;

  @NonNull
  public final TextView otherLoginWay;

  @NonNull
  public final ImageView triangleView;

  @NonNull
  public final View unLoginBtn;

  @NonNull
  public final TextView userAgreement;

  @NonNull
  public final View userAgreementCircle;

  @NonNull
  public final LinearLayout userAgreementLayout;

  @NonNull
  public final EditText verificationCode;

  @NonNull
  public final ConstraintLayout verificationCodeLayout;

  /**
   * Private and reached only through bind once all lookups have succeeded, so each field it stores
   * is non-null.
   */
  private ActivityPhoneLoginBinding(@NonNull ConstraintLayout rootView, @NonNull TextView areaNum,
      @NonNull RecyclerView countryRecyclerView, @NonNull TextView getVerificationCode,
      @NonNull ConstraintLayout inputPhoneLayout, @NonNull EditText inputPhoneNum,
      @NonNull TextView kefuTv, @NonNull View lineView, @NonNull TextView loginBtn,
      @NonNull TextView loginTitle, @NonNull ImageView loginWx, @NonNull TextView otherLoginWay,
      @NonNull ImageView triangleView, @NonNull View unLoginBtn, @NonNull TextView userAgreement,
      @NonNull View userAgreementCircle, @NonNull LinearLayout userAgreementLayout,
      @NonNull EditText verificationCode, @NonNull ConstraintLayout verificationCodeLayout) {
    this.rootView = rootView;
    this.areaNum = areaNum;
    this.countryRecyclerView = countryRecyclerView;
    this.getVerificationCode = getVerificationCode;
    this.inputPhoneLayout = inputPhoneLayout;
    this.inputPhoneNum = inputPhoneNum;
    this.kefuTv = kefuTv;
    this.lineView = lineView;
    this.loginBtn = loginBtn;
    this.loginTitle = loginTitle;
    this.loginWx = loginWx;
    this.otherLoginWay = otherLoginWay;
    this.triangleView = triangleView;
    this.unLoginBtn = unLoginBtn;
    this.userAgreement = userAgreement;
    this.userAgreementCircle = userAgreementCircle;
    this.userAgreementLayout = userAgreementLayout;
    this.verificationCode = verificationCode;
    this.verificationCodeLayout = verificationCodeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the root element's layout_* attributes get no
   * LayoutParams until the caller places the view.
   */
  @NonNull
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to generate LayoutParams for the root, and the inflater never attaches
    // the view, so the explicit addView below is the only place it can join parent.
    View root = inflater.inflate(R.layout.activity_phone_login, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, because it is cast to one when the binding is built;
   * otherwise a ClassCastException follows after all lookups pass.
   */
  @NonNull
  public static ActivityPhoneLoginBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it in the error.
    int id;
    missingId: {
      // The resource id area_num maps to the field areaNum; on failure the message uses the
      // resource name area_num, not the field name.
      id = R.id.area_num;
      // findChildViewById searches every descendant of rootView, not only its direct children, so
      // ids at any depth resolve from the root; rootView itself is never matched.
      TextView areaNum = ViewBindings.findChildViewById(rootView, id);
      if (areaNum == null) {
        break missingId;
      }

      id = R.id.countryRecyclerView;
      RecyclerView countryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (countryRecyclerView == null) {
        break missingId;
      }

      id = R.id.getVerificationCode;
      TextView getVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (getVerificationCode == null) {
        break missingId;
      }

      id = R.id.inputPhoneLayout;
      ConstraintLayout inputPhoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputPhoneLayout == null) {
        break missingId;
      }

      id = R.id.inputPhoneNum;
      // Each assignment casts the generic result to its declared type, so an EditText id that
      // holds a different view class raises ClassCastException here.
      EditText inputPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (inputPhoneNum == null) {
        break missingId;
      }

      id = R.id.kefuTv;
      TextView kefuTv = ViewBindings.findChildViewById(rootView, id);
      if (kefuTv == null) {
        break missingId;
      }

      id = R.id.lineView;
      // A plain View target cannot fail by type, only by absence.
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.loginBtn;
      TextView loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.loginTitle;
      TextView loginTitle = ViewBindings.findChildViewById(rootView, id);
      if (loginTitle == null) {
        break missingId;
      }

      id = R.id.loginWx;
      ImageView loginWx = ViewBindings.findChildViewById(rootView, id);
      if (loginWx == null) {
        break missingId;
      }

      id = R.id.otherLoginWay;
      TextView otherLoginWay = ViewBindings.findChildViewById(rootView, id);
      if (otherLoginWay == null) {
        break missingId;
      }

      id = R.id.triangleView;
      ImageView triangleView = ViewBindings.findChildViewById(rootView, id);
      if (triangleView == null) {
        break missingId;
      }

      id = R.id.unLoginBtn;
      View unLoginBtn = ViewBindings.findChildViewById(rootView, id);
      if (unLoginBtn == null) {
        break missingId;
      }

      id = R.id.userAgreement;
      TextView userAgreement = ViewBindings.findChildViewById(rootView, id);
      if (userAgreement == null) {
        break missingId;
      }

      id = R.id.userAgreementCircle;
      View userAgreementCircle = ViewBindings.findChildViewById(rootView, id);
      if (userAgreementCircle == null) {
        break missingId;
      }

      id = R.id.userAgreementLayout;
      LinearLayout userAgreementLayout = ViewBindings.findChildViewById(rootView, id);
      if (userAgreementLayout == null) {
        break missingId;
      }

      id = R.id.verificationCode;
      EditText verificationCode = ViewBindings.findChildViewById(rootView, id);
      if (verificationCode == null) {
        break missingId;
      }

      id = R.id.verificationCodeLayout;
      ConstraintLayout verificationCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (verificationCodeLayout == null) {
        break missingId;
      }

      // Reached only when no lookup broke out of the block, so every argument is non-null.
      return new ActivityPhoneLoginBinding((ConstraintLayout) rootView, areaNum, countryRecyclerView,
          getVerificationCode, inputPhoneLayout, inputPhoneNum, kefuTv, lineView, loginBtn,
          loginTitle, loginWx, otherLoginWay, triangleView, unLoginBtn, userAgreement,
          userAgreementCircle, userAgreementLayout, verificationCode, verificationCodeLayout);
    }
    // id holds the last value assigned, which is the failed one, because each assignment comes
    // right before its lookup; for example, if only loginBtn is absent, the message ends in
    // id/loginBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
