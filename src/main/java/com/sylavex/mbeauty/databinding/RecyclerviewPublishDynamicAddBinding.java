/*
 * Wraps the recyclerview_publish_dynamic_add layout, whose root view is itself the single
 * ImageView exposed as addMedia. bind does no child search: it checks for null, casts the root,
 * and stores it in both fields, so rootView and addMedia are the same object.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sylavex.mbeauty.R;

public final class RecyclerviewPublishDynamicAddBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * The same ImageView object as rootView, not a child of it.
   */
  @NonNull
  public final ImageView addMedia;

  private RecyclerviewPublishDynamicAddBinding(@NonNull ImageView rootView,
      @NonNull ImageView addMedia) {
    this.rootView = rootView;
    this.addMedia = addMedia;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewPublishDynamicAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewPublishDynamicAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recyclerview_publish_dynamic_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewPublishDynamicAddBinding bind(@NonNull View rootView) {
    // An explicit null check, so a null argument fails with the message rootView instead of at the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be an ImageView; any other view type throws ClassCastException here.
    ImageView addMedia = (ImageView) rootView;

    return new RecyclerviewPublishDynamicAddBinding((ImageView) rootView, addMedia);
  }
}
