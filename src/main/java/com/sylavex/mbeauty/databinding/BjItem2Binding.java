/*
 * Wraps a layout made of a single TextView with no children to look up. The binding therefore has
 * no view fields beyond its root, and bind only checks for null and casts.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class BjItem2Binding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private BjItem2Binding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static BjItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BjItem2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated unattached so that its root is the TextView itself; addView attaches
    // it afterwards only when attachToParent is true.
    View root = inflater.inflate(2131427512, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BjItem2Binding bind(@NonNull View rootView) {
    // Without this check, a null argument would pass the cast and produce a binding whose root is
    // null, so the failure is raised here instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-null view that is not a TextView makes this cast throw ClassCastException.
    return new BjItem2Binding((TextView) rootView);
  }
}
