/*
 * Wraps the order detail screen's layout, R.layout.activity_order_detail, and exposes its 41 child
 * views as typed fields so callers need no lookups of their own. Either inflate overload builds
 * the view tree and passes its root to bind. bind looks up every child by ID, in a fixed order,
 * and hands them all to the private constructor. The first ID that cannot be found under the root
 * ends the lookups and raises a NullPointerException naming that ID, so any instance a caller
 * receives has every field filled.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.sylavex.mbeauty.R;
import com.sylavex.mbeauty.view.TitleBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Immutable after construction: each field is final and set once, and the only way to get an
 * instance is through bind.
 */
public final class ActivityOrderDetailBinding implements ViewBinding {
  /**
   * Private, so the root is reached only through getRoot. bind fills it by casting the view it was
   * given to ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  /**
   * Each public view field below is non-null in any returned instance, because bind breaks off
   * before construction when any lookup returns null.
   */
  public final LinearLayout bottomLayout;

  /**
   * Only found here: this class sets no adapter or layout manager on the list, so the caller must
   * attach them before it shows rows.
   */
  public final RecyclerView childRecyclerView;

  public final TextView copyTv;

  public final TextView courseDesc;

  public final ImageView courseImg;

  public final ConstraintLayout courseOrderInfoLayout;

  public final TextView coursePrice;

  public final TextView courseTitle;

  public final TextView courseType;

  public final LinearLayout createTimeLayout;

  public final TextView createTimeTime;

  public final TextView duihuan;

  public final TextView duihuanCode;

  public final ConstraintLayout duihuanCodeLayout;

  public final TextView duihuanmaTips;

  public final TextView fahuoTime;

  public final LinearLayout fahuoTimeLayout;

  public final TextView fahuoTips;

  public final TextView fukuanTime;

  public final LinearLayout fukuanTimeLayout;

  public final TextView getGood;

  public final ImageView kefuTv;

  public final TextView orderCountPrice;

  public final TextView orderItemSize;

  public final TextView orderNotes;

  public final TextView orderNum;

  public final LinearLayout orderNumLayout;

  public final TextView orderStatus;

  public final TextView overTime;

  public final LinearLayout overTimeLayout;

  public final TextView realPay;

  public final FrameLayout realPayLayout;

  /**
   * The field keeps the layout's own ID, R.id.scrollView, as it stands, unlike the snake_case IDs
   * of its neighbours.
   */
  public final ScrollView scrollView;

  public final TextView seeWuliu;

  public final TextView shouhuoInfo;

  public final LinearLayout shouhuoLayout;

  /**
   * Uses the app's own TitleBar type; it is bound with the same lookup and null check as the
   * framework widgets.
   */
  public final TitleBar titleBar;

  public final TextView wosibiInfo;

  public final FrameLayout wosibiLayout;

  public final TextView youhuiquanInfo;

  public final FrameLayout youhuiquanLayout;

