/*
 * Binds a tab layout whose root is one TextView. bind checks for null and casts the root, and that
 * same view is stored both as the root and as customText, so either reference reaches the same
 * TextView.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.sylavex.mbeauty.R;

public final class MedicalTabCustomBinding implements ViewBinding {
  private final TextView rootView;

  public final TextView customText;

  private MedicalTabCustomBinding(TextView rootView, TextView customText) {
    this.rootView = rootView;
    this.customText = customText;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static MedicalTabCustomBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MedicalTabCustomBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.medical_tab_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MedicalTabCustomBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is made: customText is just the root, and a root that is not a TextView
    // throws ClassCastException.
    TextView customText = (TextView) rootView;

    return new MedicalTabCustomBinding((TextView) rootView, customText);
  }
}
