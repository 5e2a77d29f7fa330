/*
 * Binds the pre-pose history search tag item, a layout whose root is the single TextView. tagName
 * and the root are the same view, so getRoot and tagName return one object. bind only checks for
 * null and casts.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sylavex.mbeauty.R;

import androidx.viewbinding.ViewBinding;

public final class RvPrePoseHistorySearchTagBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tagName;

  private RvPrePoseHistorySearchTagBinding(@NonNull TextView rootView,
      @NonNull TextView tagName) {
    this.rootView = rootView;
    this.tagName = tagName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RvPrePoseHistorySearchTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvPrePoseHistorySearchTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the TextView rather than parent.
    View root = inflater.inflate(R.layout.rv_pre_pose_history_search_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvPrePoseHistorySearchTagBinding bind(@NonNull View rootView) {
    // The casts below accept null, so this check is what stops a null view from producing a holder
    // with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException.
    TextView tagName = (TextView) rootView;

    return new RvPrePoseHistorySearchTagBinding((TextView) rootView, tagName);
  }
}
