/*
 * Binds the course tag item, whose layout root is itself the single TextView, so rootView and
 * tagName refer to the same object. bind does no child lookup; it checks for null and casts.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sylavex.mbeauty.R;

import androidx.viewbinding.ViewBinding;

public final class RvMainSearchCourseTagBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tagName;

  private RvMainSearchCourseTagBinding(@NonNull TextView rootView, @NonNull TextView tagName) {
    this.rootView = rootView;
    this.tagName = tagName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RvMainSearchCourseTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvMainSearchCourseTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the TextView itself, not parent, is what bind receives.
    View root = inflater.inflate(R.layout.rv_main_search_course_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvMainSearchCourseTagBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the casts, which accept null, and produce a holder
    // with null views.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException when the row root is not a TextView.
    TextView tagName = (TextView) rootView;

    return new RvMainSearchCourseTagBinding((TextView) rootView, tagName);
  }
}
