/*
 * Binds the activity_hundred_doctor_video_detail layout under a ConstraintLayout root. It exposes
 * nineteen views, including four RecyclerViews, a SmartRefreshLayout, a banner, a
 * HundredDoctorVideoDetailTopView, nested layouts, image and text views, and two plain Views. The
 * inflate overloads inflate the resource and hand the root to bind. bind resolves every id in
 * alphabetical field order and fails fast on the first one it cannot find. The result is an object
 * of final, non-null references whose views belong to the tree the caller attaches.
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
import com.sylavex.mbeauty.hundred_doctor.view.HundredDoctorVideoDetailTopView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Each public field is final and assigned once in the private constructor. Code holding a binding
 * can therefore read the fields without null checks, but cannot swap a view for another.
 */
public final class ActivityHundredDoctorVideoDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ConvenientBanner banner;

  @NonNull
  public final LinearLayout bookRecommendLayout;

  /**
   * This layout has four separate RecyclerView fields, bookRecommendRecyclerView,
   * courseRecyclerView, productRecommendRecyclerView and recyclerView, each bound to its own id.
   * Code must pick the field that matches the list it fills.
   */
  @NonNull
  public final RecyclerView bookRecommendRecyclerView;

  @NonNull
  public final TextView bottomBtn;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView catalogs;

  @NonNull
  public final TextView commentNumTv;

  @NonNull
  public final LinearLayout courseLayout;

  @NonNull
  public final RecyclerView courseRecyclerView;

  /**
   * The field is typed as this custom view class. The lookup's assignment cast requires the view
   * under detailTopView to be an instance of it.
   */
  @NonNull
  public final HundredDoctorVideoDetailTopView detailTopView;

  @NonNull
  public final TextView mediaSpeed;

  @NonNull
  public final LinearLayout productRecommendLayout;

  @NonNull
  public final RecyclerView productRecommendRecyclerView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView shareIv;

  /**
   * statusBarView and bottomLine are plain Views, so any widget class under those ids is accepted.
   */
  @NonNull
  public final View statusBarView;

  /**
   * topLayout is a ConstraintLayout nested in the tree, distinct from the private root that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout topLayout;

  /**
   * The private constructor takes twenty arguments, the root plus nineteen views, in the order
   * bind passes them. A new view must be added consistently to the fields, the parameters, the
   * assignments and the lookups.
   */
  private ActivityHundredDoctorVideoDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIv, @NonNull ConvenientBanner banner,
      @NonNull LinearLayout bookRecommendLayout,
      @NonNull RecyclerView bookRecommendRecyclerView, @NonNull TextView bottomBtn,
      @NonNull View bottomLine, @NonNull TextView catalogs, @NonNull TextView commentNumTv,
      @NonNull LinearLayout courseLayout, @NonNull RecyclerView courseRecyclerView,
      @NonNull HundredDoctorVideoDetailTopView detailTopView, @NonNull TextView mediaSpeed,
      @NonNull LinearLayout productRecommendLayout,
      @NonNull RecyclerView productRecommendRecyclerView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ImageView shareIv,
      @NonNull View statusBarView, @NonNull ConstraintLayout topLayout) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.banner = banner;
    this.bookRecommendLayout = bookRecommendLayout;
    this.bookRecommendRecyclerView = bookRecommendRecyclerView;
    this.bottomBtn = bottomBtn;
    this.bottomLine = bottomLine;
    this.catalogs = catalogs;
    this.commentNumTv = commentNumTv;
    this.courseLayout = courseLayout;
    this.courseRecyclerView = courseRecyclerView;
    this.detailTopView = detailTopView;
    this.mediaSpeed = mediaSpeed;
    this.productRecommendLayout = productRecommendLayout;
    this.productRecommendRecyclerView = productRecommendRecyclerView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.shareIv = shareIv;
    this.statusBarView = statusBarView;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHundredDoctorVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root has no parent-derived layout params until the
    // caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHundredDoctorVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the inflated root; parent, when given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_hundred_doctor_video_detail, parent, false);
    // Attaching dereferences parent directly, so a null parent with true throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHundredDoctorVideoDetailBinding bind(@NonNull View rootView) {
    int id;
    // There are nineteen lookups in a fixed order. Each one sets id before its null check, so the
    // error reports the first absent view. For example, if course_layout and topLayout are both
    // absent, the eight earlier lookups pass and only course_layout is named.
    missingId: {
      id = R.id.backIv;
      // The search covers descendants of the root but not the root itself. With duplicate ids, the
      // first match in child order wins.
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.banner;
      ConvenientBanner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.book_recommend_layout;
      LinearLayout bookRecommendLayout = ViewBindings.findChildViewById(rootView, id);
      if (bookRecommendLayout == null) {
        break missingId;
      }

      id = R.id.book_recommend_recycler_view;
      RecyclerView bookRecommendRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (bookRecommendRecyclerView == null) {
        break missingId;
      }

      id = R.id.bottomBtn;
      TextView bottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (bottomBtn == null) {
        break missingId;
      }

      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.catalogs;
      TextView catalogs = ViewBindings.findChildViewById(rootView, id);
      if (catalogs == null) {
        break missingId;
      }

      id = R.id.commentNumTv;
      TextView commentNumTv = ViewBindings.findChildViewById(rootView, id);
      if (commentNumTv == null) {
        break missingId;
      }

      id = R.id.course_layout;
      LinearLayout courseLayout = ViewBindings.findChildViewById(rootView, id);
      if (courseLayout == null) {
        break missingId;
      }

      id = R.id.course_recycler_view;
      RecyclerView courseRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (courseRecyclerView == null) {
        break missingId;
      }

      id = R.id.detailTopView;
      // The assignment casts the generic lookup result, so a different class under this id throws
      // ClassCastException rather than reaching the break.
      HundredDoctorVideoDetailTopView detailTopView = ViewBindings.findChildViewById(rootView, id);
      if (detailTopView == null) {
        break missingId;
      }

      id = R.id.mediaSpeed;
      TextView mediaSpeed = ViewBindings.findChildViewById(rootView, id);
      if (mediaSpeed == null) {
        break missingId;
      }

      id = R.id.product_recommend_layout;
      LinearLayout productRecommendLayout = ViewBindings.findChildViewById(rootView, id);
      if (productRecommendLayout == null) {
        break missingId;
      }

      id = R.id.product_recommend_recycler_view;
      RecyclerView productRecommendRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (productRecommendRecyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // This plain recyclerView id is distinct from the three prefixed recycler ids looked up
      // above.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.shareIv;
      ImageView shareIv = ViewBindings.findChildViewById(rootView, id);
      if (shareIv == null) {
        break missingId;
      }

      id = R.id.statusBarView;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.topLayout;
      // topLayout is the last lookup; the constructor call is reachable only after it returns
      // non-null.
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; another root class fails
      // here after all nineteen lookups pass.
      return new ActivityHundredDoctorVideoDetailBinding((ConstraintLayout) rootView, backIv,
          banner, bookRecommendLayout, bookRecommendRecyclerView, bottomBtn, bottomLine, catalogs,
          commentNumTv, courseLayout, courseRecyclerView, detailTopView, mediaSpeed,
          productRecommendLayout, productRecommendRecyclerView, recyclerView, refreshLayout,
          shareIv, statusBarView, topLayout);
    }
    // This is reached only through a break. The resource name of the unresolved id is appended to
    // the fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
