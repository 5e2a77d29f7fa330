/*
 * Binds the wd_layout resource, whose root is a RelativeLayout holding a bottom bar, a divider
 * view, a RecyclerView, and an icon and label. inflate builds the tree, optionally adds it to a
 * parent, and passes the root to bind. bind checks each id in turn and throws a
 * NullPointerException naming the first one it cannot find. On success, each field of the returned
 * object holds a found view.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.sylavex.mbeauty.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WdLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomBar;

  /**
   * Typed as a plain View, so only methods of the View class are available here without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView serverIv;

  @NonNull
  public final TextView serverTv;

  private WdLayoutBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout bottomBar,
      @NonNull View line, @NonNull RecyclerView recyclerView, @NonNull ImageView serverIv,
      @NonNull TextView serverTv) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.line = line;
    this.recyclerView = recyclerView;
    this.serverIv = serverIv;
    this.serverTv = serverTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WdLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false makes the inflater return the new root. The manual addView below then attaches
    // it without changing what bind receives.
    View root = inflater.inflate(R.layout.wd_layout, parent, false);
    // With attachToParent true and a null parent, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order is bottomBar, line, recyclerView, serverIv, serverTv. A layout missing both
   * line and serverTv fails with the id of line, because the search stops there.
   */
  @NonNull
  public static WdLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bottomBar;
      RelativeLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.serverIv;
      ImageView serverIv = ViewBindings.findChildViewById(rootView, id);
      if (serverIv == null) {
        break missingId;
      }

      id = R.id.serverTv;
      TextView serverTv = ViewBindings.findChildViewById(rootView, id);
      if (serverTv == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws a ClassCastException after all the
      // lookups have passed.
      return new WdLayoutBinding((RelativeLayout) rootView, bottomBar, line, recyclerView, serverIv,
          serverTv);
    }
    // Turns the id left by the failed lookup into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
