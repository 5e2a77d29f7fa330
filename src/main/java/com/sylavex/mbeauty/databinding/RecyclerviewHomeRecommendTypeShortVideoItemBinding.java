/*
 * Binds a ConstraintLayout-rooted short video item with a cover image and a title text. Both
 * inflate overloads hand the root to bind, which finds cover_image and then title. It returns a
 * binding with both fields non-null or throws, naming the first id that was absent.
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

public final class RecyclerviewHomeRecommendTypeShortVideoItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView coverImage;

  public final TextView title;

  private RecyclerviewHomeRecommendTypeShortVideoItemBinding(ConstraintLayout rootView,
      ImageView coverImage, TextView title) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.title = title;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static RecyclerviewHomeRecommendTypeShortVideoItemBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RecyclerviewHomeRecommendTypeShortVideoItemBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.recyclerview_home_recommend_type_short_video_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RecyclerviewHomeRecommendTypeShortVideoItemBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: with cover_image present and title missing, id is R.id.title at the break.
    // getResourceName turns it into the package-qualified entry name used in the message.
    missingId: {
      id = R.id.cover_image;
      ImageView coverImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new RecyclerviewHomeRecommendTypeShortVideoItemBinding((ConstraintLayout) rootView,
          coverImage, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
