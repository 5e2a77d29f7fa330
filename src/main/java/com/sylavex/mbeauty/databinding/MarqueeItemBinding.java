/*
 * Wraps a layout whose root is a single TextView. inflate builds it, bind checks the view for null
 * and casts it, and getRoot returns that TextView; there are no child fields.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.sylavex.mbeauty.R;

public final class MarqueeItemBinding implements ViewBinding {
  private final TextView rootView;

  private MarqueeItemBinding(TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static MarqueeItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MarqueeItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.marquee_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MarqueeItemBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if a view of another type is passed in.
    return new MarqueeItemBinding((TextView) rootView);
  }
}
