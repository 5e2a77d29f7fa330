/*
 * Binds the recyclerview_main_course_list_top layout, a ConstraintLayout root holding the topImage
 * ImageView and the topStudyNum and topTitle TextViews. Inflation goes through bind, which
 * resolves each child in turn and builds the binding only when all three exist. The topImage id is
 * also looked up by the course relation binding, but this class searches only under its own root.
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

public final class RecyclerviewMainCourseListTopBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView topImage;

  public final TextView topStudyNum;

  public final TextView topTitle;

  private RecyclerviewMainCourseListTopBinding(ConstraintLayout rootView, ImageView topImage,
      TextView topStudyNum, TextView topTitle) {
    this.rootView = rootView;
    this.topImage = topImage;
    this.topStudyNum = topStudyNum;
    this.topTitle = topTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static RecyclerviewMainCourseListTopBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RecyclerviewMainCourseListTopBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The one-argument inflate passes a null parent and false, so the root comes back detached and
    // without parent-derived layout params.
    View root = inflater.inflate(R.layout.recyclerview_main_course_list_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RecyclerviewMainCourseListTopBinding bind(View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // A missing topImage stops the lookups at once, so the message names topImage even when both
    // TextViews are also absent.
    missingId: {
      id = R.id.topImage;
      ImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      id = R.id.topStudyNum;
      TextView topStudyNum = ViewBindings.findChildViewById(rootView, id);
      if (topStudyNum == null) {
        break missingId;
      }

      id = R.id.topTitle;
      TextView topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast throws ClassCastException if the inflated or supplied root is
      // another view type.
      return new RecyclerviewMainCourseListTopBinding((ConstraintLayout) rootView, topImage,
          topStudyNum, topTitle);
    }
    // Converts the numeric id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
