/*
 * Binds the activity_hundred_doctor_main layout, whose ConstraintLayout root holds seventeen named
 * views. These include a banner, a tab layout, a ViewPager, a Lottie animation view, a TitleBar
 * and several text and image views. The inflate overloads build the tree from the resource and
 * pass the root to bind. bind resolves every id in the order its fields are declared and stops at
 * the first one that is missing. It either returns an object whose public fields are all non-null
 * or throws a NullPointerException naming that id. The binding stores only these references and
 * adds no behaviour.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.sylavex.mbeauty.R;
import com.sylavex.mbeauty.view.TitleBar;
import com.sylavex.mbeauty.view.smarttablayout.SmartTabLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityHundredDoctorMainBinding implements ViewBinding {
  /**
   * The root is kept private and exposed through getRoot, which narrows the ViewBinding return
   * type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConvenientBanner banner;

  @NonNull
  public final TextView bottomBtn;

  /**
   * This is a separate ConstraintLayout nested inside the root, not the root itself; the two are
   * reached through different fields.
   */
  @NonNull
  public final ConstraintLayout bottomLayout;

  /**
   * bottomLine and headBottomLine are plain Views, so each matches any widget class under its id.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView commentNum;

  @NonNull
  public final TextView freeGetGoldCoin;

  @NonNull
  public final TextView getCourse;

  @NonNull
  public final TextView goldCoinDesc;

  @NonNull
  public final ImageView goldCoinIv;

  @NonNull
  public final TextView goldCoinNum;

  @NonNull
  public final View headBottomLine;

  @NonNull
  public final SmartTabLayout indicator;

  @NonNull
  public final TextView renzhengNum;

  @NonNull
  public final LottieAnimationView signIn;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView updateNum;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The constructor is private and takes eighteen arguments, the root plus one per field, in the
   * order bind passes them. Adding a view to the layout means adding a field, a parameter, an
   * assignment and a lookup step in matching positions.
   */
  private ActivityHundredDoctorMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConvenientBanner banner, @NonNull TextView bottomBtn,
      @NonNull ConstraintLayout bottomLayout, @NonNull View bottomLine,
      @NonNull TextView commentNum, @NonNull TextView freeGetGoldCoin, @NonNull TextView getCourse,
      @NonNull TextView goldCoinDesc, @NonNull ImageView goldCoinIv, @NonNull TextView goldCoinNum,
      @NonNull View headBottomLine, @NonNull SmartTabLayout indicator,
      @NonNull TextView renzhengNum, @NonNull LottieAnimationView signIn,
      @NonNull TitleBar titleBar, @NonNull TextView updateNum, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.banner = banner;
    this.bottomBtn = bottomBtn;
    this.bottomLayout = bottomLayout;
    this.bottomLine = bottomLine;
    this.commentNum = commentNum;
    this.freeGetGoldCoin = freeGetGoldCoin;
    this.getCourse = getCourse;
    this.goldCoinDesc = goldCoinDesc;
    this.goldCoinIv = goldCoinIv;
    this.goldCoinNum = goldCoinNum;
    this.headBottomLine = headBottomLine;
    this.indicator = indicator;
    this.renzhengNum = renzhengNum;
    this.signIn = signIn;
    this.titleBar = titleBar;
    this.updateNum = updateNum;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHundredDoctorMainBinding inflate(@NonNull LayoutInflater inflater) {
    // This uses no parent and no attaching, so the root has no parent-supplied layout params until
    // the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHundredDoctorMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the new root itself; parent, if non-null, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_hundred_doctor_main, parent, false);
    // A true flag requires a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHundredDoctorMainBinding bind(@NonNull View rootView) {
    int id;
    // There are seventeen lookups, each setting id before its null check. The break therefore
    // always carries the id of the view that was not found. For example, if sign_in is missing,
    // the fourteen earlier ids resolve and the message names sign_in.
    missingId: {
      id = R.id.banner;
      // Lookups search the root's descendants. If two views share an id, the one reached first in
      // child order is bound.
      ConvenientBanner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bottomBtn;
      TextView bottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (bottomBtn == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.commentNum;
      TextView commentNum = ViewBindings.findChildViewById(rootView, id);
      if (commentNum == null) {
        break missingId;
      }

      id = R.id.free_get_gold_coin;
      TextView freeGetGoldCoin = ViewBindings.findChildViewById(rootView, id);
      if (freeGetGoldCoin == null) {
        break missingId;
      }

      id = R.id.get_course;
      TextView getCourse = ViewBindings.findChildViewById(rootView, id);
      if (getCourse == null) {
        break missingId;
      }

      id = R.id.gold_coin_desc;
      TextView goldCoinDesc = ViewBindings.findChildViewById(rootView, id);
      if (goldCoinDesc == null) {
        break missingId;
      }

      id = R.id.gold_coin_iv;
      ImageView goldCoinIv = ViewBindings.findChildViewById(rootView, id);
      if (goldCoinIv == null) {
        break missingId;
      }

      id = R.id.gold_coin_num;
      TextView goldCoinNum = ViewBindings.findChildViewById(rootView, id);
      if (goldCoinNum == null) {
        break missingId;
      }

      id = R.id.head_bottom_line;
      View headBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (headBottomLine == null) {
        break missingId;
      }

      id = R.id.indicator;
      // The result is cast to SmartTabLayout on assignment. A view of another class under
      // indicator throws a ClassCastException here instead of breaking out of the block.
      SmartTabLayout indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.renzhengNum;
      TextView renzhengNum = ViewBindings.findChildViewById(rootView, id);
      if (renzhengNum == null) {
        break missingId;
      }

      id = R.id.sign_in;
      // The same assignment cast applies to the Lottie view type; a mismatched class fails with
      // ClassCastException.
      LottieAnimationView signIn = ViewBindings.findChildViewById(rootView, id);
      if (signIn == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.updateNum;
      TextView updateNum = ViewBindings.findChildViewById(rootView, id);
      if (updateNum == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // This is the last lookup. Only after it succeeds can control reach the constructor call
      // below.
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout, otherwise this cast fails after every lookup
      // has passed.
      return new ActivityHundredDoctorMainBinding((ConstraintLayout) rootView, banner, bottomBtn,
          bottomLayout, bottomLine, commentNum, freeGetGoldCoin, getCourse, goldCoinDesc,
          goldCoinIv, goldCoinNum, headBottomLine, indicator, renzhengNum, signIn, titleBar,
          updateNum, viewPager);
    }
    // getResourceName expands the failing integer id into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
