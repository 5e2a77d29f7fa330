/*
 * Binds a ConstraintLayout row holding one image and three text views, giving callers typed
 * references instead of repeated lookups. Either inflate overload creates the view tree from the
 * layout and hands it to bind, which finds each required child by id and fails fast if any is
 * absent. A tree inflated elsewhere can go straight to bind. The resulting object only holds
 * references and keeps no other state.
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

public final class RecyclerviewHomeRecommendTypeStudyRankItemChildBinding implements ViewBinding {

  private final ConstraintLayout rootView;

  public final TextView courseType;

  public final ImageView coverImage;

  public final TextView desc;

  public final TextView title;

  private RecyclerviewHomeRecommendTypeStudyRankItemChildBinding(ConstraintLayout rootView,
      TextView courseType, ImageView coverImage, TextView desc, TextView title) {
    this.rootView = rootView;
    this.courseType = courseType;
    this.coverImage = coverImage;
    this.desc = desc;
    this.title = title;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static RecyclerviewHomeRecommendTypeStudyRankItemChildBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so the root gets layout params from it; attaching is
   * done separately, so attachToParent true needs a non-null parent.
   */
  public static RecyclerviewHomeRecommendTypeStudyRankItemChildBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recyclerview_home_recommend_type_study_rank_item_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RecyclerviewHomeRecommendTypeStudyRankItemChildBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Children are looked up in a fixed order, so when several are missing the exception names the
    // first one: course_type before cover_image, desc and title.
    missingId: {
      id = R.id.course_type;
      TextView courseType = ViewBindings.findChildViewById(rootView, id);
      if (courseType == null) {
        break missingId;
      }

      id = R.id.cover_image;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type would throw
      // ClassCastException here.
      return new RecyclerviewHomeRecommendTypeStudyRankItemChildBinding((ConstraintLayout) rootView,
          courseType, coverImage, desc, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
