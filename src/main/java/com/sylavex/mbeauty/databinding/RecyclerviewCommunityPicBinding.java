/*
 * Binds the community picture item: inflate builds R.layout.recyclerview_community_pic, and bind
 * finds five child views by id. These are the picture, the size layout and its text, the video
 * flag layout, and the video time text; bind then wraps them with the root. The lookups run in a
 * fixed order, and the first missing id is named in a NullPointerException, so a returned binding
 * has every field set. The root and videoFlagLayout are both ConstraintLayouts, but only the root
 * is obtained by cast; videoFlagLayout must be a child found by its id.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.mbeauty.R;

public final class RecyclerviewCommunityPicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView picIv;

  @NonNull
  public final FrameLayout sizeLayout;

  @NonNull
  public final TextView sizeTv;

  @NonNull
  public final ConstraintLayout videoFlagLayout;

  @NonNull
  public final TextView videoTime;

  /**
   * Only bind calls this, after all five lookups have succeeded.
   */
  private RecyclerviewCommunityPicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView picIv, @NonNull FrameLayout sizeLayout, @NonNull TextView sizeTv,
      @NonNull ConstraintLayout videoFlagLayout, @NonNull TextView videoTime) {
    this.rootView = rootView;
    this.picIv = picIv;
    this.sizeLayout = sizeLayout;
    this.sizeTv = sizeTv;
    this.videoFlagLayout = videoFlagLayout;
    this.videoTime = videoTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewCommunityPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewCommunityPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only takes layout params from parent here. Attaching is done by the next step,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.recyclerview_community_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewCommunityPicBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    // Example: if pic_iv and size_layout are found but size_tv is missing, the break leaves id as
    // R.id.size_tv. video_flag_layout and video_time are never searched, and the error names
    // size_tv.
    missingId: {
      id = R.id.pic_iv;
      ImageView picIv = ViewBindings.findChildViewById(rootView, id);
      if (picIv == null) {
        break missingId;
      }

      id = R.id.size_layout;
      FrameLayout sizeLayout = ViewBindings.findChildViewById(rootView, id);
      if (sizeLayout == null) {
        break missingId;
      }

      id = R.id.size_tv;
      TextView sizeTv = ViewBindings.findChildViewById(rootView, id);
      if (sizeTv == null) {
        break missingId;
      }

      id = R.id.video_flag_layout;
      // findChildViewById is generic, so the declared ConstraintLayout type decides the cast. A
      // view of another class under video_flag_layout throws ClassCastException at this
      // assignment.
      ConstraintLayout videoFlagLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoFlagLayout == null) {
        break missingId;
      }

      id = R.id.video_time;
      TextView videoTime = ViewBindings.findChildViewById(rootView, id);
      if (videoTime == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new RecyclerviewCommunityPicBinding((ConstraintLayout) rootView, picIv, sizeLayout,
          sizeTv, videoFlagLayout, videoTime);
    }
    // Only a break reaches here, so id is the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
