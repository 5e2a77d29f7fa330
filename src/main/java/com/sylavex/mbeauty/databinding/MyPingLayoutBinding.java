/*
 * Binds the my_ping_layout screen: a RelativeLayout root with an ImageView and a TextView under
 * no_data ids, a RecyclerView, a TwinklingRefreshLayout and a title bar typed only as View.
 * inflate creates the tree from the layout resource, adds it to parent only when asked, and hands
 * the root to bind. bind resolves the five ids in field order and throws on the first one it
 * cannot find. The private constructor just stores the found views, so a binding exists only after
 * every lookup has passed.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.sylavex.mbeauty.R;

public final class MyPingLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView noDataImg;

  @NonNull
  public final TextView noDataTip;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TwinklingRefreshLayout swipeLayout;

  /**
   * Typed as View, so callers get no widget-specific methods, and any view class under title_bar
   * satisfies bind.
   */
  @NonNull
  public final View titleBar;

  private MyPingLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView noDataImg,
      @NonNull TextView noDataTip, @NonNull RecyclerView recyclerView,
      @NonNull TwinklingRefreshLayout swipeLayout, @NonNull View titleBar) {
    this.rootView = rootView;
    this.noDataImg = noDataImg;
    this.noDataTip = noDataTip;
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
  public static MyPingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyPingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_ping_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each findChildViewById result is assigned to the declared widget type. A view that exists
   * under the id but has another class therefore fails with ClassCastException instead of the
   * missing-view NullPointerException.
   */
  @NonNull
  public static MyPingLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.no_data_img;
      ImageView noDataImg = ViewBindings.findChildViewById(rootView, id);
      if (noDataImg == null) {
        break missingId;
      }

      id = R.id.no_data_tip;
      TextView noDataTip = ViewBindings.findChildViewById(rootView, id);
      if (noDataTip == null) {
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

      return new MyPingLayoutBinding((RelativeLayout) rootView, noDataImg, noDataTip, recyclerView,
          swipeLayout, titleBar);
    }
    // id still holds the value set just before the failed lookup, so getResourceName turns it into
    // a package:type/entry name, for example one ending in id/recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
