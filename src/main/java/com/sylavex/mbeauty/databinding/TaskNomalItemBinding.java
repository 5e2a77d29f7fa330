/*
 * Binds the task_nomal_item layout: a LinearLayout root with the TextViews do_tv and title_tv.
 * inflate inflates the layout, attaches it when asked, and calls bind. bind searches do_tv and
 * then title_tv, and it builds the holder only when both lookups succeed.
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

public final class TaskNomalItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView doTv;

  @NonNull
  public final TextView titleTv;

  private TaskNomalItemBinding(@NonNull LinearLayout rootView, @NonNull TextView doTv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.doTv = doTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskNomalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskNomalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout parameters while attachToRoot stays false. Attaching happens
    // below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.task_nomal_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskNomalItemBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break means the view for the current id was not found. Falling through
    // to the return means every lookup succeeded.
    missingId: {
      id = R.id.do_tv;
      TextView doTv = ViewBindings.findChildViewById(rootView, id);
      if (doTv == null) {
        break missingId;
      }

      // id is updated before the second lookup. If title_tv is absent, its name, not do_tv's,
      // appears in the message.
      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout throws ClassCastException at this cast.
      return new TaskNomalItemBinding((LinearLayout) rootView, doTv, titleTv);
    }
    // The failed id is resolved to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
