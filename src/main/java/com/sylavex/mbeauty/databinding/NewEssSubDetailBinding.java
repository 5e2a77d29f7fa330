/*
 * Binds new_ess_sub_detail: a RelativeLayout root with a CustomBottomBar from the app's view
 * package, a RecyclerView, a TwinklingRefreshLayout and a title bar typed as View. inflate builds
 * the tree, adds it to a parent only when asked, and delegates to bind. bind resolves the four ids
 * in turn and constructs the binding only when each one is present. Because the constructor is
 * private, bind is the only way to obtain an instance.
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
import com.sylavex.mbeauty.view.CustomBottomBar;

public final class NewEssSubDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the CustomBottomBar view itself, not a nested binding, so its API is whatever
   * CustomBottomBar defines.
   */
  @NonNull
  public final CustomBottomBar bottomBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TwinklingRefreshLayout swipeLayout;

  @NonNull
  public final View titleBar;

  private NewEssSubDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomBottomBar bottomBar, @NonNull RecyclerView recyclerView,
      @NonNull TwinklingRefreshLayout swipeLayout, @NonNull View titleBar) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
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
  public static NewEssSubDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attach false and adding the root afterwards hands bind the layout's own
   * RelativeLayout. Inflating with attach true would instead return parent, which bind would then
   * cast and search.
   */
  @NonNull
  public static NewEssSubDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.new_ess_sub_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order is bottom_bar, recyclerView, swipeLayout, title_bar. Example: with swipeLayout and
   * title_bar both absent, the error names swipeLayout.
   */
  @NonNull
  public static NewEssSubDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.bottom_bar;
      CustomBottomBar bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeLayout;
      TwinklingRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new NewEssSubDetailBinding((RelativeLayout) rootView, bottomBar, recyclerView,
          swipeLayout, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
