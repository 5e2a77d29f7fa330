/*
 * Wraps the recyclerview_publish_dynamic_add_pic layout, whose root element is a lone ImageView.
 * bind performs no lookup by id. It checks the root for null, casts it to ImageView, and stores
 * that one object as both rootView and addMedia.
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

public final class RecyclerviewPublishDynamicAddPicBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * Refers to the same ImageView as rootView, so changes made through either field affect the same
   * view.
   */
  @NonNull
  public final ImageView addMedia;

  private RecyclerviewPublishDynamicAddPicBinding(@NonNull ImageView rootView,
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
  public static RecyclerviewPublishDynamicAddPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewPublishDynamicAddPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the ImageView itself, not the
    // parent.
    View root = inflater.inflate(R.layout.recyclerview_publish_dynamic_add_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewPublishDynamicAddPicBinding bind(@NonNull View rootView) {
    // Rejects a null root up front with the message rootView, before any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than ImageView makes this cast throw ClassCastException.
    ImageView addMedia = (ImageView) rootView;

    return new RecyclerviewPublishDynamicAddPicBinding((ImageView) rootView, addMedia);
  }
}
