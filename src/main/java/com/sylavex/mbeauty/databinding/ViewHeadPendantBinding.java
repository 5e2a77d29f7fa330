/*
 * Binds the view_head_pendant layout, whose root is a FrameLayout holding two ImageViews. inflate
 * builds the tree and passes its root to bind. bind looks up headImg, then headImgLevel, and
 * throws a NullPointerException naming the first id it cannot find. Otherwise it returns an object
 * whose final fields point at both views.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sylavex.mbeauty.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewHeadPendantBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final ImageView headImgLevel;

  private ViewHeadPendantBinding(@NonNull FrameLayout rootView, @NonNull ImageView headImg,
      @NonNull ImageView headImgLevel) {
    this.rootView = rootView;
    this.headImg = headImg;
    this.headImgLevel = headImgLevel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHeadPendantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHeadPendantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is refused here and done by hand below, so that bind receives the new root rather
    // than the parent. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.view_head_pendant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout, or the cast before construction throws a ClassCastException.
   * If both images are absent, only headImg is reported, because the search stops at the first
   * miss.
   */
  @NonNull
  public static ViewHeadPendantBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.headImg;
      ImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.headImgLevel;
      ImageView headImgLevel = ViewBindings.findChildViewById(rootView, id);
      if (headImgLevel == null) {
        break missingId;
      }

      return new ViewHeadPendantBinding((FrameLayout) rootView, headImg, headImgLevel);
    }
    // id still holds the id of the lookup that broke out of the block, which gives the exception
    // its view name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
