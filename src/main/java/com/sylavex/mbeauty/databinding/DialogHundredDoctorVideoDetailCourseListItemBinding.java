/*
 * Binds one ConstraintLayout-rooted layout with three children: a comment_cnt TextView, a head_img
 * ImageView and a title TextView. Each inflate call builds a fresh tree and a fresh holder, so
 * each binding maps to exactly one copy of the layout. bind does the lookups and throws on the
 * first absent child.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.mbeauty.R;

public final class DialogHundredDoctorVideoDetailCourseListItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView commentCnt;

  public final ImageView headImg;

  public final TextView title;

  private DialogHundredDoctorVideoDetailCourseListItemBinding(ConstraintLayout rootView,
      TextView commentCnt, ImageView headImg, TextView title) {
    this.rootView = rootView;
    this.commentCnt = commentCnt;
    this.headImg = headImg;
    this.title = title;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogHundredDoctorVideoDetailCourseListItemBinding inflate(
      LayoutInflater inflater) {
    // Without a parent, the root's XML layout attributes are not turned into layout params, so the
    // root has none until it is added somewhere.
    return inflate(inflater, null, false);
  }

  public static DialogHundredDoctorVideoDetailCourseListItemBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing the real parent with false gives the root params made by that parent, while the
    // adding is left to the caller or to the check below.
    View root = inflater.inflate(R.layout.dialog_hundred_doctor_video_detail_course_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogHundredDoctorVideoDetailCourseListItemBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.comment_cnt;
      TextView commentCnt = ViewBindings.findChildViewById(rootView, id);
      if (commentCnt == null) {
        break missingId;
      }

      id = R.id.head_img;
      ImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      // title uses the com.luck.picture.lib R id, the same one the video check dialog binding
      // looks up, and it is checked last.
      id = com.luck.picture.lib.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DialogHundredDoctorVideoDetailCourseListItemBinding((ConstraintLayout) rootView,
          commentCnt, headImg, title);
    }
    // With comment_cnt and head_img found but title missing, id holds that library title id, and
    // its resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
