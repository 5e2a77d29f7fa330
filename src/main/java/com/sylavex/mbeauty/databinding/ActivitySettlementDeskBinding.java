/*
 * Wraps the views of the settlement desk layout, which holds banner, course, coupon, balance and
 * payment option views, behind typed final fields. Either inflate overload builds the view tree
 * and hands its root to bind. bind fetches each required child by ID in a fixed order and only
 * then calls the private constructor. If any child is absent, the lookups stop and a
 * NullPointerException names that first missing ID. One ID constant is taken from a library's R
 * class, not the app's own.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.sylavex.mbeauty.R;

public final class ActivitySettlementDeskBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; its type is ConstraintLayout because bind
   * casts the given root to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field is final and assigned once in the constructor; bind refuses to
   * construct while any lookup is null, so these are never null.
   */
  @NonNull
  public final ConstraintLayout advertLayout;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ConstraintLayout balanceLayout;

  @NonNull
  public final ImageView balanceSelect;

  @NonNull
  public final TextView balanceTitle;

  /**
   * The banner view is a class from an imported library, so the layout must place that exact type
   * under the banner ID for the lookup's assignment to succeed.
   */
  @NonNull
  public final ConvenientBanner banner;

  @NonNull
  public final ConstraintLayout couponLayout;

  @NonNull
  public final TextView couponSize;

  @NonNull
  public final TextView couponTitle;

  @NonNull
  public final ConstraintLayout courseDetailLayout;

  @NonNull
  public final ImageView courseImage;

  @NonNull
  public final TextView coursePrice;

  @NonNull
  public final TextView courseTitle;

  @NonNull
  public final ImageView goRightIv;

  /**
   * Typed as plain View, so any view class under middle_line or middle_line2 is accepted.
   */
  @NonNull
  public final View middleLine;

  @NonNull
  public final View middleLine2;

  @NonNull
  public final TextView okTv;

  @NonNull
  public final LinearLayout selectPayWayLayout;

  @NonNull
  public final TextView subtractWsb;

  /**
   * Filled from an ID constant in com.luck.picture.lib.R, not the app's R, so the layout view must
   * carry the ID that resolves to that constant.
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final TextView totalPrice;

  @NonNull
  public final ConstraintLayout wxPayLayout;

  @NonNull
  public final ImageView wxSelect;

  @NonNull
  public final TextView wxTitle;

  @NonNull
  public final ConstraintLayout zfbPayLayout;

  @NonNull
  public final ImageView zfbSelect;

  @NonNull
  public final TextView zfbTitle;

  /**
   * Private, so instances come only from bind after all twenty-seven child lookups have returned a
   * view.
   */
  private ActivitySettlementDeskBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout advertLayout, @NonNull ImageView backIv,
      @NonNull ConstraintLayout balanceLayout, @NonNull ImageView balanceSelect,
      @NonNull TextView balanceTitle, @NonNull ConvenientBanner banner,
      @NonNull ConstraintLayout couponLayout, @NonNull TextView couponSize,
      @NonNull TextView couponTitle, @NonNull ConstraintLayout courseDetailLayout,
      @NonNull ImageView courseImage, @NonNull TextView coursePrice, @NonNull TextView courseTitle,
      @NonNull ImageView goRightIv, @NonNull View middleLine, @NonNull View middleLine2,
      @NonNull TextView okTv, @NonNull LinearLayout selectPayWayLayout,
      @NonNull TextView subtractWsb, @NonNull TextView title, @NonNull TextView totalPrice,
      @NonNull ConstraintLayout wxPayLayout, @NonNull ImageView wxSelect, @NonNull TextView wxTitle,
      @NonNull ConstraintLayout zfbPayLayout, @NonNull ImageView zfbSelect,
      @NonNull TextView zfbTitle) {
    this.rootView = rootView;
    this.advertLayout = advertLayout;
    this.backIv = backIv;
    this.balanceLayout = balanceLayout;
    this.balanceSelect = balanceSelect;
    this.balanceTitle = balanceTitle;
    this.banner = banner;
    this.couponLayout = couponLayout;
    this.couponSize = couponSize;
    this.couponTitle = couponTitle;
    this.courseDetailLayout = courseDetailLayout;
    this.courseImage = courseImage;
    this.coursePrice = coursePrice;
    this.courseTitle = courseTitle;
    this.goRightIv = goRightIv;
    this.middleLine = middleLine;
    this.middleLine2 = middleLine2;
    this.okTv = okTv;
    this.selectPayWayLayout = selectPayWayLayout;
    this.subtractWsb = subtractWsb;
    this.title = title;
    this.totalPrice = totalPrice;
    this.wxPayLayout = wxPayLayout;
    this.wxSelect = wxSelect;
    this.wxTitle = wxTitle;
    this.zfbPayLayout = zfbPayLayout;
    this.zfbSelect = zfbSelect;
    this.zfbTitle = zfbTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettlementDeskBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the caller is left to place the returned root
    // in a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettlementDeskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left off even when a parent is given, because with it on the inflater would
    // return the parent instead of the layout root that bind needs.
    View root = inflater.inflate(R.layout.activity_settlement_desk, parent, false);
    if (attachToParent) {
      // Because attaching happens here by hand, attachToParent set to true needs a non-null
      // parent.
      parent.addView(root);
    }
    // Any missing required view surfaces here as the NullPointerException thrown by bind.
    return bind(root);
  }

  @NonNull
  public static ActivitySettlementDeskBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Breaking out of this labeled block jumps past the return to the error lines at the end, with
    // id left at the ID whose lookup returned null.
    missingId: {
      id = R.id.advert_layout;
      // Lookups run in field order, so if advert_layout and back_iv are present but balance_layout
      // is not, the third check breaks and balance_layout is the ID reported even if later IDs are
      // also missing.
      ConstraintLayout advertLayout = ViewBindings.findChildViewById(rootView, id);
      if (advertLayout == null) {
        break missingId;
      }

      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.balance_layout;
      ConstraintLayout balanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (balanceLayout == null) {
        break missingId;
      }

      id = R.id.balance_select;
      ImageView balanceSelect = ViewBindings.findChildViewById(rootView, id);
      if (balanceSelect == null) {
        break missingId;
      }

      id = R.id.balance_title;
      TextView balanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (balanceTitle == null) {
        break missingId;
      }

      id = R.id.banner;
      // The generic lookup result is checked against the declared type on assignment, so a view of
      // another class under this ID throws a ClassCastException here.
      ConvenientBanner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.coupon_layout;
      ConstraintLayout couponLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponLayout == null) {
        break missingId;
      }

      id = R.id.coupon_size;
      TextView couponSize = ViewBindings.findChildViewById(rootView, id);
      if (couponSize == null) {
        break missingId;
      }

      id = R.id.coupon_title;
      TextView couponTitle = ViewBindings.findChildViewById(rootView, id);
      if (couponTitle == null) {
        break missingId;
      }

      id = R.id.course_detail_layout;
      ConstraintLayout courseDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailLayout == null) {
        break missingId;
      }

      id = R.id.course_image;
      ImageView courseImage = ViewBindings.findChildViewById(rootView, id);
      if (courseImage == null) {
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

      id = R.id.go_right_iv;
      ImageView goRightIv = ViewBindings.findChildViewById(rootView, id);
      if (goRightIv == null) {
        break missingId;
      }

      id = R.id.middle_line;
      // As with the other lookups, this fails only when no view has the ID; the view's class is
      // not restricted beyond View.
      View middleLine = ViewBindings.findChildViewById(rootView, id);
      if (middleLine == null) {
        break missingId;
      }

      id = R.id.middle_line2;
      View middleLine2 = ViewBindings.findChildViewById(rootView, id);
      if (middleLine2 == null) {
        break missingId;
      }

      id = R.id.ok_tv;
      TextView okTv = ViewBindings.findChildViewById(rootView, id);
      if (okTv == null) {
        break missingId;
      }

      id = R.id.select_pay_way_layout;
      LinearLayout selectPayWayLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectPayWayLayout == null) {
        break missingId;
      }

      id = R.id.subtract_wsb;
      TextView subtractWsb = ViewBindings.findChildViewById(rootView, id);
      if (subtractWsb == null) {
        break missingId;
      }

      // This ID comes from the library's R class; the error path passes it to getResourceName, so
      // a failure here names the resource that constant resolves to.
      id = com.luck.picture.lib.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.total_price;
      TextView totalPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalPrice == null) {
        break missingId;
      }

      id = R.id.wx_pay_layout;
      ConstraintLayout wxPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (wxPayLayout == null) {
        break missingId;
      }

      id = R.id.wx_select;
      ImageView wxSelect = ViewBindings.findChildViewById(rootView, id);
      if (wxSelect == null) {
        break missingId;
      }

      id = R.id.wx_title;
      TextView wxTitle = ViewBindings.findChildViewById(rootView, id);
      if (wxTitle == null) {
        break missingId;
      }

      id = R.id.zfb_pay_layout;
      ConstraintLayout zfbPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (zfbPayLayout == null) {
        break missingId;
      }

      id = R.id.zfb_select;
      ImageView zfbSelect = ViewBindings.findChildViewById(rootView, id);
      if (zfbSelect == null) {
        break missingId;
      }

      id = R.id.zfb_title;
      TextView zfbTitle = ViewBindings.findChildViewById(rootView, id);
      if (zfbTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; a layout whose root is another type fails with
      // a ClassCastException even when every child is present.
      return new ActivitySettlementDeskBinding((ConstraintLayout) rootView, advertLayout, backIv,
          balanceLayout, balanceSelect, balanceTitle, banner, couponLayout, couponSize, couponTitle,
          courseDetailLayout, courseImage, coursePrice, courseTitle, goRightIv, middleLine,
          middleLine2, okTv, selectPayWayLayout, subtractWsb, title, totalPrice, wxPayLayout,
          wxSelect, wxTitle, zfbPayLayout, zfbSelect, zfbTitle);
    }
    // Maps the failing integer ID to its resource name, such as package:id/balance_layout for the
    // example above, so the thrown message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
