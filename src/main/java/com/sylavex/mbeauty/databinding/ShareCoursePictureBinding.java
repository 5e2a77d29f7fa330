/*
 * Wraps the share_course_picture layout, rooted at a ConstraintLayout, and exposes its eight named
 * child views as typed final fields. The inflate overloads pass the inflated root to bind. bind
 * looks up each id in a fixed order and either returns a fully populated binding or throws a
 * NullPointerException naming the first id it could not find. courseContentLayout is a
 * ConstraintLayout of its own inside the root, and it is reached by lookup like any other child.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.mbeauty.R;

public final class ShareCoursePictureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contentTopTv;

  @NonNull
  public final ConstraintLayout courseContentLayout;

  @NonNull
  public final TextView courseTitle;

  @NonNull
  public final TextView doctorCertificationFlag;

  /**
   * A plain ImageView here, so the view under head_img in this layout only needs to be an
   * ImageView, even though the same id has a different type in another layout.
   */
  @NonNull
  public final ImageView headImg;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView qrCode;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private; only bind calls it, after confirming that none of the views are null.
   */
  private ShareCoursePictureBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contentTopTv, @NonNull ConstraintLayout courseContentLayout,
      @NonNull TextView courseTitle, @NonNull TextView doctorCertificationFlag,
      @NonNull ImageView headImg, @NonNull TextView name, @NonNull ImageView qrCode,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.contentTopTv = contentTopTv;
    this.courseContentLayout = courseContentLayout;
    this.courseTitle = courseTitle;
    this.doctorCertificationFlag = doctorCertificationFlag;
    this.headImg = headImg;
    this.name = name;
    this.qrCode = qrCode;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareCoursePictureBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareCoursePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, then attaches by hand when asked, so parent may be null only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.share_course_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be the ConstraintLayout root of share_course_picture, or the cast
   * before construction throws a ClassCastException.
   */
  @NonNull
  public static ShareCoursePictureBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Recording the id before the lookup lets the failure path after the block report exactly
      // which view was absent.
      id = R.id.content_top_tv;
      TextView contentTopTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTopTv == null) {
        // Any break leaves the labelled block at once, so later ids are never checked and only the
        // first missing one in this order appears in the error.
        break missingId;
      }

      id = R.id.course_content_layout;
      ConstraintLayout courseContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (courseContentLayout == null) {
        break missingId;
      }

      id = R.id.course_title;
      TextView courseTitle = ViewBindings.findChildViewById(rootView, id);
      if (courseTitle == null) {
        break missingId;
      }

      id = R.id.doctor_certification_flag;
      TextView doctorCertificationFlag = ViewBindings.findChildViewById(rootView, id);
      if (doctorCertificationFlag == null) {
        break missingId;
      }

      id = R.id.head_img;
      ImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.qr_code;
      ImageView qrCode = ViewBindings.findChildViewById(rootView, id);
      if (qrCode == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view.
      return new ShareCoursePictureBinding((ConstraintLayout) rootView, contentTopTv,
          courseContentLayout, courseTitle, doctorCertificationFlag, headImg, name, qrCode,
          recyclerView);
    }
    // The message reads "Missing required view with ID: " followed by the full resource name, for
    // example ending in id/qr_code when qr_code is the first absent id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
