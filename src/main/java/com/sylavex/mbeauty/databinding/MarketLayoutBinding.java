/*
 * Binds the market screen layout. inflate creates it, bind collects two text tabs, two
 * RecyclerViews and a TwinklingRefreshLayout by id into public fields, and getRoot returns the
 * LinearLayout root. Lookups follow a fixed order, and the first missing view ends the search with
 * a NullPointerException that names its resource.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.sylavex.mbeauty.R;

public final class MarketLayoutBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView hotestTv;

  public final TextView newestTv;

  public final RecyclerView recyclerView;

  public final TwinklingRefreshLayout swipeLayout;

  public final RecyclerView typeRecyclerView;

  private MarketLayoutBinding(LinearLayout rootView, TextView hotestTv, TextView newestTv,
      RecyclerView recyclerView, TwinklingRefreshLayout swipeLayout,
      RecyclerView typeRecyclerView) {
    this.rootView = rootView;
    this.hotestTv = hotestTv;
    this.newestTv = newestTv;
    this.recyclerView = recyclerView;
    this.swipeLayout = swipeLayout;
    this.typeRecyclerView = typeRecyclerView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static MarketLayoutBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  public static MarketLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches the view itself. addView does it only on request, and parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.market_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MarketLayoutBinding bind(View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.hotest_tv;
      TextView hotestTv = ViewBindings.findChildViewById(rootView, id);
      if (hotestTv == null) {
        break missingId;
      }

      id = R.id.newest_tv;
      TextView newestTv = ViewBindings.findChildViewById(rootView, id);
      if (newestTv == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_layout;
      TwinklingRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      // type_recycler_view is a second RecyclerView, separate from recycler_view by id. Both must
      // be present for bind to return.
      id = R.id.type_recycler_view;
      RecyclerView typeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (typeRecyclerView == null) {
        break missingId;
      }

      return new MarketLayoutBinding((LinearLayout) rootView, hotestTv, newestTv, recyclerView,
          swipeLayout, typeRecyclerView);
    }
    // Runs only after a break, so id holds the first missing view's id. getResourceName turns it
    // into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
