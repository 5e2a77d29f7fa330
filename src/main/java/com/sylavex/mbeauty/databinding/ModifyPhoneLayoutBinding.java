/*
 * Wraps the root LinearLayout of modify_phone_layout and no child views, so the binding carries
 * only its root. Both inflate overloads end in bind, which rejects null and casts the root.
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

public final class ModifyPhoneLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ModifyPhoneLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModifyPhoneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attach false lets the inflater build the root's layout params from parent,
   * and addView attaches only on request. The one-argument overload passes null and false.
   */
  @NonNull
  public static ModifyPhoneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.modify_phone_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A root that is not a LinearLayout fails the cast with ClassCastException.
   */
  @NonNull
  public static ModifyPhoneLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ModifyPhoneLayoutBinding((LinearLayout) rootView);
  }
}
