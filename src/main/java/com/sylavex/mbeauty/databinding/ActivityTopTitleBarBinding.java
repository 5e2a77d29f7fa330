/*
 * Inflates activity_top_title_bar and binds its back and right-hand image and text views and its
 * title text, under a ConstraintLayout root. bind looks up five child ids in order and throws an
 * exception naming the first one missing. The root itself is also exposed as topBarBgLayout.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.mbeauty.R;

public final class ActivityTopTitleBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ImageView rightIv;

  @NonNull
  public final ImageView rightIv2;

  @NonNull
  public final TextView rightTv;

  /**
   * Same object as rootView, so changing its background or visibility changes the whole bar.
   */
  @NonNull
  public final ConstraintLayout topBarBgLayout;

  @NonNull
  public final TextView topBarTitle;

  private ActivityTopTitleBarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIv,
      @NonNull ImageView rightIv, @NonNull ImageView rightIv2, @NonNull TextView rightTv,
      @NonNull ConstraintLayout topBarBgLayout, @NonNull TextView topBarTitle) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.rightIv = rightIv;
    this.rightIv2 = rightIv2;
    this.rightTv = rightTv;
    this.topBarBgLayout = topBarBgLayout;
    this.topBarTitle = topBarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root; attaching follows by hand and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_top_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopTitleBarBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    missingId: {
      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.right_iv;
      ImageView rightIv = ViewBindings.findChildViewById(rootView, id);
      if (rightIv == null) {
        break missingId;
      }

      id = R.id.right_iv2;
      ImageView rightIv2 = ViewBindings.findChildViewById(rootView, id);
      if (rightIv2 == null) {
        break missingId;
      }

      id = R.id.right_tv;
      TextView rightTv = ViewBindings.findChildViewById(rootView, id);
      if (rightTv == null) {
        break missingId;
      }

      // Taken from the root directly instead of by lookup, since ViewBindings.findChildViewById
      // searches only below the view it is given; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      ConstraintLayout topBarBgLayout = (ConstraintLayout) rootView;

      id = R.id.top_bar_title;
      TextView topBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (topBarTitle == null) {
        break missingId;
      }

      // rootView and topBarBgLayout are passed as the same view, once as the root and once as a
      // field.
      return new ActivityTopTitleBarBinding((ConstraintLayout) rootView, backIv, rightIv, rightIv2,
          rightTv, topBarBgLayout, topBarTitle);
    }
    // The message names the first missing id in check order; for example, if right_iv is missing,
    // the message ends in "id/right_iv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
