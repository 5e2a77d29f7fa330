/*
 * Binds the activity_all_book layout and exposes its root ConstraintLayout and thirteen children,
 * including an AppBarLayout, a CollapsingToolbarLayout, three RecyclerViews and a
 * SmartRefreshLayout. Both inflate methods end in bind, which looks up each child by id in
 * alphabetical id order and throws before construction if any is absent. Because of this, every
 * field of a built instance is non-null. Nothing beyond the view references is stored, and no
 * listener, adapter or text is set.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.sylavex.mbeauty.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityAllBookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView adImage;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView backIv;

  /**
   * Three separate RecyclerViews are bound: this one, recyclerView and topConditionRecyclerView;
   * none gets an adapter or layout manager here.
   */
  @NonNull
  public final RecyclerView bottomConditionRecyclerView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as SmartRefreshLayout, so the view at refresh_layout must be that class or a subclass;
   * otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView rightIv;

  @NonNull
  public final FrameLayout searchLayout;

  /**
   * A TextView reference only; this class writes no value into it.
   */
  @NonNull
  public final TextView shopCarSize;

  @NonNull
  public final TextView title;

  @NonNull
  public final RecyclerView topConditionRecyclerView;

  @NonNull
  public final LinearLayout topContentLayout;

  /**
   * Private; bind calls it only after all thirteen lookups succeeded.
   */
  private ActivityAllBookBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView adImage,
      @NonNull AppBarLayout appbar, @NonNull ImageView backIv,
      @NonNull RecyclerView bottomConditionRecyclerView,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ImageView rightIv,
      @NonNull FrameLayout searchLayout, @NonNull TextView shopCarSize, @NonNull TextView title,
      @NonNull RecyclerView topConditionRecyclerView, @NonNull LinearLayout topContentLayout) {
    this.rootView = rootView;
    this.adImage = adImage;
    this.appbar = appbar;
    this.backIv = backIv;
    this.bottomConditionRecyclerView = bottomConditionRecyclerView;
    this.collapsingToolbar = collapsingToolbar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rightIv = rightIv;
    this.searchLayout = searchLayout;
    this.shopCarSize = shopCarSize;
    this.title = title;
    this.topConditionRecyclerView = topConditionRecyclerView;
    this.topContentLayout = topContentLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; the root is added to parent afterwards only when attachToParent is
    // true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_all_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, or the final cast throws ClassCastException.
   */
  @NonNull
  public static ActivityAllBookBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // id is set before every lookup, so a break leaves it naming the failed view. For example, for
    // a layout without search_layout, eight lookups succeed, id becomes R.id.search_layout, and
    // the break jumps to the exception without reading the last four ids.
    missingId: {
      id = R.id.ad_image;
      ImageView adImage = ViewBindings.findChildViewById(rootView, id);
      if (adImage == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      // The id mixes snake case with camel case, and the layout must declare it with exactly this
      // spelling.
      id = R.id.bottom_condition_recyclerView;
      RecyclerView bottomConditionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (bottomConditionRecyclerView == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.right_iv;
      ImageView rightIv = ViewBindings.findChildViewById(rootView, id);
      if (rightIv == null) {
        break missingId;
      }

      id = R.id.search_layout;
      FrameLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.shop_car_size;
      TextView shopCarSize = ViewBindings.findChildViewById(rootView, id);
      if (shopCarSize == null) {
        break missingId;
      }

      // Read from the com.luck.picture.lib R class rather than the app's, so the layout's title
      // view must carry that integer id.
      id = com.luck.picture.lib.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_condition_recyclerView;
      RecyclerView topConditionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (topConditionRecyclerView == null) {
        break missingId;
      }

      id = R.id.top_content_layout;
      LinearLayout topContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (topContentLayout == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null.
      return new ActivityAllBookBinding((ConstraintLayout) rootView, adImage, appbar, backIv,
          bottomConditionRecyclerView, collapsingToolbar, recyclerView, refreshLayout, rightIv,
          searchLayout, shopCarSize, title, topConditionRecyclerView, topContentLayout);
    }
    // Resolves the failing int id to its full package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
