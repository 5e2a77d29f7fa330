/*
 * Maps the act_custom_package layout onto typed fields. inflate builds the view tree from that
 * layout and hands its root to bind. bind looks up fifteen views by id beneath that root and
 * passes them, with the root, to the private constructor. Because bind is the only caller of the
 * constructor, a returned binding has every field set, and a failed lookup makes bind throw rather
 * than return a partial object. Screens then read the public final fields and getRoot.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.sylavex.mbeauty.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActCustomPackageBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, which keeps its ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field here, this is non-null because bind throws before construction if its
   * lookup returns null.
   */
  @NonNull
  public final ImageView adImage;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final RecyclerView bottomConditionRecyclerView;

  @NonNull
  public final LinearLayoutCompat bottomLL;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final TextView cpCourseTv;

  @NonNull
  public final TextView cpSelectTv;

  @NonNull
  public final TextView myServerTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView rightIv;

  @NonNull
  public final TextView title;

  @NonNull
  public final RecyclerView topConditionRecyclerView;

  @NonNull
  public final LinearLayout topContentLayout;

  /**
   * Private, so it only stores views that bind has already found and null-checked.
   */
  private ActCustomPackageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView adImage,
      @NonNull AppBarLayout appbar, @NonNull ImageView backIv,
      @NonNull RecyclerView bottomConditionRecyclerView,
      @NonNull LinearLayoutCompat bottomLL, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull TextView cpCourseTv, @NonNull TextView cpSelectTv, @NonNull TextView myServerTv,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull ImageView rightIv, @NonNull TextView title,
      @NonNull RecyclerView topConditionRecyclerView, @NonNull LinearLayout topContentLayout) {
    this.rootView = rootView;
    this.adImage = adImage;
    this.appbar = appbar;
    this.backIv = backIv;
    this.bottomConditionRecyclerView = bottomConditionRecyclerView;
    this.bottomLL = bottomLL;
    this.collapsingToolbar = collapsingToolbar;
    this.cpCourseTv = cpCourseTv;
    this.cpSelectTv = cpSelectTv;
    this.myServerTv = myServerTv;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rightIv = rightIv;
    this.title = title;
    this.topConditionRecyclerView = topConditionRecyclerView;
    this.topContentLayout = topContentLayout;
  }

  /**
   * Returns the exact root given to bind, typed as ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflater has nothing to build layout params from and the returned
   * root is detached until the caller adds it.
   */
  @NonNull
  public static ActCustomPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCustomPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root instead of
    // parent. bind needs that root, while parent still supplies layout params.
    View root = inflater.inflate(R.layout.act_custom_package, parent, false);
    // The view is attached by hand after inflation. With attachToParent true, a null parent makes
    // addView throw a NullPointerException, so a parent is required in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view inflated from this layout by other means. It either returns a complete
   * binding or throws, and never returns null.
   */
  @NonNull
  public static ActCustomPackageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Example: if ad_image and appbar are found but back_iv is not, the block exits with id equal
    // to R.id.back_iv, and the twelve lookups after it never run.
    missingId: {
      id = R.id.ad_image;
      // findChildViewById searches the views under rootView, not rootView itself. A rootView that
      // is not a ViewGroup yields null here, so bind fails on ad_image.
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

      id = R.id.bottom_condition_recyclerView;
      RecyclerView bottomConditionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (bottomConditionRecyclerView == null) {
        break missingId;
      }

      id = R.id.bottom_LL;
      LinearLayoutCompat bottomLL = ViewBindings.findChildViewById(rootView, id);
      if (bottomLL == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.cpCourseTv;
      TextView cpCourseTv = ViewBindings.findChildViewById(rootView, id);
      if (cpCourseTv == null) {
        break missingId;
      }

      id = R.id.cpSelectTv;
      TextView cpSelectTv = ViewBindings.findChildViewById(rootView, id);
      if (cpSelectTv == null) {
        break missingId;
      }

      id = R.id.myServerTv;
      TextView myServerTv = ViewBindings.findChildViewById(rootView, id);
      if (myServerTv == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.right_iv;
      ImageView rightIv = ViewBindings.findChildViewById(rootView, id);
      if (rightIv == null) {
        break missingId;
      }

      id = R.id.title;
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

      // Reached only when all fifteen lookups succeed. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActCustomPackageBinding((ConstraintLayout) rootView, adImage, appbar, backIv,
          bottomConditionRecyclerView, bottomLL, collapsingToolbar, cpCourseTv, cpSelectTv,
          myServerTv, recyclerView, refreshLayout, rightIv, title, topConditionRecyclerView,
          topContentLayout);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable name of
    // the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here reports the missing view by name at bind time, rather than leaving a null field
    // to fail later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
