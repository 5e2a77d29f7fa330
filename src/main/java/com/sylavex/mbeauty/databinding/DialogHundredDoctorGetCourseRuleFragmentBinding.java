/*
 * Wraps a LinearLayout-rooted dialog layout and gives typed references to its eight named
 * children, so callers never repeat findViewById. Either inflate overload builds the view tree and
 * passes it to bind, which resolves each child once and returns the holder. bind can also be
 * called on a tree inflated elsewhere. Every field is final and set only by the private
 * constructor, which only bind calls after all eight lookups succeed, so a binding always holds
 * non-null views.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.mbeauty.R;

public final class DialogHundredDoctorGetCourseRuleFragmentBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView close;

  public final TextView gotoComplete;

  public final TextView gotoYaoqing;

  public final ImageView iv1;

  public final ImageView iv2;

  public final TextView qiandaoDesc;

  public final TextView seeOtherTask;

  public final TextView yaoqingDesc;

  private DialogHundredDoctorGetCourseRuleFragmentBinding(LinearLayout rootView, ImageView close,
      TextView gotoComplete, TextView gotoYaoqing, ImageView iv1, ImageView iv2,
      TextView qiandaoDesc, TextView seeOtherTask, TextView yaoqingDesc) {
    this.rootView = rootView;
    this.close = close;
    this.gotoComplete = gotoComplete;
    this.gotoYaoqing = gotoYaoqing;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.qiandaoDesc = qiandaoDesc;
    this.seeOtherTask = seeOtherTask;
    this.yaoqingDesc = yaoqingDesc;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogHundredDoctorGetCourseRuleFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogHundredDoctorGetCourseRuleFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed to the inflater as false, so parent only supplies layout
    // params for the root; attaching, when asked for, is done by the addView call below.
    View root = inflater.inflate(R.layout.dialog_hundred_doctor_get_course_rule_fragment, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogHundredDoctorGetCourseRuleFragmentBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.close;
      // findChildViewById searches below rootView, so the root's own id is never matched.
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.goto_complete;
      TextView gotoComplete = ViewBindings.findChildViewById(rootView, id);
      if (gotoComplete == null) {
        break missingId;
      }

      id = R.id.goto_yaoqing;
      TextView gotoYaoqing = ViewBindings.findChildViewById(rootView, id);
      if (gotoYaoqing == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.qiandao_desc;
      TextView qiandaoDesc = ViewBindings.findChildViewById(rootView, id);
      if (qiandaoDesc == null) {
        break missingId;
      }

      id = R.id.see_other_task;
      TextView seeOtherTask = ViewBindings.findChildViewById(rootView, id);
      if (seeOtherTask == null) {
        break missingId;
      }

      id = R.id.yaoqing_desc;
      TextView yaoqingDesc = ViewBindings.findChildViewById(rootView, id);
      if (yaoqingDesc == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // ClassCastException rather than with the missing-view error.
      return new DialogHundredDoctorGetCourseRuleFragmentBinding((LinearLayout) rootView, close,
          gotoComplete, gotoYaoqing, iv1, iv2, qiandaoDesc, seeOtherTask, yaoqingDesc);
    }
    // id still holds the last id tried, which is the one that came back null; for example, if
    // close is found but goto_complete is not, this yields the name of R.id.goto_complete in
    // package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
