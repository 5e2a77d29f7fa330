/*
 * Wraps the live_message_no_comment_item layout, a lone TextView with no child views to look up.
 * inflate creates the view and passes it to bind, which only validates and casts the root.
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

public final class LiveMessageNoCommentItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Holds no child fields, so getRoot is the only way to reach the view.
   */
  private LiveMessageNoCommentItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveMessageNoCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveMessageNoCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attachToParent true adds it to parent afterward, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.live_message_no_comment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveMessageNoCommentItemBinding bind(@NonNull View rootView) {
    // The explicit check makes a null root fail with the message "rootView" before the cast; a
    // root that is not a TextView throws ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LiveMessageNoCommentItemBinding((TextView) rootView);
  }
}
