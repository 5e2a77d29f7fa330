/*
 * Holds direct references to the category name text and the view named line in one list row, so
 * callers avoid repeated lookups. Both inflate methods create the row and pass it to bind, and
 * bind can also wrap a root that was inflated elsewhere. bind looks up each child by id and builds
 * the holder only when both are found; otherwise it throws with the missing id's name.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.mbeauty.R;

public final class RvProjectClassificationCateItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cateName;

  @NonNull
  public final View line;

  private RvProjectClassificationCateItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cateName, @NonNull View line) {
    this.rootView = rootView;
    this.cateName = cateName;
    this.line = line;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvProjectClassificationCateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvProjectClassificationCateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater uses parent only to build fitting layout params, and
    // attaching happens on the next lines if asked. If attachToParent is true and parent is null,
    // parent.addView throws a NullPointerException.
    View root = inflater.inflate(2131428101, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvProjectClassificationCateItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cate_name;
      TextView cateName = ViewBindings.findChildViewById(rootView, id);
      if (cateName == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // This cast requires the layout's root to be a ConstraintLayout; a different root type
      // throws ClassCastException.
      return new RvProjectClassificationCateItemBinding((ConstraintLayout) rootView, cateName,
          line);
    }
    // Only a break reaches this line, so id still holds the id that failed. If cate_name is
    // missing, the message names it (in the form package:id/cate_name) and line is never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
