/*
 * Binds a layout whose root is a FrameLayout with no child views referenced by id, so the binding
 * carries only the root. inflate builds the view from its layout resource and passes it to bind,
 * which only checks for null and casts.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.sylavex.mbeauty.R;

public final class RecyclerviewHundredDoctorCommentHeadBinding implements ViewBinding {

  private final FrameLayout rootView;

  private RecyclerviewHundredDoctorCommentHeadBinding(FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static RecyclerviewHundredDoctorCommentHeadBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RecyclerviewHundredDoctorCommentHeadBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recyclerview_hundred_doctor_comment_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RecyclerviewHundredDoctorCommentHeadBinding bind(View rootView) {
    // With no children to look up, null is the only failure checked here, reported by the
    // parameter name rather than a resource name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new RecyclerviewHundredDoctorCommentHeadBinding((FrameLayout) rootView);
  }
}
