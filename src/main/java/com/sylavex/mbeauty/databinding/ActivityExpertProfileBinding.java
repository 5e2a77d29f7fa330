/*
 * Collects fourteen required views of a ConstraintLayout-rooted layout, including an AppBarLayout,
 * a SmartTabLayout, a ViewPager, a RecyclerView, a TitleBar and several image and text views. Both
 * inflate overloads create the hierarchy from one fixed layout id and pass its root to bind. bind
 * resolves the fourteen ids strictly in sequence and constructs the binding only after the last
 * lookup succeeds, so every public field is non-null. Otherwise it throws an exception naming the
 * first id it failed to find.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.sylavex.mbeauty.R;
import com.sylavex.mbeauty.view.TitleBar;
import com.sylavex.mbeauty.view.smarttablayout.SmartTabLayout;

public final class ActivityExpertProfileBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppBarLayout appBarLayout;

  public final ImageView bgImg;

  public final TextView focus;

  public final ImageView headImg;

  /**
   * indicator is a SmartTabLayout from the app's own view package, held separately from viewPager;
   * this binding does not connect the two.
   */
  public final SmartTabLayout indicator;

  public final RecyclerView tagRecyclerView;

  public final TitleBar titleBar;

  /**
   * topBottomLine and whiteBg are typed as plain View, so bind accepts whatever view class carries
   * those ids.
   */
  public final View topBottomLine;

  public final TextView userDesc;

  public final ImageView userIdentity;

  public final TextView userName;

  public final TextView userShareDesc;

  public final ViewPager viewPager;

  public final View whiteBg;

  /**
   * Private. The fourteen view arguments arrive from bind already checked, in the same order as
   * the fields, and the call at the end of bind must keep that order.
   */
  private ActivityExpertProfileBinding(ConstraintLayout rootView,
      AppBarLayout appBarLayout, ImageView bgImg, TextView focus,
      ImageView headImg, SmartTabLayout indicator,
      RecyclerView tagRecyclerView, TitleBar titleBar,
      View topBottomLine, TextView userDesc, ImageView userIdentity,
      TextView userName, TextView userShareDesc, ViewPager viewPager,
      View whiteBg) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bgImg = bgImg;
    this.focus = focus;
    this.headImg = headImg;
    this.indicator = indicator;
    this.tagRecyclerView = tagRecyclerView;
    this.titleBar = titleBar;
    this.topBottomLine = topBottomLine;
    this.userDesc = userDesc;
    this.userIdentity = userIdentity;
    this.userName = userName;
    this.userShareDesc = userShareDesc;
    this.viewPager = viewPager;
    this.whiteBg = whiteBg;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityExpertProfileBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityExpertProfileBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the new root rather than parent. If attachToParent is true, the
    // root is added explicitly, which throws NullPointerException when parent is null.
    View root = inflater.inflate(2131427434, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityExpertProfileBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bg_img;
      ImageView bgImg = ViewBindings.findChildViewById(rootView, id);
      if (bgImg == null) {
        break missingId;
      }

      id = R.id.focus;
      TextView focus = ViewBindings.findChildViewById(rootView, id);
      if (focus == null) {
        break missingId;
      }

      id = R.id.head_img;
      ImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      // A view with the indicator id that is not a SmartTabLayout passes no null check; the
      // assignment from the generic lookup fails with ClassCastException instead.
      id = R.id.indicator;
      SmartTabLayout indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.tagRecyclerView;
      RecyclerView tagRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tagRecyclerView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.top_bottom_line;
      View topBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (topBottomLine == null) {
        break missingId;
      }

      id = R.id.user_desc;
      TextView userDesc = ViewBindings.findChildViewById(rootView, id);
      if (userDesc == null) {
        break missingId;
      }

      id = R.id.user_identity;
      ImageView userIdentity = ViewBindings.findChildViewById(rootView, id);
      if (userIdentity == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_share_desc;
      TextView userShareDesc = ViewBindings.findChildViewById(rootView, id);
      if (userShareDesc == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.white_bg;
      View whiteBg = ViewBindings.findChildViewById(rootView, id);
      if (whiteBg == null) {
        break missingId;
      }

      // All fourteen lookups have passed; only the cast of the root to ConstraintLayout can still
      // fail here.
      return new ActivityExpertProfileBinding((ConstraintLayout) rootView, appBarLayout, bgImg,
          focus, headImg, indicator, tagRecyclerView, titleBar, topBottomLine, userDesc,
          userIdentity, userName, userShareDesc, viewPager, whiteBg);
    }
    // id keeps the value of the last lookup attempted. For example, a missing head_img yields a
    // message naming head_img and no later ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
