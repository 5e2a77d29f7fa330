/*
 * Binds the views of one inflated layout to typed fields, so callers reach them without repeated
 * lookups. inflate builds the layout from a fixed resource id and hands it to bind. bind finds
 * each required child by id in field order and builds the object, or throws naming the first view
 * it cannot find. The root must be a ConstraintLayout, which getRoot returns.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.mbeauty.view.TitleBar;

public final class ActAddEducationExperienceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final View middleLine;

  @NonNull
  public final TextView saveBtn;

  /**
   * Looked up as an EditText, so a view of another type under this id makes bind throw
   * ClassCastException at the assignment.
   */
  @NonNull
  public final EditText school;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView xueli;

  @NonNull
  public final TextView zhuanye;

  private ActAddEducationExperienceBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomLine, @NonNull TextView delete, @NonNull TextView endTime,
      @NonNull View middleLine, @NonNull TextView saveBtn, @NonNull EditText school,
      @NonNull TextView startTime, @NonNull TitleBar titleBar, @NonNull TextView xueli,
      @NonNull TextView zhuanye) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.delete = delete;
    this.endTime = endTime;
    this.middleLine = middleLine;
    this.saveBtn = saveBtn;
    this.school = school;
    this.startTime = startTime;
    this.titleBar = titleBar;
    this.xueli = xueli;
    this.zhuanye = zhuanye;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActAddEducationExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached to
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAddEducationExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even though attaching is false, so that inflation can build layout
    // params for the root. Attaching happens below instead.
    View root = inflater.inflate(2131427356, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAddEducationExperienceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this block while id still holds the value it was just
    // given, so the code after the block names exactly that view. For example, if endTime is
    // missing, bottomLine and delete were found and the message names endTime's id.
    missingId: {
      id = 2131230980;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = 2131231324;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = 2131231422;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = 2131231949;
      View middleLine = ViewBindings.findChildViewById(rootView, id);
      if (middleLine == null) {
        break missingId;
      }

      id = 2131232424;
      TextView saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = 2131232433;
      EditText school = ViewBindings.findChildViewById(rootView, id);
      if (school == null) {
        break missingId;
      }

      id = 2131232614;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = 2131232837;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = 2131233160;
      TextView xueli = ViewBindings.findChildViewById(rootView, id);
      if (xueli == null) {
        break missingId;
      }

      id = 2131233187;
      TextView zhuanye = ViewBindings.findChildViewById(rootView, id);
      if (zhuanye == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActAddEducationExperienceBinding((ConstraintLayout) rootView, bottomLine, delete,
          endTime, middleLine, saveBtn, school, startTime, titleBar, xueli, zhuanye);
    }
    // getResourceName turns the numeric id into its resource name for the message. The
    // NullPointerException reports a layout that lacks a view this binding requires.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
