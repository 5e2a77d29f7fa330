/*
 * Wraps a layout whose root is a LinearLayout and binds no child views, so getRoot() is its only
 * accessor. Both inflate overloads end in bind, which throws NullPointerException for a null view
 * and casts anything else to LinearLayout. That cast throws ClassCastException when the root has
 * another type.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class FragmentXueyuanListNoDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentXueyuanListNoDataBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentXueyuanListNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentXueyuanListNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred so the inflater returns the layout root for bind to wrap.
    View root = inflater.inflate(2131427710, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentXueyuanListNoDataBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentXueyuanListNoDataBinding((LinearLayout) rootView);
  }
}
