/*
 * Binds a ConstraintLayout-rooted layout holding a RecyclerView and a SmartRefreshLayout as
 * children. Both inflate overloads end in bind, which resolves the RecyclerView and then the
 * refresh layout by id, throwing an exception named after the first one missing. On success the
 * binding keeps the root and both children, none of them null.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** Binding for layout `2131427671`. */
public final class FragmentCourseHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Found below the root, so this is a different object from rootView.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentCourseHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation so bind sees the layout's root; with attachToParent true the
    // parent must be non-null for addView.
    View root = inflater.inflate(2131427671, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseHomeBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still set.
    int id;
    // If both children are missing, only the RecyclerView's id is reported, because its lookup
    // breaks out first.
    missingId: {
      id = 2131232331;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131232343;
      // The search covers the root's descendants only; a view of another type with this id makes
      // the cast throw instead of returning null.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root cast limits bind to views that are ConstraintLayouts.
      return new FragmentCourseHomeBinding((ConstraintLayout) rootView, recyclerView,
          refreshLayout);
    }
    // The resource name of the failed id becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
