/*
 * Binds the course search result row, a ConstraintLayout containing text labels, two image views
 * and a nested RecyclerView for tags. The inflate overloads load the row layout and pass the
 * inflated root to bind. bind fetches seven children by ID in declaration order and either returns
 * the filled holder or throws naming the first ID it could not find.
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

import com.sylavex.mbeauty.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RvMainSearchCourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cardFlag;

  @NonNull
  public final TextView courseType;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView miaoshaFlag;

  /**
   * Nested list inside the row; its adapter and layout manager are not set here, so callers must
   * configure it after binding.
   */
  @NonNull
  public final RecyclerView tagRv;

  @NonNull
  public final TextView title;

  private RvMainSearchCourseBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cardFlag,
      @NonNull TextView courseType, @NonNull TextView desc, @NonNull ImageView image,
      @NonNull ImageView miaoshaFlag, @NonNull RecyclerView tagRv, @NonNull TextView title) {
    this.rootView = rootView;
    this.cardFlag = cardFlag;
    this.courseType = courseType;
    this.desc = desc;
    this.image = image;
    this.miaoshaFlag = miaoshaFlag;
    this.tagRv = tagRv;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvMainSearchCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvMainSearchCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters at inflation; attachment, when requested, happens
    // through addView so the returned view stays the row root.
    View root = inflater.inflate(R.layout.rv_main_search_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvMainSearchCourseBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run card_flag, course_type, desc, image, miaosha_flag, tag_rv, title; the first null
    // breaks out with id still set to that child's ID.
    missingId: {
      id = R.id.card_flag;
      TextView cardFlag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cardFlag == null) {
        break missingId;
      }

      id = R.id.course_type;
      TextView courseType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (courseType == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.miaosha_flag;
      ImageView miaoshaFlag = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (miaoshaFlag == null) {
        break missingId;
      }

      id = R.id.tag_rv;
      // The cast assumes the view with ID tag_rv is a RecyclerView; any other type raises
      // ClassCastException instead of the missing-view error.
      RecyclerView tagRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (tagRv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new RvMainSearchCourseBinding((ConstraintLayout) rootView, cardFlag, courseType, desc,
          image, miaoshaFlag, tagRv, title);
    }
    // Only reached by a break; a missing desc, for example, leaves id equal to R.id.desc, and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
