/*
 * Wraps R.layout.activity_pay_coupon and exposes six of its child views as typed fields. Inflating
 * or binding runs the same chain as the other bindings: inflate builds the tree, bind finds each
 * required view under the root, and the constructor stores them. A missing view stops the chain
 * with a NullPointerException that names its ID.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.sylavex.mbeauty.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityPayCouponBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView backIv;

  public final LinearLayout contentLayout;

  public final TextView recordTv;

  public final RecyclerView recyclerView;

  /**
   * SmartRefreshLayout comes from the scwang refresh library. It is located by ID like the
   * framework views and is typed as that class, so the layout must declare that type at
   * refresh_layout.
   */
  public final SmartRefreshLayout refreshLayout;

  public final TextView title;

  /**
   * Private, and called only by bind once all six lookups are non-null.
   */
  private ActivityPayCouponBinding(ConstraintLayout rootView, ImageView backIv,
      LinearLayout contentLayout, TextView recordTv, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, TextView title) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.contentLayout = contentLayout;
    this.recordTv = recordTv;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.title = title;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityPayCouponBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * As in the other bindings, inflation never attaches through LayoutInflater, so root is the
   * layout itself. addView then attaches it when requested, which needs a non-null parent.
   */
  public static ActivityPayCouponBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pay_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks back_iv, content_layout, record_tv, recycler_view, refresh_layout and title in that
   * order. id keeps the ID of the first one that is absent.
   */
  public static ActivityPayCouponBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.record_tv;
      TextView recordTv = ViewBindings.findChildViewById(rootView, id);
      if (recordTv == null) {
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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new ActivityPayCouponBinding((ConstraintLayout) rootView, backIv, contentLayout,
          recordTv, recyclerView, refreshLayout, title);
    }
    // Only reached after a break, and turns id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
