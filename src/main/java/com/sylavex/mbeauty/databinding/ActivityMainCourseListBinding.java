/*
 * Inflates or attaches the activity_main_course_list layout and holds its ConstraintLayout root
 * plus nineteen child views as public final fields. These include a RecyclerView, a
 * SmartRefreshLayout and several nested ConstraintLayouts and LinearLayouts. Either inflate
 * overload sends the inflated root to bind. bind resolves nineteen ids one by one and calls the
 * private constructor only when every one is found, so no field is ever null. The binding performs
 * no setup on the views; callers configure refresh, list and click behaviour themselves.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.mbeauty.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMainCourseListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIv;

  /**
   * Plain View type, so whatever view class carries bottom_line is accepted.
   */
  @NonNull
  public final View bottomLine;

  /**
   * One of four nested ConstraintLayouts alongside composeBuyLayout, topLayout and xueyuanLayout;
   * each is separate from the root returned by getRoot().
   */
  @NonNull
  public final ConstraintLayout bottomOperationLayout;

  @NonNull
  public final TextView buyTv;

  @NonNull
  public final ConstraintLayout composeBuyLayout;

  /**
   * composeBuySingle and composeBuyXueyuan are LinearLayouts, each paired by name with two
   * TextViews (Tv1 and Tv2). bind finds all six by separate ids, so their nesting in the layout is
   * never checked.
   */
  @NonNull
  public final LinearLayout composeBuySingle;

  @NonNull
  public final TextView composeBuySingleTv1;

  @NonNull
  public final TextView composeBuySingleTv2;

  @NonNull
  public final LinearLayout composeBuyXueyuan;

  @NonNull
  public final TextView composeBuyXueyuanTv1;

  @NonNull
  public final TextView composeBuyXueyuanTv2;

  @NonNull
  public final ImageView customerService;

  /**
   * No adapter or layout manager is attached here; the caller must supply them.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Comes from the com.scwang SmartRefreshLayout library; the binding only holds the reference and
   * sets no refresh listener.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView shareIv;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final TextView xueyuanInfo;

  @NonNull
  public final ConstraintLayout xueyuanLayout;

  @NonNull
  public final TextView xueyuanTv;

  /**
   * Private, with nineteen positional parameters, several sharing a type: swapping two TextViews
   * or ConstraintLayouts would still compile. The call in bind must keep this exact order.
   */
  private ActivityMainCourseListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIv, @NonNull View bottomLine,
      @NonNull ConstraintLayout bottomOperationLayout, @NonNull TextView buyTv,
      @NonNull ConstraintLayout composeBuyLayout, @NonNull LinearLayout composeBuySingle,
      @NonNull TextView composeBuySingleTv1, @NonNull TextView composeBuySingleTv2,
      @NonNull LinearLayout composeBuyXueyuan, @NonNull TextView composeBuyXueyuanTv1,
      @NonNull TextView composeBuyXueyuanTv2, @NonNull ImageView customerService,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull ImageView shareIv, @NonNull ConstraintLayout topLayout, @NonNull TextView xueyuanInfo,
      @NonNull ConstraintLayout xueyuanLayout, @NonNull TextView xueyuanTv) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.bottomLine = bottomLine;
    this.bottomOperationLayout = bottomOperationLayout;
    this.buyTv = buyTv;
    this.composeBuyLayout = composeBuyLayout;
    this.composeBuySingle = composeBuySingle;
    this.composeBuySingleTv1 = composeBuySingleTv1;
    this.composeBuySingleTv2 = composeBuySingleTv2;
    this.composeBuyXueyuan = composeBuyXueyuan;
    this.composeBuyXueyuanTv1 = composeBuyXueyuanTv1;
    this.composeBuyXueyuanTv2 = composeBuyXueyuanTv2;
    this.customerService = customerService;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.shareIv = shareIv;
    this.topLayout = topLayout;
    this.xueyuanInfo = xueyuanInfo;
    this.xueyuanLayout = xueyuanLayout;
    this.xueyuanTv = xueyuanTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when non-null, only provides layout params because attachToRoot is false;
    // attaching is done by the addView below.
    View root = inflater.inflate(R.layout.activity_main_course_list, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, or this throws NullPointerException
      // before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainCourseListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // and its resource name is reported.
    int id;
    // With nineteen lookups, only the first failure in order is reported. If compose_buy_single
    // and xueyuan_tv are both absent, the exception names compose_buy_single, and the fix must be
    // repeated to uncover the next missing id.
    missingId: {
      // R.id constants such as back_iv and buy_tv are app-wide and also appear in other layouts.
      // Each lookup searches only this rootView's hierarchy, so sharing ids across layouts is
      // harmless.
      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.bottom_operation_layout;
      ConstraintLayout bottomOperationLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomOperationLayout == null) {
        break missingId;
      }

      id = R.id.buy_tv;
      TextView buyTv = ViewBindings.findChildViewById(rootView, id);
      if (buyTv == null) {
        break missingId;
      }

      id = R.id.compose_buy_layout;
      ConstraintLayout composeBuyLayout = ViewBindings.findChildViewById(rootView, id);
      if (composeBuyLayout == null) {
        break missingId;
      }

      id = R.id.compose_buy_single;
      LinearLayout composeBuySingle = ViewBindings.findChildViewById(rootView, id);
      if (composeBuySingle == null) {
        break missingId;
      }

      id = R.id.compose_buy_single_tv1;
      TextView composeBuySingleTv1 = ViewBindings.findChildViewById(rootView, id);
      if (composeBuySingleTv1 == null) {
        break missingId;
      }

      id = R.id.compose_buy_single_tv2;
      TextView composeBuySingleTv2 = ViewBindings.findChildViewById(rootView, id);
      if (composeBuySingleTv2 == null) {
        break missingId;
      }

      id = R.id.compose_buy_xueyuan;
      LinearLayout composeBuyXueyuan = ViewBindings.findChildViewById(rootView, id);
      if (composeBuyXueyuan == null) {
        break missingId;
      }

      id = R.id.compose_buy_xueyuan_tv1;
      TextView composeBuyXueyuanTv1 = ViewBindings.findChildViewById(rootView, id);
      if (composeBuyXueyuanTv1 == null) {
        break missingId;
      }

      id = R.id.compose_buy_xueyuan_tv2;
      TextView composeBuyXueyuanTv2 = ViewBindings.findChildViewById(rootView, id);
      if (composeBuyXueyuanTv2 == null) {
        break missingId;
      }

      id = R.id.customer_service;
      ImageView customerService = ViewBindings.findChildViewById(rootView, id);
      if (customerService == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // This id is spelled refreshLayout, unlike the snake_case ids around it, so the layout must
      // use exactly that name.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.share_iv;
      ImageView shareIv = ViewBindings.findChildViewById(rootView, id);
      if (shareIv == null) {
        break missingId;
      }

      id = R.id.top_layout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.xueyuan_info;
      TextView xueyuanInfo = ViewBindings.findChildViewById(rootView, id);
      if (xueyuanInfo == null) {
        break missingId;
      }

      id = R.id.xueyuan_layout;
      ConstraintLayout xueyuanLayout = ViewBindings.findChildViewById(rootView, id);
      if (xueyuanLayout == null) {
        break missingId;
      }

      id = R.id.xueyuan_tv;
      TextView xueyuanTv = ViewBindings.findChildViewById(rootView, id);
      if (xueyuanTv == null) {
        break missingId;
      }

      // The root element of activity_main_course_list must be a ConstraintLayout; otherwise this
      // cast throws ClassCastException after all lookups succeed.
      return new ActivityMainCourseListBinding((ConstraintLayout) rootView, backIv, bottomLine,
          bottomOperationLayout, buyTv, composeBuyLayout, composeBuySingle, composeBuySingleTv1,
          composeBuySingleTv2, composeBuyXueyuan, composeBuyXueyuanTv1, composeBuyXueyuanTv2,
          customerService, recyclerView, refreshLayout, shareIv, topLayout, xueyuanInfo,
          xueyuanLayout, xueyuanTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing refreshLayout is reported as "Missing required view with ID:
    // com.sylavex.mbeauty:id/refreshLayout".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
