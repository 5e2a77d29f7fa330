/*
 * Wraps the loadsir_layout_error layout, whose root is a LinearLayout with no children looked up.
 * inflate creates the view and hands it to bind, which checks for null and exposes the root under
 * a second name.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sylavex.mbeauty.R;

public final class LoadsirLayoutErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llError;

  private LoadsirLayoutErrorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llError) {
    this.rootView = rootView;
    this.llError = llError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadsirLayoutErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadsirLayoutErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; attachToParent true adds the root to parent afterward and then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.loadsir_layout_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadsirLayoutErrorBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // llError and rootView are one and the same LinearLayout; a root of another type throws
    // ClassCastException here.
    LinearLayout llError = (LinearLayout) rootView;

    return new LoadsirLayoutErrorBinding((LinearLayout) rootView, llError);
  }
}
