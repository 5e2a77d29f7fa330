/*
 * Binds a ConstraintLayout-rooted live card holding a start-time text, an image, an overlay view
 * and a subscribe text. bind resolves the four ids in the order live_begin_time, live_img,
 * shadow_layer, subscribe and builds the binding only when all four are present. The first absent
 * one is named in the thrown NullPointerException.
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

public final class RecyclerviewHomeRecommendTypeLiveChildBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView liveBeginTime;

  public final ImageView liveImg;

  /**
   * Typed as plain View, so the layout may use any view class for this id.
   */
  public final View shadowLayer;

  public final TextView subscribe;

  private RecyclerviewHomeRecommendTypeLiveChildBinding(ConstraintLayout rootView,
      TextView liveBeginTime, ImageView liveImg, View shadowLayer,
      TextView subscribe) {
    this.rootView = rootView;
    this.liveBeginTime = liveBeginTime;
    this.liveImg = liveImg;
    this.shadowLayer = shadowLayer;
    this.subscribe = subscribe;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static RecyclerviewHomeRecommendTypeLiveChildBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RecyclerviewHomeRecommendTypeLiveChildBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching. parent, when given, matters only for layout params
    // and, if attachToParent is true, for addView, which needs it non-null.
    View root = inflater.inflate(R.layout.recyclerview_home_recommend_type_live_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RecyclerviewHomeRecommendTypeLiveChildBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.live_begin_time;
      TextView liveBeginTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (liveBeginTime == null) {
        break missingId;
      }

      id = R.id.live_img;
      ImageView liveImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (liveImg == null) {
        break missingId;
      }

      id = R.id.shadow_layer;
      // No cast is applied, so binding can stop here only because shadow_layer is missing, never
      // because of its type.
      View shadowLayer = ViewBindings.findChildViewById(rootView, id);
      if (shadowLayer == null) {
        break missingId;
      }

      id = R.id.subscribe;
      TextView subscribe = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subscribe == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new RecyclerviewHomeRecommendTypeLiveChildBinding((ConstraintLayout) rootView,
          liveBeginTime, liveImg, shadowLayer, subscribe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
