/*
 * Binds the job_dialog_area_label layout, a ConstraintLayout root with five required children,
 * including a RecyclerView and a plain View with the id bottom_line. inflate creates the tree and
 * calls bind. bind resolves the children in declaration order and stops at the first missing one;
 * otherwise the binding exposes them as final public fields.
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

public final class JobDialogAreaLabelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a plain View, since nothing here needs more from it than the View type.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleTop;

  private JobDialogAreaLabelBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomLine, @NonNull ImageView close, @NonNull TextView confirm,
      @NonNull RecyclerView recyclerView, @NonNull TextView titleTop) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.close = close;
    this.confirm = confirm;
    this.recyclerView = recyclerView;
    this.titleTop = titleTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JobDialogAreaLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout parameters only; attaching happens afterwards, and only when
   * attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static JobDialogAreaLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.job_dialog_area_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobDialogAreaLabelBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its resource name.
    int id;
    missingId: {
      id = R.id.bottom_line;
      // Typed as View, so any widget class carrying bottom_line satisfies this lookup. The typed
      // lookups below depend on an unchecked generic return, so a child of the wrong class throws
      // ClassCastException at the assignment.
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_top;
      TextView titleTop = ViewBindings.findChildViewById(rootView, id);
      if (titleTop == null) {
        break missingId;
      }

      // All five were found. The cast requires the root to be a ConstraintLayout.
      return new JobDialogAreaLabelBinding((ConstraintLayout) rootView, bottomLine, close, confirm,
          recyclerView, titleTop);
    }
    // Example: if bottom_line, close and confirm resolve but recycler_view does not, id is
    // R.id.recycler_view and its name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
