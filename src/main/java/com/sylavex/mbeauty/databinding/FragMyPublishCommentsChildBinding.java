/*
 * Binds the frag_my_publish_comments_child layout, whose root is a SmartRefreshLayout that wraps
 * one RecyclerView. inflate creates the tree and calls bind. bind finds the RecyclerView by id and
 * reuses the root itself as refreshLayout, so getRoot() and refreshLayout refer to the same
 * object.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.mbeauty.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragMyPublishCommentsChildBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragMyPublishCommentsChildBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragMyPublishCommentsChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true requires a non-null parent, because addView is called on it
   * directly.
   */
  @NonNull
  public static FragMyPublishCommentsChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_my_publish_comments_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragMyPublishCommentsChildBinding bind(@NonNull View rootView) {
    // With only one lookup there is no labeled block. A missing recyclerView throws straight away
    // with the resource name of its id.
    RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
    if (recyclerView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.recyclerView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The refresh layout is the root, so it is taken by casting rather than found among the
    // children. A root of another type throws a ClassCastException here.
    SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

    return new FragMyPublishCommentsChildBinding((SmartRefreshLayout) rootView, recyclerView,
        refreshLayout);
  }
}
