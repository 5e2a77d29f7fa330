/*
 * Binds a list screen rooted at a RelativeLayout that holds a title bar and a
 * TwinklingRefreshLayout containing a RecyclerView. Here the refresh layout is a child found by
 * id, whereas in BhCentreLayoutBinding it is the root itself. inflate hands the inflated root to
 * bind, which resolves recycler_view, swipe_layout and title_bar in that order and fails on the
 * first one that is missing.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.sylavex.mbeauty.R;

public final class BigEventLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TwinklingRefreshLayout swipeLayout;

  @NonNull
  public final View titleBar;

  private BigEventLayoutBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView recyclerView,
      @NonNull TwinklingRefreshLayout swipeLayout, @NonNull View titleBar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.swipeLayout = swipeLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BigEventLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BigEventLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater returns the RelativeLayout root that bind expects; the
    // optional addView afterwards is what places it in parent.
    View root = inflater.inflate(2131427510, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BigEventLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id first, so the break target always knows which id failed; a layout
    // missing both swipe_layout and title_bar reports swipe_layout, because it is checked first.
    missingId: {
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

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // All three children were found at this point; the root cast can still fail if the root is
      // not a RelativeLayout.
      return new BigEventLayoutBinding((RelativeLayout) rootView, recyclerView, swipeLayout,
          titleBar);
    }
    // The message carries the resource name of the first missing child, which reflects the lookup
    // order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
