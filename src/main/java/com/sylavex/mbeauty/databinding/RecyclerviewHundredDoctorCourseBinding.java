/*
 * Binds a ConstraintLayout item made of a head image, a plain View named headImgPlayBg, a lockFlag
 * text, a playStatus image and a title, all required. inflate builds the tree from its layout and
 * routes it through bind. bind resolves the five children in a set order and throws a
 * NullPointerException naming the first absent id. The binding keeps only these final references
 * and does no updating of its own.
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

public final class RecyclerviewHundredDoctorCourseBinding implements ViewBinding {

  private final ConstraintLayout rootView;

  public final ImageView headImg;

  /**
   * Typed as a plain View, so callers get no subclass-specific methods without a cast.
   */
  public final View headImgPlayBg;

  public final TextView lockFlag;

  public final ImageView playStatus;

  public final TextView title;

  private RecyclerviewHundredDoctorCourseBinding(ConstraintLayout rootView, ImageView headImg,
      View headImgPlayBg, TextView lockFlag, ImageView playStatus, TextView title) {
    this.rootView = rootView;
    this.headImg = headImg;
    this.headImgPlayBg = headImgPlayBg;
    this.lockFlag = lockFlag;
    this.playStatus = playStatus;
    this.title = title;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static RecyclerviewHundredDoctorCourseBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RecyclerviewHundredDoctorCourseBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent; otherwise the parent is used only to derive
    // the root's layout params.
    View root = inflater.inflate(R.layout.recyclerview_hundred_doctor_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RecyclerviewHundredDoctorCourseBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Order is head_img, head_img_play_bg, lock_flag, play_status, title; for a layout lacking
    // lock_flag and title, only lock_flag is reported.
    missingId: {
      id = R.id.head_img;
      ImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.head_img_play_bg;
      View headImgPlayBg = ViewBindings.findChildViewById(rootView, id);
      if (headImgPlayBg == null) {
        break missingId;
      }

      id = R.id.lock_flag;
      TextView lockFlag = ViewBindings.findChildViewById(rootView, id);
      if (lockFlag == null) {
        break missingId;
      }

      id = R.id.play_status;
      ImageView playStatus = ViewBindings.findChildViewById(rootView, id);
      if (playStatus == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new RecyclerviewHundredDoctorCourseBinding((ConstraintLayout) rootView, headImg,
          headImgPlayBg, lockFlag, playStatus, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
