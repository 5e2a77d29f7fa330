/*
 * Binds the job_dialog_filter_job layout, a ConstraintLayout root holding two RecyclerViews, close
 * and clear controls, two plain line views and a ConstraintLayout Group. inflate builds the view
 * tree and hands its root to bind. bind checks eight ids in a fixed order and throws on the first
 * one that is absent. The resulting binding exposes each child as a public final field next to
 * getRoot.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.mbeauty.R;

public final class JobDialogFilterJobBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView clear;

  @NonNull
  public final ImageView close;

  /**
   * A ConstraintLayout Group is a helper view that sets the visibility of the views it references.
   * Here it is only held, like the other children.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final View middleLine;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Found by its own id, specialityRv, which differs from recycler_view, so the two list fields
   * refer to different views.
   */
  @NonNull
  public final RecyclerView specialityRv;

  @NonNull
  public final TextView titleLocation;

  private JobDialogFilterJobBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomLine, @NonNull TextView clear, @NonNull ImageView close,
      @NonNull Group group, @NonNull View middleLine, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView specialityRv, @NonNull TextView titleLocation) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.clear = clear;
    this.close = close;
    this.group = group;
    this.middleLine = middleLine;
    this.recyclerView = recyclerView;
    this.specialityRv = specialityRv;
    this.titleLocation = titleLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JobDialogFilterJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only shapes the root's layout parameters unless attachToParent is true. In that case
   * addView runs and parent must be non-null.
   */
  @NonNull
  public static JobDialogFilterJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.job_dialog_filter_job, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobDialogFilterJobBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its resource name.
    int id;
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.clear;
      TextView clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // The Group is a View in the hierarchy, so it must exist as a descendant with the group id
      // just like the visible children.
      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.middle_line;
      View middleLine = ViewBindings.findChildViewById(rootView, id);
      if (middleLine == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.specialityRv;
      RecyclerView specialityRv = ViewBindings.findChildViewById(rootView, id);
      if (specialityRv == null) {
        break missingId;
      }

      id = R.id.title_location;
      TextView titleLocation = ViewBindings.findChildViewById(rootView, id);
      if (titleLocation == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other type throws ClassCastException here.
      return new JobDialogFilterJobBinding((ConstraintLayout) rootView, bottomLine, clear, close,
          group, middleLine, recyclerView, specialityRv, titleLocation);
    }
    // Example: if the layout lacks middle_line, then bottom_line, clear, close and group are found
    // first, id stays R.id.middle_line, and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
