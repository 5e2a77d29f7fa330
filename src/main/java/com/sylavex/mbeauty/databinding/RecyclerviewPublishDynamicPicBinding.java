/*
 * Wraps one media tile from the recyclerview_publish_dynamic_pic layout. bind looks up three
 * ImageViews under a ConstraintLayout root by id, in order. It passes them to a private
 * constructor that keeps them as public final fields. Both inflate overloads funnel into bind. The
 * first id not found breaks out of the lookups and raises a NullPointerException naming that id.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.mbeauty.R;

public final class RecyclerviewPublishDynamicPicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The ImageView with id delete; this binding holds it without attaching any click handling.
   */
  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView img;

  /**
   * The ImageView found by video_flag, stored as it is with no visibility change.
   */
  @NonNull
  public final ImageView videoFlag;

  private RecyclerviewPublishDynamicPicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView delete, @NonNull ImageView img, @NonNull ImageView videoFlag) {
    this.rootView = rootView;
    this.delete = delete;
    this.img = img;
    this.videoFlag = videoFlag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewPublishDynamicPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewPublishDynamicPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets LayoutParams of the parent's type, while attachToRoot
    // false keeps the tile itself as the return value.
    View root = inflater.inflate(R.layout.recyclerview_publish_dynamic_pic, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewPublishDynamicPicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before each lookup so that, after a break, it still identifies the view
      // that failed.
      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.video_flag;
      ImageView videoFlag = ViewBindings.findChildViewById(rootView, id);
      if (videoFlag == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout; any other root throws ClassCastException
      // here.
      return new RecyclerviewPublishDynamicPicBinding((ConstraintLayout) rootView, delete, img,
          videoFlag);
    }
    // getResourceName supplies the readable name of the failing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
