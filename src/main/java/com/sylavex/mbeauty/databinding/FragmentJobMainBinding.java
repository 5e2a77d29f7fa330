/*
 * Binds the fragment_job_main layout, a ConstraintLayout root with fifteen required children: two
 * Group helpers, two ImageViews, six TextViews, a ConvenientBanner, a LinearLayout, a
 * RecyclerView, a SmartRefreshLayout and a nested ConstraintLayout. The inflate overloads inflate
 * the layout and pass the root to bind, which resolves the children one by one in a fixed order
 * and throws on the first id it cannot find. Construction happens only when every lookup succeeds,
 * so every public field of a returned binding is non-null and fixed for its lifetime.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.sylavex.mbeauty.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentJobMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group is a helper that controls the visibility of the views it references,
   * not a container. It is bound like any other view and must be present.
   */
  @NonNull
  public final Group JobTypeGroup;

  @NonNull
  public final ImageView JobTypeIv;

  @NonNull
  public final TextView JobTypeTv;

  @NonNull
  public final ConvenientBanner banner;

  @NonNull
  public final TextView bossBtn;

  @NonNull
  public final Group locationFilterGroup;

  @NonNull
  public final ImageView locationFilterIv;

  @NonNull
  public final TextView locationFilterTv;

  @NonNull
  public final TextView middleOperateBtn;

  @NonNull
  public final TextView niurenBtn;

  @NonNull
  public final LinearLayout noDataLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Found by id as a child, not taken from the root, so it is a different object from rootView.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView titleTop;

  /**
   * Nested ConstraintLayout, distinct from the root of the same type.
   */
  @NonNull
  public final ConstraintLayout topLayout;

  /**
   * Private. The argument order must match the call at the end of bind, because several parameters
   * share a type and a swap would still compile.
   */
  private FragmentJobMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group JobTypeGroup, @NonNull ImageView JobTypeIv, @NonNull TextView JobTypeTv,
      @NonNull ConvenientBanner banner, @NonNull TextView bossBtn,
      @NonNull Group locationFilterGroup, @NonNull ImageView locationFilterIv,
      @NonNull TextView locationFilterTv, @NonNull TextView middleOperateBtn,
      @NonNull TextView niurenBtn, @NonNull LinearLayout noDataLayout,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView titleTop, @NonNull ConstraintLayout topLayout) {
    this.rootView = rootView;
    this.JobTypeGroup = JobTypeGroup;
    this.JobTypeIv = JobTypeIv;
    this.JobTypeTv = JobTypeTv;
    this.banner = banner;
    this.bossBtn = bossBtn;
    this.locationFilterGroup = locationFilterGroup;
    this.locationFilterIv = locationFilterIv;
    this.locationFilterTv = locationFilterTv;
    this.middleOperateBtn = middleOperateBtn;
    this.niurenBtn = niurenBtn;
    this.noDataLayout = noDataLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleTop = titleTop;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJobMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJobMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets it supply layout params while the layout
    // root is returned. When attachToParent is true the parent must not be null.
    View root = inflater.inflate(R.layout.fragment_job_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJobMainBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The order of these checks decides which id is reported: if banner and titleTop are both
      // absent, banner is named because it is checked first.
      id = R.id.JobTypeGroup;
      Group JobTypeGroup = ViewBindings.findChildViewById(rootView, id);
      if (JobTypeGroup == null) {
        break missingId;
      }

      id = R.id.JobTypeIv;
      ImageView JobTypeIv = ViewBindings.findChildViewById(rootView, id);
      if (JobTypeIv == null) {
        break missingId;
      }

      id = R.id.JobTypeTv;
      TextView JobTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (JobTypeTv == null) {
        break missingId;
      }

      id = R.id.banner;
      // The assignment casts the found view to ConvenientBanner, so a view with this id but of
      // another type throws ClassCastException.
      ConvenientBanner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.boss_btn;
      TextView bossBtn = ViewBindings.findChildViewById(rootView, id);
      if (bossBtn == null) {
        break missingId;
      }

      id = R.id.locationFilterGroup;
      Group locationFilterGroup = ViewBindings.findChildViewById(rootView, id);
      if (locationFilterGroup == null) {
        break missingId;
      }

      id = R.id.locationFilterIv;
      ImageView locationFilterIv = ViewBindings.findChildViewById(rootView, id);
      if (locationFilterIv == null) {
        break missingId;
      }

      id = R.id.locationFilterTv;
      TextView locationFilterTv = ViewBindings.findChildViewById(rootView, id);
      if (locationFilterTv == null) {
        break missingId;
      }

      id = R.id.middle_operate_btn;
      TextView middleOperateBtn = ViewBindings.findChildViewById(rootView, id);
      if (middleOperateBtn == null) {
        break missingId;
      }

      id = R.id.niuren_btn;
      TextView niurenBtn = ViewBindings.findChildViewById(rootView, id);
      if (niurenBtn == null) {
        break missingId;
      }

      id = R.id.no_data_layout;
      LinearLayout noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // Looked up among the children, so the layout must place a SmartRefreshLayout with this id
      // below the root.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.titleTop;
      TextView titleTop = ViewBindings.findChildViewById(rootView, id);
      if (titleTop == null) {
        break missingId;
      }

      id = R.id.top_layout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; the fifteen arguments follow
      // the constructor's parameter order.
      return new FragmentJobMainBinding((ConstraintLayout) rootView, JobTypeGroup, JobTypeIv,
          JobTypeTv, banner, bossBtn, locationFilterGroup, locationFilterIv, locationFilterTv,
          middleOperateBtn, niurenBtn, noDataLayout, recyclerView, refreshLayout, titleTop,
          topLayout);
    }
    // getResourceName yields a name of the form package:id/entry, for example one ending in
    // id/top_layout when only the last check fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
