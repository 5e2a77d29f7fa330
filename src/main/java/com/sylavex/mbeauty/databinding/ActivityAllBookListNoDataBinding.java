/*
 * Wraps the FrameLayout root of the activity_all_book_list_no_data layout, which has no child
 * views to bind, so bind only checks the root and casts it. Callers get an instance from inflate
 * or bind and reach the view through getRoot.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sylavex.mbeauty.R;

public final class ActivityAllBookListNoDataBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ActivityAllBookListNoDataBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllBookListNoDataBinding bind(@NonNull View rootView) {
    // A null root throws here, and a root that is not a FrameLayout fails at the cast below with
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityAllBookListNoDataBinding((FrameLayout) rootView);
  }

  @NonNull
  public static ActivityAllBookListNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllBookListNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout parameters here, and attaching is done below, so attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_all_book_list_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
