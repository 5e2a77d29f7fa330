/*
 * Binds a layout whose root is a TwinklingRefreshLayout wrapping a RecyclerView. Only the
 * RecyclerView is searched for by id. swipeLayout and getRoot() return the same object, so a
 * caller may use either to control refreshing. Both inflate overloads end in bind, which does the
 * lookup and the cast.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.sylavex.mbeauty.R;

public final class BhCentreLayoutBinding implements ViewBinding {
  @NonNull
  private final TwinklingRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TwinklingRefreshLayout swipeLayout;

  private BhCentreLayoutBinding(@NonNull TwinklingRefreshLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TwinklingRefreshLayout swipeLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public TwinklingRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BhCentreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BhCentreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching hands bind the refresh layout itself; when requested, addView
    // attaches it afterwards, which needs a non-null parent.
    View root = inflater.inflate(2131427508, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BhCentreLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If no recycler_view child exists, the block breaks with this id still set, and the
      // exception below reports it by name.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root view itself is the refresh layout
      TwinklingRefreshLayout swipeLayout = (TwinklingRefreshLayout) rootView;

      // The cast throws ClassCastException when bind is given a view that is not a
      // TwinklingRefreshLayout, so bind accepts only a root of this layout's type.
      return new BhCentreLayoutBinding((TwinklingRefreshLayout) rootView, recyclerView, swipeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
