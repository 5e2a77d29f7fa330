/*
 * Holds typed references to the views of fragment_gold_coin_mall, where a SmartRefreshLayout root
 * wraps a RecyclerView. Both inflate overloads end in bind. bind finds the RecyclerView by id, and
 * exposes the root itself as refreshLayout.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.mbeauty.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentGoldCoinMallBinding implements ViewBinding {
  private final SmartRefreshLayout rootView;

  public final RecyclerView recyclerView;

  public final SmartRefreshLayout refreshLayout;

  private FragmentGoldCoinMallBinding(SmartRefreshLayout rootView,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  public static FragmentGoldCoinMallBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentGoldCoinMallBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. bind receives the unattached root, and it is added to
    // parent afterwards when requested.
    View root = inflater.inflate(R.layout.fragment_gold_coin_mall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentGoldCoinMallBinding bind(View rootView) {
    int id;
    // A null lookup breaks out of this block with id still set, so one error path serves every
    // required view.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // This is a cast, not a lookup: refreshLayout and getRoot() are the same instance.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      return new FragmentGoldCoinMallBinding((SmartRefreshLayout) rootView, recyclerView,
          refreshLayout);
    }
    // This is reached only after a break, and turns the failing id into a named resource for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
