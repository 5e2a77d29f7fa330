/*
 * Gives typed access to fifteen children of a LinearLayout-rooted dialog layout: TextViews, two
 * ImageViews, a ConstraintLayout container and a plain View. inflate builds the tree and passes it
 * to bind, which resolves each child once, in field order, and hands all of them to the private
 * constructor. Any absent child aborts binding with an exception naming its id. One id, title,
 * comes from the com.luck.picture.lib R class rather than the app's own R, so the layout's title
 * child must carry that id value.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.mbeauty.R;

public final class DialogHundredDoctorVideoCheckCanUploadCommentFragmentBinding implements ViewBinding {
  /**
   * Root of the tree; dataContentLayout and every other field are descendants of it, because the
   * lookups never match the root itself.
   */
  private final LinearLayout rootView;

  public final ImageView close;

  public final TextView confirmButton;

  public final TextView courseTime;

  public final TextView courseTimeTotalTitle;

  public final ConstraintLayout dataContentLayout;

  public final TextView hasStudyTitle;

  public final ImageView ivBig;

  public final ImageView ivSmall;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  public final View line;

  public final TextView studyProcess;

  public final TextView studyProcessTitle;

  public final TextView studyTime;

  public final TextView tipsContent;

  public final TextView tipsContent2;

  public final TextView title;

  /**
   * Parameters follow the same order in which bind looks up the children; two same-typed
   * parameters swapped here would still compile and would cross the fields.
   */
  private DialogHundredDoctorVideoCheckCanUploadCommentFragmentBinding(LinearLayout rootView,
      ImageView close, TextView confirmButton, TextView courseTime, TextView courseTimeTotalTitle,
      ConstraintLayout dataContentLayout, TextView hasStudyTitle, ImageView ivBig, ImageView ivSmall,
      View line, TextView studyProcess, TextView studyProcessTitle, TextView studyTime,
      TextView tipsContent, TextView tipsContent2, TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.confirmButton = confirmButton;
    this.courseTime = courseTime;
    this.courseTimeTotalTitle = courseTimeTotalTitle;
    this.dataContentLayout = dataContentLayout;
    this.hasStudyTitle = hasStudyTitle;
    this.ivBig = ivBig;
    this.ivSmall = ivSmall;
    this.line = line;
    this.studyProcess = studyProcess;
    this.studyProcessTitle = studyProcessTitle;
    this.studyTime = studyTime;
    this.tipsContent = tipsContent;
    this.tipsContent2 = tipsContent2;
    this.title = title;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogHundredDoctorVideoCheckCanUploadCommentFragmentBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogHundredDoctorVideoCheckCanUploadCommentFragmentBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params for the root here; attaching is left to the addView call
    // below.
    View root = inflater.inflate(R.layout.dialog_hundred_doctor_video_check_can_upload_comment_fragment, parent, false);
    // With attachToParent true, a null parent throws here before any child is looked up.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogHundredDoctorVideoCheckCanUploadCommentFragmentBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.course_time;
      TextView courseTime = ViewBindings.findChildViewById(rootView, id);
      if (courseTime == null) {
        break missingId;
      }

      id = R.id.course_time_total_title;
      TextView courseTimeTotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (courseTimeTotalTitle == null) {
        break missingId;
      }

      id = R.id.data_content_layout;
      ConstraintLayout dataContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (dataContentLayout == null) {
        break missingId;
      }

      id = R.id.has_study_title;
      TextView hasStudyTitle = ViewBindings.findChildViewById(rootView, id);
      if (hasStudyTitle == null) {
        break missingId;
      }

      id = R.id.iv_big;
      ImageView ivBig = ViewBindings.findChildViewById(rootView, id);
      if (ivBig == null) {
        break missingId;
      }

      id = R.id.iv_small;
      ImageView ivSmall = ViewBindings.findChildViewById(rootView, id);
      if (ivSmall == null) {
        break missingId;
      }

      id = R.id.line;
      // Because line is accepted as any View type, this lookup can fail only when the child is
      // absent, never with a ClassCastException.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.study_process;
      TextView studyProcess = ViewBindings.findChildViewById(rootView, id);
      if (studyProcess == null) {
        break missingId;
      }

      id = R.id.study_process_title;
      TextView studyProcessTitle = ViewBindings.findChildViewById(rootView, id);
      if (studyProcessTitle == null) {
        break missingId;
      }

      id = R.id.study_time;
      TextView studyTime = ViewBindings.findChildViewById(rootView, id);
      if (studyTime == null) {
        break missingId;
      }

      id = R.id.tips_content;
      TextView tipsContent = ViewBindings.findChildViewById(rootView, id);
      if (tipsContent == null) {
        break missingId;
      }

      id = R.id.tips_content2;
      TextView tipsContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tipsContent2 == null) {
        break missingId;
      }

      // This is the only lookup whose id comes from com.luck.picture.lib.R; with fourteen lookups
      // before it, it is reached only when every other child was found.
      id = com.luck.picture.lib.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All fifteen views are non-null here, and the root cast is the last step that can still
      // fail, with ClassCastException.
      return new DialogHundredDoctorVideoCheckCanUploadCommentFragmentBinding((LinearLayout) rootView,
          close, confirmButton, courseTime, courseTimeTotalTitle, dataContentLayout, hasStudyTitle,
          ivBig, ivSmall, line, studyProcess, studyProcessTitle, studyTime, tipsContent,
          tipsContent2, title);
    }
    // For example, with every child present except study_time, the checks stop at the twelfth
    // lookup and id names study_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
