/*
 * Connects the activity_course_cache_detail layout to code as eleven typed children under a
 * ConstraintLayout root, including a ViewPager, a SmartTabLayout and a nested ConstraintLayout.
 * bind is the one place where the tree is checked. inflate only creates and optionally attaches
 * the tree, then hands it to bind, and a holder exists only if every child was found.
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
import androidx.viewpager.widget.ViewPager;

import com.sylavex.mbeauty.R;
import com.sylavex.mbeauty.view.smarttablayout.SmartTabLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCourseCacheDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView courseCacheDesc;

  @NonNull
  public final TextView courseTitle;

  @NonNull
  public final TextView courseType;

  @NonNull
  public final TextView diskCapacity;

  @NonNull
  public final ImageView imageIv;

  @NonNull
  public final SmartTabLayout indicator;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout topCourseLayout;

  /**
   * Declared as a plain View, so any widget with this id is accepted without a narrower type
   * check.
   */
  @NonNull
  public final View topLine;

  @NonNull
  public final ViewPager viewPager;

  /**
   * bind configures none of these views; the constructor just stores what it is given.
   */
  private ActivityCourseCacheDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIv, @NonNull TextView courseCacheDesc, @NonNull TextView courseTitle,
      @NonNull TextView courseType, @NonNull TextView diskCapacity, @NonNull ImageView imageIv,
      @NonNull SmartTabLayout indicator, @NonNull TextView title,
      @NonNull ConstraintLayout topCourseLayout, @NonNull View topLine,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.courseCacheDesc = courseCacheDesc;
    this.courseTitle = courseTitle;
    this.courseType = courseType;
    this.diskCapacity = diskCapacity;
    this.imageIv = imageIv;
    this.indicator = indicator;
    this.title = title;
    this.topCourseLayout = topCourseLayout;
    this.topLine = topLine;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseCacheDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the layout_ attributes on the XML root are not turned into layout
    // params at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseCacheDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false stops LayoutInflater from adding the root itself, which leaves the
    // single addView below as the only attach path. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_course_cache_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException and never returns null, so a returned binding has all eleven
   * fields set. A wrong root type shows up instead as ClassCastException from the cast at the end.
   */
  @NonNull
  public static ActivityCourseCacheDetailBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.course_cache_desc;
      TextView courseCacheDesc = ViewBindings.findChildViewById(rootView, id);
      if (courseCacheDesc == null) {
        break missingId;
      }

      id = R.id.course_title;
      TextView courseTitle = ViewBindings.findChildViewById(rootView, id);
      if (courseTitle == null) {
        break missingId;
      }

      id = R.id.course_type;
      TextView courseType = ViewBindings.findChildViewById(rootView, id);
      if (courseType == null) {
        break missingId;
      }

      id = R.id.disk_capacity;
      TextView diskCapacity = ViewBindings.findChildViewById(rootView, id);
      if (diskCapacity == null) {
        break missingId;
      }

      id = R.id.image_iv;
      ImageView imageIv = ViewBindings.findChildViewById(rootView, id);
      if (imageIv == null) {
        break missingId;
      }

      id = R.id.indicator;
      SmartTabLayout indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_course_layout;
      ConstraintLayout topCourseLayout = ViewBindings.findChildViewById(rootView, id);
      if (topCourseLayout == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // All eleven children were found. The arguments follow the constructor's order, with
      // rootView cast to ConstraintLayout.
      return new ActivityCourseCacheDetailBinding((ConstraintLayout) rootView, backIv,
          courseCacheDesc, courseTitle, courseType, diskCapacity, imageIv, indicator, title,
          topCourseLayout, topLine, viewPager);
    }
    // For example, a tree with every child but view_pager arrives here after ten successful
    // lookups with id equal to R.id.view_pager, and the message names view_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
