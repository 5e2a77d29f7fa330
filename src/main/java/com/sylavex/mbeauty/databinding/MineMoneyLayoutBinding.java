/*
 * Binds the money screen layout. inflate builds the LinearLayout tree, and bind pulls ten children
 * by id into public fields: title bar items, the total, tip, extract and withdraw texts, a top
 * row, a RecyclerView and a TwinklingRefreshLayout. bind checks them in a fixed order and stops at
 * the first absent one, throwing a NullPointerException with its resource name. Callers get either
 * a full binding or none.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.sylavex.mbeauty.R;

public final class MineMoneyLayoutBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView extractTv;

  public final RecyclerView recyclerView;

  public final TwinklingRefreshLayout swipeLayout;

  public final TextView tipTv;

  public final ImageView titleIvLeft;

  public final TextView titleTvLeft;

  public final TextView titleTvRight;

  public final LinearLayout topLL;

  public final TextView totalTv;

  public final TextView withdrawTv;

  private MineMoneyLayoutBinding(LinearLayout rootView, TextView extractTv,
      RecyclerView recyclerView, TwinklingRefreshLayout swipeLayout, TextView tipTv,
      ImageView titleIvLeft, TextView titleTvLeft, TextView titleTvRight, LinearLayout topLL,
      TextView totalTv, TextView withdrawTv) {
    this.rootView = rootView;
    this.extractTv = extractTv;
    this.recyclerView = recyclerView;
    this.swipeLayout = swipeLayout;
    this.tipTv = tipTv;
    this.titleIvLeft = titleIvLeft;
    this.titleTvLeft = titleTvLeft;
    this.titleTvRight = titleTvRight;
    this.topLL = topLL;
    this.totalTv = totalTv;
    this.withdrawTv = withdrawTv;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static MineMoneyLayoutBinding inflate(LayoutInflater inflater) {
    // Calls the three-argument form with a null parent and no attaching, giving a detached root.
    return inflate(inflater, null, false);
  }

  public static MineMoneyLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater is told not to attach, and addView does so below only when attachToParent is
    // true. Passing true with a null parent fails there.
    View root = inflater.inflate(R.layout.mine_money_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MineMoneyLayoutBinding bind(View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run from extract_tv to withdraw_tv. For example, if tip_tv is missing, the first
    // three are found, the block is left at tip_tv, and the exception names tip_tv.
    missingId: {
      id = R.id.extract_tv;
      TextView extractTv = ViewBindings.findChildViewById(rootView, id);
      if (extractTv == null) {
        break missingId;
      }

      // The market layout uses the same recycler_view and swipe_layout ids. Each bind searches
      // only under its own rootView.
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

      id = R.id.tip_tv;
      TextView tipTv = ViewBindings.findChildViewById(rootView, id);
      if (tipTv == null) {
        break missingId;
      }

      id = R.id.title_iv_left;
      ImageView titleIvLeft = ViewBindings.findChildViewById(rootView, id);
      if (titleIvLeft == null) {
        break missingId;
      }

      id = R.id.title_tv_left;
      TextView titleTvLeft = ViewBindings.findChildViewById(rootView, id);
      if (titleTvLeft == null) {
        break missingId;
      }

      id = R.id.title_tv_right;
      TextView titleTvRight = ViewBindings.findChildViewById(rootView, id);
      if (titleTvRight == null) {
        break missingId;
      }

      id = R.id.top_l_l;
      LinearLayout topLL = ViewBindings.findChildViewById(rootView, id);
      if (topLL == null) {
        break missingId;
      }

      id = R.id.total_tv;
      TextView totalTv = ViewBindings.findChildViewById(rootView, id);
      if (totalTv == null) {
        break missingId;
      }

      id = R.id.withdraw_tv;
      TextView withdrawTv = ViewBindings.findChildViewById(rootView, id);
      if (withdrawTv == null) {
        break missingId;
      }

      // All ten views were found. The root is cast to LinearLayout, the type getRoot returns.
      return new MineMoneyLayoutBinding((LinearLayout) rootView, extractTv, recyclerView,
          swipeLayout, tipTv, titleIvLeft, titleTvLeft, titleTvRight, topLL, totalTv, withdrawTv);
    }
    // id still holds the id of the view that broke out of the block. getResourceName turns it into
    // a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
