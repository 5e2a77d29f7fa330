/*
 * Inflates or attaches the activity_live_zq layout and exposes its ConstraintLayout root plus
 * eight child views, among them a RecyclerView and a ConstraintLayout Group. Both inflate
 * overloads hand the inflated root to bind. bind resolves each id and builds the instance through
 * the private constructor only if none is missing. The binding only holds references: it sets no
 * adapter, listener or visibility on any view.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.mbeauty.R;

public final class ActivityLiveZqBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIv;

  /**
   * Declared as plain View, so the layout may use any view type under bottom_line.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView buyTv;

  @NonNull
  public final ImageView customerService;

  /**
   * A ConstraintLayout Group is a helper view that controls the visibility of the views it
   * references, so the views it affects are not held through this field.
   */
  @NonNull
  public final Group group;

  /**
   * Held as-is: no adapter or layout manager is set here, so the caller must configure it before
   * it shows items.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView shareIv;

  /**
   * A nested ConstraintLayout, distinct from the root returned by getRoot().
   */
  @NonNull
  public final ConstraintLayout topLayout;

  private ActivityLiveZqBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIv,
      @NonNull View bottomLine, @NonNull TextView buyTv, @NonNull ImageView customerService,
      @NonNull Group group, @NonNull RecyclerView recyclerView, @NonNull ImageView shareIv,
      @NonNull ConstraintLayout topLayout) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.bottomLine = bottomLine;
    this.buyTv = buyTv;
    this.customerService = customerService;
    this.group = group;
    this.recyclerView = recyclerView;
    this.shareIv = shareIv;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveZqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveZqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so the parent only supplies layout
    // params and the explicit addView below attaches the root.
    View root = inflater.inflate(R.layout.activity_live_zq, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveZqBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // and its resource name is reported.
    int id;
    // The same R.id constants, such as back_iv, are app-wide and may appear in other layouts; each
    // lookup searches only this rootView's hierarchy, so the reuse does not collide.
    missingId: {
      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.buy_tv;
      TextView buyTv = ViewBindings.findChildViewById(rootView, id);
      if (buyTv == null) {
        break missingId;
      }

      id = R.id.customer_service;
      ImageView customerService = ViewBindings.findChildViewById(rootView, id);
      if (customerService == null) {
        break missingId;
      }

      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.share_iv;
      ImageView shareIv = ViewBindings.findChildViewById(rootView, id);
      if (shareIv == null) {
        break missingId;
      }

      id = R.id.top_layout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // The cast requires activity_live_zq's root element to be a ConstraintLayout; otherwise
      // ClassCastException is thrown here.
      return new ActivityLiveZqBinding((ConstraintLayout) rootView, backIv, bottomLine, buyTv,
          customerService, group, recyclerView, shareIv, topLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing group view, for example, yields "Missing required view with ID:
    // com.sylavex.mbeauty:id/group".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
