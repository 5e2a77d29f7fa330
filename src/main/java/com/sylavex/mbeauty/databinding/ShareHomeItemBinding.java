/*
 * Wraps the share_home_item layout, whose root is itself a TextView with no named children, so the
 * binding holds only that root and bind does no id lookups.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sylavex.mbeauty.R;

public final class ShareHomeItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ShareHomeItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareHomeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareHomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view to parent only when asked, so parent must be non-null
    // in that case.
    View root = inflater.inflate(R.layout.share_home_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareHomeItemBinding bind(@NonNull View rootView) {
    // Casting null to TextView would succeed, so without this check a null root would yield a
    // binding whose getRoot returns null; this fails early with the message "rootView" instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws a ClassCastException if the root of share_home_item is not a TextView.
    return new ShareHomeItemBinding((TextView) rootView);
  }
}
