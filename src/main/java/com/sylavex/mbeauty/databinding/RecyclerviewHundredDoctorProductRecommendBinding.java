/*
 * Binds a LinearLayout item with a required head image and title, the same child set as the book
 * recommendation binding but inflated from its own layout resource. inflate reads
 * recyclerview_hundred_doctor_product_recommend and passes the root to bind. bind resolves both
 * children and throws a NullPointerException naming the first missing id.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.mbeauty.R;

public final class RecyclerviewHundredDoctorProductRecommendBinding implements ViewBinding {

  private final LinearLayout rootView;

  public final ImageView headImg;

  public final TextView title;

  private RecyclerviewHundredDoctorProductRecommendBinding(LinearLayout rootView,
      ImageView headImg, TextView title) {
    this.rootView = rootView;
    this.headImg = headImg;
    this.title = title;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflated root is not attached and gets no parent-derived layout
   * params.
   */
  public static RecyclerviewHundredDoctorProductRecommendBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RecyclerviewHundredDoctorProductRecommendBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recyclerview_hundred_doctor_product_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RecyclerviewHundredDoctorProductRecommendBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // If head_img is absent the title lookup never runs, so the message names head_img even when
    // both are missing.
    missingId: {
      id = R.id.head_img;
      ImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new RecyclerviewHundredDoctorProductRecommendBinding((LinearLayout) rootView, headImg,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
