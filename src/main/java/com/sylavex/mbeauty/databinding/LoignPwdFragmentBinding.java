/*
 * Binds the password login layout. inflate inflates it and hands the root to bind, which looks up
 * eight child views by id in a fixed order and stores them in public final fields. The first
 * lookup that returns null stops the search, and that id's name goes into the thrown
 * NullPointerException. So no partly filled binding is ever built.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.mbeauty.R;
import com.sylavex.mbeauty.view.ClearEditText;

public final class LoignPwdFragmentBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView loginBtn;

  public final TextView loginFind;

  public final TextView loginNoSee;

  public final TextView loginRegister;

  public final TextView loginWeixin;

  public final ImageView logoWechat;

  public final EditText teacherRegPassword;

  public final ClearEditText teacherRegPhone;

  private LoignPwdFragmentBinding(LinearLayout rootView, TextView loginBtn, TextView loginFind,
      TextView loginNoSee, TextView loginRegister, TextView loginWeixin, ImageView logoWechat,
      EditText teacherRegPassword, ClearEditText teacherRegPhone) {
    this.rootView = rootView;
    this.loginBtn = loginBtn;
    this.loginFind = loginFind;
    this.loginNoSee = loginNoSee;
    this.loginRegister = loginRegister;
    this.loginWeixin = loginWeixin;
    this.logoWechat = logoWechat;
    this.teacherRegPassword = teacherRegPassword;
    this.teacherRegPhone = teacherRegPhone;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LoignPwdFragmentBinding inflate(LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root gets no parent layout params and
    // is not attached.
    return inflate(inflater, null, false);
  }

  public static LoignPwdFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true. Passing parent still lets it
    // make layout params, and the view is added by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.loign_pwd_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LoignPwdFragmentBinding bind(View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labelled block with id still set to the missing
    // view's id. Only a full set of views reaches the return inside it.
    missingId: {
      id = R.id.login_btn;
      TextView loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.login_find;
      TextView loginFind = ViewBindings.findChildViewById(rootView, id);
      if (loginFind == null) {
        break missingId;
      }

      id = R.id.login_no_see;
      TextView loginNoSee = ViewBindings.findChildViewById(rootView, id);
      if (loginNoSee == null) {
        break missingId;
      }

      id = R.id.login_register;
      TextView loginRegister = ViewBindings.findChildViewById(rootView, id);
      if (loginRegister == null) {
        break missingId;
      }

      id = R.id.login_weixin;
      TextView loginWeixin = ViewBindings.findChildViewById(rootView, id);
      if (loginWeixin == null) {
        break missingId;
      }

      id = R.id.logo_wechat;
      ImageView logoWechat = ViewBindings.findChildViewById(rootView, id);
      if (logoWechat == null) {
        break missingId;
      }

      id = R.id.teacher_reg_password;
      EditText teacherRegPassword = ViewBindings.findChildViewById(rootView, id);
      if (teacherRegPassword == null) {
        break missingId;
      }

      id = R.id.teacher_reg_phone;
      ClearEditText teacherRegPhone = ViewBindings.findChildViewById(rootView, id);
      if (teacherRegPhone == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind expects that type at the root and throws
      // ClassCastException otherwise.
      return new LoignPwdFragmentBinding((LinearLayout) rootView, loginBtn, loginFind, loginNoSee,
          loginRegister, loginWeixin, logoWechat, teacherRegPassword, teacherRegPhone);
    }
    // getResourceName turns the int id into its package:type/name form for the message. For
    // example, a missing login_find gives a name ending in id/login_find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
