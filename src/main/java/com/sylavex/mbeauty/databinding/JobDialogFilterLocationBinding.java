/*
 * Inflates or wraps the job_dialog_filter_location layout and holds its root ConstraintLayout plus
 * five child views as typed final fields. Both inflate overloads end in bind. bind looks up every
 * required child by id and either builds the holder or throws with the name of the first id it
 * could not find. Callers keep the returned object and reach the views through its fields instead
 * of repeating lookups.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.mbeauty.R;

public final class JobDialogFilterLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView clear;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleLocation;

  /**
   * Private, so instances come only from bind, after every argument has been found non-null.
   */
  private JobDialogFilterLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomLine, @NonNull TextView clear, @NonNull ImageView close,
      @NonNull RecyclerView recyclerView, @NonNull TextView titleLocation) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.clear = clear;
    this.close = close;
    this.recyclerView = recyclerView;
    this.titleLocation = titleLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JobDialogFilterLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater has no parent to generate the root's layout params
    // from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobDialogFilterLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching, so the returned view is the layout root rather than
    // the parent. Passing parent still lets the root get matching layout params.
    View root = inflater.inflate(R.layout.job_dialog_filter_location, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobDialogFilterLocationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    // Each id is stored before its lookup, so after a break the variable holds the missing one.
    // For example, if clear and close are both absent, the message names clear because it is
    // checked first.
    missingId: {
      id = R.id.bottomLine;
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

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleLocation;
      TextView titleLocation = ViewBindings.findChildViewById(rootView, id);
      if (titleLocation == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded.
      return new JobDialogFilterLocationBinding((ConstraintLayout) rootView, bottomLine, clear,
          close, recyclerView, titleLocation);
    }
    // Turns the numeric id into its resource name so the exception says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
