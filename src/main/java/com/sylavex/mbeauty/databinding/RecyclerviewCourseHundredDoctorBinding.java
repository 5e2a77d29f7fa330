/*
 * Wraps the recyclerview_course_hundred_doctor layout in a holder of typed references to its four
 * child views and its ConstraintLayout root. The inflate overloads build the view tree and pass
 * its root to bind. bind finds each child by id and fails fast on the first one absent, so a
 * holder only exists when every field is non-null.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sylavex.mbeauty.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RecyclerviewCourseHundredDoctorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView des;

  @NonNull
  public final TextView getTv;

  @NonNull
  public final TextView title;

  @NonNull
  public final ViewFlipper vf;

  private RecyclerviewCourseHundredDoctorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView des, @NonNull TextView getTv, @NonNull TextView title,
      @NonNull ViewFlipper vf) {
    this.rootView = rootView;
    this.des = des;
    this.getTv = getTv;
    this.title = title;
    this.vf = vf;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewCourseHundredDoctorBinding bind(@NonNull View rootView) {
    // 任一必需视图缺失时跳出，并报告其资源名。
    int id;
    // Lookups run in the order des, get_tv, title, vf. For example, if des is found but get_tv is
    // not, id still holds R.id.get_tv after the break, and the message names that resource.
    missingId: {
      id = R.id.des;
      TextView des = ViewBindings.findChildViewById(rootView, id);
      if (des == null) {
        break missingId;
      }

      id = R.id.get_tv;
      TextView getTv = ViewBindings.findChildViewById(rootView, id);
      if (getTv == null) {
        break missingId;
      }

      // This id comes from the com.luck.picture.lib R class, not the app's own R, so the title
      // view must carry that id for the lookup to succeed.
      id = com.luck.picture.lib.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.vf;
      ViewFlipper vf = ViewBindings.findChildViewById(rootView, id);
      if (vf == null) {
        break missingId;
      }

      return new RecyclerviewCourseHundredDoctorBinding((ConstraintLayout) rootView, des, getTv,
          title, vf);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * 膨胀 RecyclerviewCourseHundredDoctorBinding 的新实例。
   *
   * @param inflater 充气机。
   * @return 一个新的 RecyclerviewCourseHundredDoctorBinding 实例。
   */
  @NonNull
  public static RecyclerviewCourseHundredDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * 将 RecyclerviewCourseHundredDoctorBinding 的新实例膨胀到实例上 <code>parent</code>。
   *
   * @param inflater 充气机。
   * @param parent 可选的父视图。
   * @param attachToParent 是否附加到父级。
   * @return 一个新的 RecyclerviewCourseHundredDoctorBinding 实例。
   */
  @NonNull
  public static RecyclerviewCourseHundredDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the new root rather than the parent, while
    // parent still shapes its layout params. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.recyclerview_course_hundred_doctor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

}
