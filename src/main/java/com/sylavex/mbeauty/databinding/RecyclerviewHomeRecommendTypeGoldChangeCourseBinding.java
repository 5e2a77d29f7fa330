/*
 * Binds a ConstraintLayout-rooted section made of an arrow image, a RecyclerView and a title. bind
 * looks up go_right, recycler_View and title in that order, and takes rootContentLayout straight
 * from the root instead of by id. Any returned binding therefore has all four public fields set,
 * with rootContentLayout and getRoot referring to the same view.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.mbeauty.R;

public final class RecyclerviewHomeRecommendTypeGoldChangeCourseBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView goRight;

  public final RecyclerView recyclerView;

  public final ConstraintLayout rootContentLayout;

  public final TextView title;

  private RecyclerviewHomeRecommendTypeGoldChangeCourseBinding(ConstraintLayout rootView,
      ImageView goRight, RecyclerView recyclerView,
      ConstraintLayout rootContentLayout, TextView title) {
    this.rootView = rootView;
    this.goRight = goRight;
    this.recyclerView = recyclerView;
    this.rootContentLayout = rootContentLayout;
    this.title = title;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static RecyclerviewHomeRecommendTypeGoldChangeCourseBinding inflate(
      LayoutInflater inflater) {
    // With no parent, the root is inflated detached.
    return inflate(inflater, null, false);
  }

  public static RecyclerviewHomeRecommendTypeGoldChangeCourseBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recyclerview_home_recommend_type_gold_change_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RecyclerviewHomeRecommendTypeGoldChangeCourseBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Only three ids are checked, so the error message can name go_right, recycler_View or title
    // but never the content layout. If go_right exists and recycler_View does not, id holds
    // R.id.recycler_View when the block is left.
    missingId: {
      id = R.id.go_right;
      ImageView goRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (goRight == null) {
        break missingId;
      }

      id = R.id.recycler_View;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast sits between lookups. A root that is not a ConstraintLayout throws
      // ClassCastException here, after the first two views were found and before title is checked.
      ConstraintLayout rootContentLayout = (ConstraintLayout) rootView;

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new RecyclerviewHomeRecommendTypeGoldChangeCourseBinding((ConstraintLayout) rootView,
          goRight, recyclerView, rootContentLayout, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
