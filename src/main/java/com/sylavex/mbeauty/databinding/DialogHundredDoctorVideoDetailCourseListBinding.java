/*
 * Binds a ConstraintLayout-rooted layout holding a TextView with id catalogs, a FrameLayout with
 * id close_layout and a RecyclerView. Unlike the LinearLayout-rooted dialogs, getRoot here returns
 * a ConstraintLayout, and bind casts to that type once all three children are found.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.mbeauty.R;

public final class DialogHundredDoctorVideoDetailCourseListBinding implements ViewBinding {
  /**
   * Declared as ConstraintLayout so that getRoot gives callers that type without a cast.
   */
  private final ConstraintLayout rootView;

  public final TextView catalogs;

  public final FrameLayout closeLayout;

  public final RecyclerView recyclerView;

  private DialogHundredDoctorVideoDetailCourseListBinding(ConstraintLayout rootView,
      TextView catalogs, FrameLayout closeLayout, RecyclerView recyclerView) {
    this.rootView = rootView;
    this.catalogs = catalogs;
    this.closeLayout = closeLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogHundredDoctorVideoDetailCourseListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogHundredDoctorVideoDetailCourseListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_hundred_doctor_video_detail_course_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogHundredDoctorVideoDetailCourseListBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.catalogs;
      TextView catalogs = ViewBindings.findChildViewById(rootView, id);
      if (catalogs == null) {
        break missingId;
      }

      id = R.id.close_layout;
      // close_layout is a FrameLayout, not an ImageView as close is in the other bindings; a child
      // of any other type under this id fails here with ClassCastException.
      FrameLayout closeLayout = ViewBindings.findChildViewById(rootView, id);
      if (closeLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException at this cast, after all
      // three lookups have passed.
      return new DialogHundredDoctorVideoDetailCourseListBinding((ConstraintLayout) rootView,
          catalogs, closeLayout, recyclerView);
    }
    // If recycler_view is the only absent child, id is R.id.recycler_view here and the message
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
