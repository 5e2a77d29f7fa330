/*
 * Holds direct references to the eleven children of the act_publish_edit_person_info layout, found
 * by id under a ConstraintLayout root. inflate builds the tree, optionally adds it to a parent,
 * then passes it to bind. bind checks the ids in a fixed order and either builds the object or
 * throws, naming the first id it could not find. Three fields are EditText inputs, and the rest
 * are text, image, plain view and TitleBar references.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sylavex.mbeauty.R;
import com.sylavex.mbeauty.view.TitleBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActPublishEditPersonInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addWorkTime;

  @NonNull
  public final TextView birthday;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView field;

  @NonNull
  public final ImageView headImg;

  /**
   * Typed EditText, so the view under phone_num in this layout must be an EditText; the same id in
   * act_publish_biographical_notes binds as a TextView there, because each binding checks only its
   * own layout's tree.
   */
  @NonNull
  public final EditText phoneNum;

  @NonNull
  public final TextView saveBtn;

  @NonNull
  public final TextView selectGender;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final EditText userEmail;

  @NonNull
  public final EditText userName;

  /**
   * The private constructor only stores references; bind must pass arguments in exactly this
   * order, since several share the TextView or EditText type and a swap would still compile.
   */
  private ActPublishEditPersonInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addWorkTime, @NonNull TextView birthday, @NonNull View bottomLine,
      @NonNull TextView field, @NonNull ImageView headImg, @NonNull EditText phoneNum,
      @NonNull TextView saveBtn, @NonNull TextView selectGender, @NonNull TitleBar titleBar,
      @NonNull EditText userEmail, @NonNull EditText userName) {
    this.rootView = rootView;
    this.addWorkTime = addWorkTime;
    this.birthday = birthday;
    this.bottomLine = bottomLine;
    this.field = field;
    this.headImg = headImg;
    this.phoneNum = phoneNum;
    this.saveBtn = saveBtn;
    this.selectGender = selectGender;
    this.titleBar = titleBar;
    this.userEmail = userEmail;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached from any parent, so the root's layout_ attributes take no effect until a
   * container supplies layout params.
   */
  @NonNull
  public static ActPublishEditPersonInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, or addView throws; the view is added
   * before bind runs, so a failed lookup still leaves it in the parent.
   */
  @NonNull
  public static ActPublishEditPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_publish_edit_person_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a complete binding or throws NullPointerException naming the first missing view; the
   * lookup order decides which id is reported when several are missing.
   */
  @NonNull
  public static ActPublishEditPersonInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is written before each lookup so that a break leaves it naming the view that was not
      // found.
      id = R.id.add_work_time;
      TextView addWorkTime = ViewBindings.findChildViewById(rootView, id);
      if (addWorkTime == null) {
        break missingId;
      }

      id = R.id.birthday;
      TextView birthday = ViewBindings.findChildViewById(rootView, id);
      if (birthday == null) {
        break missingId;
      }

      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.field;
      TextView field = ViewBindings.findChildViewById(rootView, id);
      if (field == null) {
        break missingId;
      }

      id = R.id.head_img;
      ImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.phone_num;
      // The generic lookup casts to EditText at this assignment, so a plain TextView under
      // phone_num throws ClassCastException here instead of breaking out.
      EditText phoneNum = ViewBindings.findChildViewById(rootView, id);
      if (phoneNum == null) {
        break missingId;
      }

      id = R.id.save_btn;
      TextView saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.select_gender;
      TextView selectGender = ViewBindings.findChildViewById(rootView, id);
      if (selectGender == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.user_email;
      EditText userEmail = ViewBindings.findChildViewById(rootView, id);
      if (userEmail == null) {
        break missingId;
      }

      id = R.id.user_name;
      EditText userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all eleven lookups succeed, so a wrong
      // root type with a missing child reports the missing child first.
      return new ActPublishEditPersonInfoBinding((ConstraintLayout) rootView, addWorkTime, birthday,
          bottomLine, field, headImg, phoneNum, saveBtn, selectGender, titleBar, userEmail,
          userName);
    }
    // Converts the saved id into a package:id/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
