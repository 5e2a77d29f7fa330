/*
 * Holds typed references to the views of fragment_home_book: a ConstraintLayout root with a book
 * RecyclerView, a SmartRefreshLayout, and a cart area of an ImageView, a size TextView and their
 * own ConstraintLayout. inflate builds the layout and calls bind. bind looks up the five views in
 * order and throws a NullPointerException naming the first one missing.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.mbeauty.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentHomeBookBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final RecyclerView bookRecyclerView;

  public final SmartRefreshLayout refreshLayout;

  public final TextView shopCarSize;

  public final ImageView shopCardIv;

  /**
   * This is a child ConstraintLayout found by id, separate from the root one.
   */
  public final ConstraintLayout shopCardLayout;

  private FragmentHomeBookBinding(ConstraintLayout rootView,
      RecyclerView bookRecyclerView, SmartRefreshLayout refreshLayout,
      TextView shopCarSize, ImageView shopCardIv,
      ConstraintLayout shopCardLayout) {
    this.rootView = rootView;
    this.bookRecyclerView = bookRecyclerView;
    this.refreshLayout = refreshLayout;
    this.shopCarSize = shopCarSize;
    this.shopCardIv = shopCardIv;
    this.shopCardLayout = shopCardLayout;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentHomeBookBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentHomeBookBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the root passed to bind is this layout's own. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_home_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentHomeBookBinding bind(View rootView) {
    int id;
    // Each lookup stores its id before searching, so the error path knows which view broke out.
    missingId: {
      id = R.id.bookRecyclerView;
      RecyclerView bookRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (bookRecyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // The refresh layout is a child here, so unlike the single-list layouts it is looked up
      // rather than cast from the root.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.shop_car_size;
      TextView shopCarSize = ViewBindings.findChildViewById(rootView, id);
      if (shopCarSize == null) {
        break missingId;
      }

      id = R.id.shop_card_iv;
      ImageView shopCardIv = ViewBindings.findChildViewById(rootView, id);
      if (shopCardIv == null) {
        break missingId;
      }

      id = R.id.shop_card_layout;
      ConstraintLayout shopCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (shopCardLayout == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a ConstraintLayout.
      return new FragmentHomeBookBinding((ConstraintLayout) rootView, bookRecyclerView, refreshLayout,
          shopCarSize, shopCardIv, shopCardLayout);
    }
    // For example, a missing shop_card_iv leaves id at R.id.shop_card_iv, and that resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
