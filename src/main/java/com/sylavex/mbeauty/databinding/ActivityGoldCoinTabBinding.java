/*
 * Binds a layout whose root is a single TextView, exposing that same view through both getRoot and
 * customText. bind does no child lookup.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ActivityGoldCoinTabBinding implements ViewBinding {
  private final TextView rootView;

  public final TextView customText;

  private ActivityGoldCoinTabBinding(TextView rootView, TextView customText) {
    this.rootView = rootView;
    this.customText = customText;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static ActivityGoldCoinTabBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityGoldCoinTabBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131427436, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityGoldCoinTabBinding bind(View rootView) {
    // Casting null does not fail in Java, so without this check a null root would yield a binding
    // whose fields are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // customText aliases rootView; a root that is not a TextView throws ClassCastException here.
    TextView customText = (TextView) rootView;

    return new ActivityGoldCoinTabBinding((TextView) rootView, customText);
  }
}
