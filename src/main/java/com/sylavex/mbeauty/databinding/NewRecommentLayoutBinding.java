/*
 * Binds the new_recomment_layout resource, whose root must be a LinearLayout, to two RecyclerView
 * fields and a TwinklingRefreshLayout. inflate builds the tree and passes its root to bind. bind
 * looks up bh_recycler_view, recycler_view and swipe_layout in that order and throws a
 * NullPointerException naming the first one that is absent. It returns a binding only when all
 * three are found.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.sylavex.mbeauty.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NewRecommentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView bhRecyclerView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TwinklingRefreshLayout swipeLayout;

  private NewRecommentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView bhRecyclerView, @NonNull RecyclerView recyclerView,
      @NonNull TwinklingRefreshLayout swipeLayout) {
    this.rootView = rootView;
    this.bhRecyclerView = bhRecyclerView;
    this.recyclerView = recyclerView;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewRecommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewRecommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, so bind receives the layout root rather than parent. parent only
    // supplies LayoutParams and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.new_recomment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewRecommentLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bh_recycler_view;
      RecyclerView bhRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (bhRecyclerView == null) {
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

      // The root cast runs only after all three lookups succeed, so a missing ID is reported
      // before a wrong root type would throw ClassCastException.
      return new NewRecommentLayoutBinding((LinearLayout) rootView, bhRecyclerView, recyclerView,
          swipeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
