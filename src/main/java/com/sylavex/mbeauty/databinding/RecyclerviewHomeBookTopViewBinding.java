/*
 * Gives typed access to twelve views of the recyclerview_home_book_top_view layout under its
 * LinearLayout root: a ConvenientBanner, three RecyclerViews, three ConstraintLayout sections, a
 * LinearLayout, an ImageView and three TextViews. bind resolves all twelve by id one after another
 * and throws naming the first absent id. Only after all succeed is the private constructor called.
 * Both inflate overloads create the tree and end in bind, so callers get either a complete holder
 * or an exception.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.sylavex.mbeauty.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RecyclerviewHomeBookTopViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConvenientBanner banner;

  /**
   * flashSaleLayout, partLeftLayout and topPartLayout are container sections inside the root. The
   * holder stores them so that a whole section can be reached as one view.
   */
  @NonNull
  public final ConstraintLayout flashSaleLayout;

  /**
   * The three RecyclerViews are only referenced here; nothing in this class sets an adapter or
   * layout manager on them.
   */
  @NonNull
  public final RecyclerView flashSaleRecyclerView;

  @NonNull
  public final TextView flashSaleTv;

  @NonNull
  public final TextView leftPartTitle;

  @NonNull
  public final LinearLayout partLeftImageLayout;

  @NonNull
  public final ConstraintLayout partLeftLayout;

  @NonNull
  public final RecyclerView randomRecyclerView;

  @NonNull
  public final RecyclerView recommendRecyclerView;

  @NonNull
  public final ImageView topGoRightIv;

  @NonNull
  public final TextView topGoodCommentTv;

  @NonNull
  public final ConstraintLayout topPartLayout;

  /**
   * Several parameters share a type, such as the three RecyclerViews, the three ConstraintLayouts
   * and the three TextViews. Swapping two of them in the call from bind would still compile and
   * bind the wrong views, so the parameter list, the assignments and that call must stay in the
   * same order.
   */
  private RecyclerviewHomeBookTopViewBinding(@NonNull LinearLayout rootView,
      @NonNull ConvenientBanner banner, @NonNull ConstraintLayout flashSaleLayout,
      @NonNull RecyclerView flashSaleRecyclerView, @NonNull TextView flashSaleTv,
      @NonNull TextView leftPartTitle, @NonNull LinearLayout partLeftImageLayout,
      @NonNull ConstraintLayout partLeftLayout, @NonNull RecyclerView randomRecyclerView,
      @NonNull RecyclerView recommendRecyclerView, @NonNull ImageView topGoRightIv,
      @NonNull TextView topGoodCommentTv, @NonNull ConstraintLayout topPartLayout) {
    this.rootView = rootView;
    this.banner = banner;
    this.flashSaleLayout = flashSaleLayout;
    this.flashSaleRecyclerView = flashSaleRecyclerView;
    this.flashSaleTv = flashSaleTv;
    this.leftPartTitle = leftPartTitle;
    this.partLeftImageLayout = partLeftImageLayout;
    this.partLeftLayout = partLeftLayout;
    this.randomRecyclerView = randomRecyclerView;
    this.recommendRecyclerView = recommendRecyclerView;
    this.topGoRightIv = topGoRightIv;
    this.topGoodCommentTv = topGoodCommentTv;
    this.topPartLayout = topPartLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewHomeBookTopViewBinding bind(@NonNull View rootView) {
    // 任一必需视图缺失时跳出，并报告其资源名。
    int id;
    // The twelve lookups run top to bottom, from banner to top_part_layout. For example, if the
    // first nine resolve but top_go_right_iv does not, id holds R.id.top_go_right_iv after the
    // break and the last two views are never searched.
    missingId: {
      id = R.id.banner;
      ConvenientBanner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.flash_sale_layout;
      ConstraintLayout flashSaleLayout = ViewBindings.findChildViewById(rootView, id);
      if (flashSaleLayout == null) {
        break missingId;
      }

      id = R.id.flash_sale_recycler_view;
      RecyclerView flashSaleRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (flashSaleRecyclerView == null) {
        break missingId;
      }

      id = R.id.flash_sale_tv;
      TextView flashSaleTv = ViewBindings.findChildViewById(rootView, id);
      if (flashSaleTv == null) {
        break missingId;
      }

      id = R.id.left_part_title;
      TextView leftPartTitle = ViewBindings.findChildViewById(rootView, id);
      if (leftPartTitle == null) {
        break missingId;
      }

      id = R.id.part_left_image_layout;
      LinearLayout partLeftImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (partLeftImageLayout == null) {
        break missingId;
      }

      id = R.id.part_left_layout;
      ConstraintLayout partLeftLayout = ViewBindings.findChildViewById(rootView, id);
      if (partLeftLayout == null) {
        break missingId;
      }

      id = R.id.random_recycler_view;
      RecyclerView randomRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (randomRecyclerView == null) {
        break missingId;
      }

      id = R.id.recommend_recycler_view;
      RecyclerView recommendRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recommendRecyclerView == null) {
        break missingId;
      }

      id = R.id.top_go_right_iv;
      ImageView topGoRightIv = ViewBindings.findChildViewById(rootView, id);
      if (topGoRightIv == null) {
        break missingId;
      }

      id = R.id.top_good_comment_tv;
      TextView topGoodCommentTv = ViewBindings.findChildViewById(rootView, id);
      if (topGoodCommentTv == null) {
        break missingId;
      }

      id = R.id.top_part_layout;
      ConstraintLayout topPartLayout = ViewBindings.findChildViewById(rootView, id);
      if (topPartLayout == null) {
        break missingId;
      }

      // Reached only with all twelve children found; rootView must be a LinearLayout or the cast
      // throws ClassCastException.
      return new RecyclerviewHomeBookTopViewBinding((LinearLayout) rootView, banner,
          flashSaleLayout, flashSaleRecyclerView, flashSaleTv, leftPartTitle,
          partLeftImageLayout, partLeftLayout, randomRecyclerView, recommendRecyclerView,
          topGoRightIv, topGoodCommentTv, topPartLayout);
    }
    // The id left by the failed lookup is turned into its resource name so the message identifies
    // the view. Only one absent view is ever reported per call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * 膨胀 RecyclerviewHomeBookTopViewBinding 的新实例。
   *
   * @param inflater 充气机。
   * @return 一个新的 RecyclerviewHomeBookTopViewBinding 实例。
   */
  @NonNull
  public static RecyclerviewHomeBookTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * 将 RecyclerviewHomeBookTopViewBinding 的新实例膨胀到实例上 <code>parent</code>。
   *
   * @param inflater 充气机。
   * @param parent 可选的父视图。
   * @param attachToParent 是否附加到父级。
   * @return 一个新的 RecyclerviewHomeBookTopViewBinding 实例。
   */
  @NonNull
  public static RecyclerviewHomeBookTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root rather than
    // parent, which bind must search. addView then attaches it when asked, and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.recyclerview_home_book_top_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

}
