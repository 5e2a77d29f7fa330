/*
 * Holds typed references to the views of fragment_expert_profile_child, where a SmartRefreshLayout
 * root wraps one RecyclerView. inflate builds the layout and calls bind. bind needs only the
 * RecyclerView to be found by id, and reuses the root as the refresh layout.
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

public final class FragmentExpertProfileChildBinding implements ViewBinding {
  private final SmartRefreshLayout rootView;

  public final RecyclerView recyclerView;

  public final SmartRefreshLayout refreshLayout;

  private FragmentExpertProfileChildBinding(SmartRefreshLayout rootView,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  public static FragmentExpertProfileChildBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentExpertProfileChildBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params and the view is never attached at this point.
    // The optional attach follows, so bind sees the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_expert_profile_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentExpertProfileChildBinding bind(View rootView) {
    int id;
    // The labeled block lets any missing view jump to the shared error path with its id already
    // stored in id.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // No lookup is done here: the root is cast directly, so a layout whose top element is not a
      // SmartRefreshLayout fails with ClassCastException.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      return new FragmentExpertProfileChildBinding((SmartRefreshLayout) rootView, recyclerView,
          refreshLayout);
    }
    // The exception message names the view resource, for example the recyclerView id, instead of a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
