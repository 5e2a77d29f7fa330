/*
 * Holds typed references to the views of fragment_gold_coin_detail: a LinearLayout root with four
 * TextViews, an included empty-state layout, a RecyclerView and a SmartRefreshLayout. inflate
 * builds the layout and hands its root to bind. bind looks up each view in a fixed order and stops
 * at the first absent one, throwing a NullPointerException that names that id. The included empty
 * layout is wrapped in its own LoadsirLayoutEmptyBinding, so callers reach its children through
 * emptyLayout.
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

import com.sylavex.mbeauty.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentGoldCoinDetailBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView all;

  /**
   * This is a nested binding, not a view, and its root is the view found under the empty_layout
   * id.
   */
  public final LoadsirLayoutEmptyBinding emptyLayout;

  public final TextView getTv;

  public final TextView loseTv;

  public final TextView overTimeTv;

  public final RecyclerView recyclerView;

  public final SmartRefreshLayout refreshLayout;

  private FragmentGoldCoinDetailBinding(LinearLayout rootView, TextView all,
      LoadsirLayoutEmptyBinding emptyLayout, TextView getTv,
      TextView loseTv, TextView overTimeTv, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.all = all;
    this.emptyLayout = emptyLayout;
    this.getTv = getTv;
    this.loseTv = loseTv;
    this.overTimeTv = overTimeTv;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentGoldCoinDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentGoldCoinDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that bind always gets this layout's root. Attaching to
    // parent is a separate step that needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_gold_coin_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentGoldCoinDetailBinding bind(View rootView) {
    int id;
    // Every lookup sets id before searching. A break therefore leaves id at the first view that
    // was not found, and views found earlier are simply dropped.
    missingId: {
      id = R.id.all;
      TextView all = ViewBindings.findChildViewById(rootView, id);
      if (all == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      // The included layout is bound right after it is found, before the remaining lookups run.
      LoadsirLayoutEmptyBinding binding_emptyLayout = LoadsirLayoutEmptyBinding.bind(emptyLayout);

      id = R.id.get_tv;
      TextView getTv = ViewBindings.findChildViewById(rootView, id);
      if (getTv == null) {
        break missingId;
      }

      id = R.id.lose_tv;
      TextView loseTv = ViewBindings.findChildViewById(rootView, id);
      if (loseTv == null) {
        break missingId;
      }

      id = R.id.over_time_tv;
      TextView overTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (overTimeTv == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // Unlike the single-list layouts, the refresh layout here is a child found by id, not the
      // root.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout, otherwise a
      // ClassCastException is thrown.
      return new FragmentGoldCoinDetailBinding((LinearLayout) rootView, all,
          binding_emptyLayout, getTv, loseTv, overTimeTv, recyclerView, refreshLayout);
    }
    // For example, if lose_tv is absent, the block breaks with id equal to R.id.lose_tv, and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