  /**
   * Private and only called from bind, after all 41 lookups have succeeded, so no field can be
   * null. The argument order must match the parameter list exactly, since many parameters share
   * the TextView type and a swap would still compile.
   */
  private ActivityOrderDetailBinding(ConstraintLayout rootView, LinearLayout bottomLayout,
      RecyclerView childRecyclerView, TextView copyTv, TextView courseDesc, ImageView courseImg,
      ConstraintLayout courseOrderInfoLayout, TextView coursePrice, TextView courseTitle,
      TextView courseType, LinearLayout createTimeLayout, TextView createTimeTime, TextView duihuan,
      TextView duihuanCode, ConstraintLayout duihuanCodeLayout, TextView duihuanmaTips,
      TextView fahuoTime, LinearLayout fahuoTimeLayout, TextView fahuoTips, TextView fukuanTime,
      LinearLayout fukuanTimeLayout, TextView getGood, ImageView kefuTv, TextView orderCountPrice,
      TextView orderItemSize, TextView orderNotes, TextView orderNum, LinearLayout orderNumLayout,
      TextView orderStatus, TextView overTime, LinearLayout overTimeLayout, TextView realPay,
      FrameLayout realPayLayout, ScrollView scrollView, TextView seeWuliu, TextView shouhuoInfo,
      LinearLayout shouhuoLayout, TitleBar titleBar, TextView wosibiInfo,
      FrameLayout wosibiLayout, TextView youhuiquanInfo, FrameLayout youhuiquanLayout) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.childRecyclerView = childRecyclerView;
    this.copyTv = copyTv;
    this.courseDesc = courseDesc;
    this.courseImg = courseImg;
    this.courseOrderInfoLayout = courseOrderInfoLayout;
    this.coursePrice = coursePrice;
    this.courseTitle = courseTitle;
    this.courseType = courseType;
    this.createTimeLayout = createTimeLayout;
    this.createTimeTime = createTimeTime;
    this.duihuan = duihuan;
    this.duihuanCode = duihuanCode;
    this.duihuanCodeLayout = duihuanCodeLayout;
    this.duihuanmaTips = duihuanmaTips;
    this.fahuoTime = fahuoTime;
    this.fahuoTimeLayout = fahuoTimeLayout;
    this.fahuoTips = fahuoTips;
    this.fukuanTime = fukuanTime;
    this.fukuanTimeLayout = fukuanTimeLayout;
    this.getGood = getGood;
    this.kefuTv = kefuTv;
    this.orderCountPrice = orderCountPrice;
    this.orderItemSize = orderItemSize;
    this.orderNotes = orderNotes;
    this.orderNum = orderNum;
    this.orderNumLayout = orderNumLayout;
    this.orderStatus = orderStatus;
    this.overTime = overTime;
    this.overTimeLayout = overTimeLayout;
    this.realPay = realPay;
    this.realPayLayout = realPayLayout;
    this.scrollView = scrollView;
    this.seeWuliu = seeWuliu;
    this.shouhuoInfo = shouhuoInfo;
    this.shouhuoLayout = shouhuoLayout;
    this.titleBar = titleBar;
    this.wosibiInfo = wosibiInfo;
    this.wosibiLayout = wosibiLayout;
    this.youhuiquanInfo = youhuiquanInfo;
    this.youhuiquanLayout = youhuiquanLayout;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers get the concrete root
   * without casting.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a detached tree: no parent, so the root carries no layout params from a
   * container, and nothing is attached.
   */
  public static ActivityOrderDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A caller that passes attachToParent as true must also pass a non-null parent, because the view
   * is added to it directly.
   */
  public static ActivityOrderDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when a parent is given, because LayoutInflater
    // returns the parent rather than the new layout when it attaches. The parent is still passed
    // so that the root's layout params are built for that container type.
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    // Attaching by hand after inflating keeps root pointing at the layout itself, which bind needs
    // as its search root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an already inflated tree, for example one inflated elsewhere or reused. rootView must be
   * a ConstraintLayout or the cast at construction throws a ClassCastException after all the
   * lookups pass.
   */
  public static ActivityOrderDetailBinding bind(View rootView) {
    // Declared outside the labelled block so its last value is still in scope when a break lands
    // after the block.
    int id;
    // The labelled block gives a single exit for every missing view; breaking out skips the return
    // and falls through to the error.
    missingId: {
      // id is set before each lookup, so after a break it holds the ID of the view that was not
      // found.
      id = R.id.bottom_layout;
      // ViewBindings.findChildViewById looks for the ID among rootView's descendants and returns
      // null when nothing matches.
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.child_recycler_view;
      RecyclerView childRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (childRecyclerView == null) {
        break missingId;
      }

      id = R.id.copy_tv;
      TextView copyTv = ViewBindings.findChildViewById(rootView, id);
      if (copyTv == null) {
        break missingId;
      }

      id = R.id.course_desc;
      TextView courseDesc = ViewBindings.findChildViewById(rootView, id);
      if (courseDesc == null) {
        break missingId;
      }

      // Lookups run top to bottom, so only the first missing view is reported: if bottom_layout
      // through course_desc are found but course_img is not, id stays R.id.course_img and the
      // later lookups never run.
      id = R.id.course_img;
      ImageView courseImg = ViewBindings.findChildViewById(rootView, id);
      if (courseImg == null) {
        break missingId;
      }

      id = R.id.course_order_info_layout;
      ConstraintLayout courseOrderInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (courseOrderInfoLayout == null) {
        break missingId;
      }

      id = R.id.course_price;
      TextView coursePrice = ViewBindings.findChildViewById(rootView, id);
      if (coursePrice == null) {
        break missingId;
      }

      id = R.id.course_title;
      TextView courseTitle = ViewBindings.findChildViewById(rootView, id);
      if (courseTitle == null) {
        break missingId;
      }

      id = R.id.course_type;
      TextView courseType = ViewBindings.findChildViewById(rootView, id);
      if (courseType == null) {
        break missingId;
      }

      id = R.id.create_time_layout;
      LinearLayout createTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (createTimeLayout == null) {
        break missingId;
      }

      id = R.id.create_time_time;
      TextView createTimeTime = ViewBindings.findChildViewById(rootView, id);
      if (createTimeTime == null) {
        break missingId;
      }

      id = R.id.duihuan;
      TextView duihuan = ViewBindings.findChildViewById(rootView, id);
      if (duihuan == null) {
        break missingId;
      }

      id = R.id.duihuan_code;
      TextView duihuanCode = ViewBindings.findChildViewById(rootView, id);
      if (duihuanCode == null) {
        break missingId;
      }

      id = R.id.duihuan_code_layout;
      ConstraintLayout duihuanCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (duihuanCodeLayout == null) {
        break missingId;
      }

      id = R.id.duihuanma_tips;
      TextView duihuanmaTips = ViewBindings.findChildViewById(rootView, id);
      if (duihuanmaTips == null) {
        break missingId;
      }

      id = R.id.fahuo_time;
      TextView fahuoTime = ViewBindings.findChildViewById(rootView, id);
      if (fahuoTime == null) {
        break missingId;
      }

      id = R.id.fahuo_time_layout;
      LinearLayout fahuoTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (fahuoTimeLayout == null) {
        break missingId;
      }

      id = R.id.fahuo_tips;
      TextView fahuoTips = ViewBindings.findChildViewById(rootView, id);
      if (fahuoTips == null) {
        break missingId;
      }

      id = R.id.fukuan_time;
      TextView fukuanTime = ViewBindings.findChildViewById(rootView, id);
      if (fukuanTime == null) {
        break missingId;
      }

      id = R.id.fukuan_time_layout;
      LinearLayout fukuanTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (fukuanTimeLayout == null) {
        break missingId;
      }

      id = R.id.get_good;
      TextView getGood = ViewBindings.findChildViewById(rootView, id);
      if (getGood == null) {
        break missingId;
      }

      id = R.id.kefu_tv;
      ImageView kefuTv = ViewBindings.findChildViewById(rootView, id);
      if (kefuTv == null) {
        break missingId;
      }

      id = R.id.order_count_price;
      TextView orderCountPrice = ViewBindings.findChildViewById(rootView, id);
      if (orderCountPrice == null) {
        break missingId;
      }

      id = R.id.order_item_size;
      TextView orderItemSize = ViewBindings.findChildViewById(rootView, id);
      if (orderItemSize == null) {
        break missingId;
      }

      id = R.id.order_notes;
      TextView orderNotes = ViewBindings.findChildViewById(rootView, id);
      if (orderNotes == null) {
        break missingId;
      }

      id = R.id.order_num;
      TextView orderNum = ViewBindings.findChildViewById(rootView, id);
      if (orderNum == null) {
        break missingId;
      }

      id = R.id.order_num_layout;
      LinearLayout orderNumLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderNumLayout == null) {
        break missingId;
      }

      id = R.id.order_status;
      TextView orderStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.over_time;
      TextView overTime = ViewBindings.findChildViewById(rootView, id);
      if (overTime == null) {
        break missingId;
      }

      id = R.id.over_time_layout;
      LinearLayout overTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (overTimeLayout == null) {
        break missingId;
      }

      id = R.id.real_pay;
      TextView realPay = ViewBindings.findChildViewById(rootView, id);
      if (realPay == null) {
        break missingId;
      }

      id = R.id.real_pay_layout;
      FrameLayout realPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (realPayLayout == null) {
        break missingId;
      }

      // Same pattern: a null result here leaves id at R.id.scrollView, and the error names that
      // resource.
      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.see_wuliu;
      TextView seeWuliu = ViewBindings.findChildViewById(rootView, id);
      if (seeWuliu == null) {
        break missingId;
      }

      id = R.id.shouhuo_info;
      TextView shouhuoInfo = ViewBindings.findChildViewById(rootView, id);
      if (shouhuoInfo == null) {
        break missingId;
      }

      id = R.id.shouhuo_layout;
      LinearLayout shouhuoLayout = ViewBindings.findChildViewById(rootView, id);
      if (shouhuoLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.wosibi_info;
      TextView wosibiInfo = ViewBindings.findChildViewById(rootView, id);
      if (wosibiInfo == null) {
        break missingId;
      }

      id = R.id.wosibi_layout;
      FrameLayout wosibiLayout = ViewBindings.findChildViewById(rootView, id);
      if (wosibiLayout == null) {
        break missingId;
      }

      id = R.id.youhuiquan_info;
      TextView youhuiquanInfo = ViewBindings.findChildViewById(rootView, id);
      if (youhuiquanInfo == null) {
        break missingId;
      }

      // Last required view; once it is found every local is non-null and construction can proceed.
      id = R.id.youhuiquan_layout;
      FrameLayout youhuiquanLayout = ViewBindings.findChildViewById(rootView, id);
      if (youhuiquanLayout == null) {
        break missingId;
      }

      // Reached only when all 41 lookups succeeded. The cast relies on the layout's root being a
      // ConstraintLayout.
      return new ActivityOrderDetailBinding((ConstraintLayout) rootView, bottomLayout,
          childRecyclerView, copyTv, courseDesc, courseImg, courseOrderInfoLayout, coursePrice,
          courseTitle, courseType, createTimeLayout, createTimeTime, duihuan, duihuanCode,
          duihuanCodeLayout, duihuanmaTips, fahuoTime, fahuoTimeLayout, fahuoTips, fukuanTime,
          fukuanTimeLayout, getGood, kefuTv, orderCountPrice, orderItemSize, orderNotes, orderNum,
          orderNumLayout, orderStatus, overTime, overTimeLayout, realPay, realPayLayout, scrollView,
          seeWuliu, shouhuoInfo, shouhuoLayout, titleBar, wosibiInfo, wosibiLayout, youhuiquanInfo,
          youhuiquanLayout);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full resource
    // name, which ends in the entry, such as id/course_img, so the message says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying that name instead of returning a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
