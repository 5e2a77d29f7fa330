/*
 * Binds the act_job_detail layout to a ConstraintLayout root and five required children: a
 * constraint Group, a plain View, a RecyclerView, a TextView and a TitleBar. inflate builds the
 * tree and passes it to bind. bind checks the ids in field order and either builds the holder or
 * throws a NullPointerException naming the first absent id.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.mbeauty.R;
import com.sylavex.mbeauty.view.TitleBar;

public final class ActJobDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group controls the visibility of the views it references, so changing its
   * visibility changes theirs together.
   */
  @NonNull
  public final Group bottomGroup;

  /**
   * Held as plain View; only the base View API applies to it without a cast.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView sayHello;

  @NonNull
  public final TitleBar titleBar;

  private ActJobDetailBinding(@NonNull ConstraintLayout rootView, @NonNull Group bottomGroup,
      @NonNull View bottomLine, @NonNull RecyclerView recyclerView, @NonNull TextView sayHello,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.bottomGroup = bottomGroup;
    this.bottomLine = bottomLine;
    this.recyclerView = recyclerView;
    this.sayHello = sayHello;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActJobDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActJobDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; any attaching happens only through the flag below, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.act_job_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActJobDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: with bottomGroup and bottomLine present but recyclerView absent, the third lookup
    // breaks and the message names recyclerView.
    missingId: {
      id = R.id.bottomGroup;
      Group bottomGroup = ViewBindings.findChildViewById(rootView, id);
      if (bottomGroup == null) {
        break missingId;
      }

      id = R.id.bottomLine;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sayHello;
      TextView sayHello = ViewBindings.findChildViewById(rootView, id);
      if (sayHello == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root given to bind is not a ConstraintLayout.
      return new ActJobDetailBinding((ConstraintLayout) rootView, bottomGroup, bottomLine,
          recyclerView, sayHello, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown even when only one view is absent, since every field in this binding is required.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
