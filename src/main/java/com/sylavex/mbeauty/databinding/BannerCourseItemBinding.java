/*
 * Binds R.layout.banner_course_item, whose root is itself a single ImageView with no children to
 * look up. bind casts the root once and stores it both as the private root and as the public sdv
 * field, so both references point to the same view.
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

public final class BannerCourseItemBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView sdv;

  private BannerCourseItemBinding(@NonNull ImageView rootView, @NonNull ImageView sdv) {
    this.rootView = rootView;
    this.sdv = sdv;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerCourseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and the root is attached below when attachToParent
    // is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.banner_course_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerCourseItemBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would produce a binding
    // with null fields instead of failing here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup happens. The root itself serves as sdv, so the layout's root must be an
    // ImageView or this cast throws ClassCastException.
    ImageView sdv = (ImageView) rootView;

    return new BannerCourseItemBinding((ImageView) rootView, sdv);
  }
}
