/*
 * Holds typed references to the cover image, price and title views of a ConstraintLayout row.
 * inflate builds the view tree from its layout resource and passes it to bind, which must find all
 * three children by id before it constructs the binding; otherwise it throws a
 * NullPointerException naming the missing id. Fields are final and set once in the private
 * constructor.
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

public final class RecyclerviewHomeRecommendTypeStudyRankItemChildBookBinding implements ViewBinding {

  private final ConstraintLayout rootView;

  public final ImageView coverImage;

  public final TextView price;

  public final TextView title;

  private RecyclerviewHomeRecommendTypeStudyRankItemChildBookBinding(ConstraintLayout rootView,
      ImageView coverImage, TextView price, TextView title) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.price = price;
    this.title = title;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static RecyclerviewHomeRecommendTypeStudyRankItemChildBookBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RecyclerviewHomeRecommendTypeStudyRankItemChildBookBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false lets the parent shape the root's layout params,
    // while attaching stays under attachToParent; the one-argument overload passes null, so no
    // parent supplies those params.
    View root = inflater.inflate(R.layout.recyclerview_home_recommend_type_study_rank_item_child_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RecyclerviewHomeRecommendTypeStudyRankItemChildBookBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Checks run cover_image, price, title; if price and title are both absent, only price is
    // reported because the block exits at the first null.
    missingId: {
      id = R.id.cover_image;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new RecyclerviewHomeRecommendTypeStudyRankItemChildBookBinding(
          (ConstraintLayout) rootView, coverImage, price, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
