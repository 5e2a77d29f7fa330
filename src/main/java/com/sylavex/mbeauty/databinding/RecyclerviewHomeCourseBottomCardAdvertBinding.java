/*
 * Holds the views of one layout whose root is a FrameLayout with a single required image child.
 * Callers create it through either inflate overload, which ends in bind, or call bind directly on
 * an existing view. bind checks that the child exists before building the instance, so a binding
 * that is returned always has a non-null advertImage.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.mbeauty.R;

public final class RecyclerviewHomeCourseBottomCardAdvertBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ImageView advertImage;

  private RecyclerviewHomeCourseBottomCardAdvertBinding(FrameLayout rootView,
      ImageView advertImage) {
    this.rootView = rootView;
    this.advertImage = advertImage;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static RecyclerviewHomeCourseBottomCardAdvertBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RecyclerviewHomeCourseBottomCardAdvertBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets parent supply the root's layout params and
    // leaves attachment to the flag below. attachToParent true needs a non-null parent, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.recyclerview_home_course_bottom_card_advert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RecyclerviewHomeCourseBottomCardAdvertBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.advert_image;
      ImageView advertImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (advertImage == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the inflated root is not a FrameLayout.
      return new RecyclerviewHomeCourseBottomCardAdvertBinding((FrameLayout) rootView, advertImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
