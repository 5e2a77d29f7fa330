/*
 * Binds the task_title_item layout: a LinearLayout root holding a plain view with id line and a
 * TextView with id title_tv. The inflate overloads inflate the layout and delegate to bind. bind
 * looks up line first and title_tv second, and it throws on the first one it cannot find.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sylavex.mbeauty.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TaskTitleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final TextView titleTv;

  private TaskTitleItemBinding(@NonNull LinearLayout rootView, @NonNull View line,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.line = line;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflating only borrows the parent's layout parameters. The
    // optional attach below requires a non-null parent.
    View root = inflater.inflate(R.layout.task_title_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskTitleItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so after a break id names exactly the view that was missing.
    missingId: {
      id = R.id.line;
      // line is held as a plain View, so its concrete class in the layout is never checked.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new TaskTitleItemBinding((LinearLayout) rootView, line, titleTv);
    }
    // The failing id's resource name is joined to the fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
