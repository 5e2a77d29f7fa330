/*
 * Wraps the loading layout, whose root is itself a LinearLayout, in a ViewBinding. inflate builds
 * the view and bind turns a root view into the binding, and llLoading and getRoot both return that
 * same view.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.sylavex.mbeauty.R;

public final class LoadsirLayoutLoadingBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout llLoading;

  private LoadsirLayoutLoadingBinding(LinearLayout rootView, LinearLayout llLoading) {
    this.rootView = rootView;
    this.llLoading = llLoading;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LoadsirLayoutLoadingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LoadsirLayoutLoadingBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false even when parent is given, so parent only supplies layout params. The
    // view is added by addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.loadsir_layout_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LoadsirLayoutLoadingBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout llLoading = (LinearLayout) rootView;

    return new LoadsirLayoutLoadingBinding((LinearLayout) rootView, llLoading);
  }
}
