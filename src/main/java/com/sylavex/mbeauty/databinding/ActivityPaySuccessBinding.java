/*
 * Wraps R.layout.activity_pay_success, exposing a back image, a list, its refresh container and a
 * top FrameLayout. inflate builds the tree and bind resolves the four views by ID, stopping with a
 * NullPointerException that names the first ID not found.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.sylavex.mbeauty.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityPaySuccessBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView back;

  /**
   * recycler_view and refresh_layout reuse the ID names from the coupon layout and so the same
   * R.id constants. Each binding searches only its own root, so the two cannot pick up each
   * other's views.
   */
  public final RecyclerView recyclerView;

  public final SmartRefreshLayout refreshLayout;

  /**
   * The container named top_layout. This class does not inflate anything into it, so any content
   * comes from the layout or the caller.
   */
  public final FrameLayout topLayout;

  private ActivityPaySuccessBinding(ConstraintLayout rootView, ImageView back,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, FrameLayout topLayout) {
    this.rootView = rootView;
    this.back = back;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.topLayout = topLayout;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityPaySuccessBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityPaySuccessBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is this layout's root and not the parent.
    View root = inflater.inflate(R.layout.activity_pay_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Four lookups, in field order. A null at any of them leaves id on that view's ID and jumps past
   * the return.
   */
  public static ActivityPaySuccessBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.top_layout;
      FrameLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // Built only when all four views exist. The root must be a ConstraintLayout for the cast.
      return new ActivityPaySuccessBinding((ConstraintLayout) rootView, back, recyclerView,
          refreshLayout, topLayout);
    }
    // Converts the numeric ID left in id into a readable resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
