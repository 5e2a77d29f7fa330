/*
 * Inflates the activity_sign_in layout and holds typed references to its fourteen required child
 * views and its ConstraintLayout root. Both inflate overloads end in bind. bind looks up each view
 * by id in a fixed order, then either builds the binding through the private constructor or throws
 * an exception naming the first id it could not find. The references never change after
 * construction, so a caller keeps one binding per inflated view tree and reads its public fields.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.google.android.material.appbar.AppBarLayout;
import com.sylavex.mbeauty.R;
import com.sylavex.mbeauty.view.TitleBar;
import com.sylavex.mbeauty.view.smarttablayout.SmartTabLayout;

public final class ActivitySignInBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot(), which the ViewBinding interface requires; it
   * is the same view bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConvenientBanner banner;

  @NonNull
  public final RecyclerView dayRecyclerView;

  @NonNull
  public final SmartTabLayout homeIndicator;

  @NonNull
  public final TextView myGoldCoinNumber;

  @NonNull
  public final TextView myGoldCoinNumberTv;

  @NonNull
  public final TextView signInDay;

  @NonNull
  public final ConstraintLayout signInInfoLayout;

  @NonNull
  public final TextView signInPeopleSize;

  @NonNull
  public final LinearLayout tipsLayout;

  @NonNull
  public final TextView tipsTv;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final TextView yaoQingMoreFriend;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null; the constructor itself stores the references without checking them.
   */
  private ActivitySignInBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull ConvenientBanner banner, @NonNull RecyclerView dayRecyclerView,
      @NonNull SmartTabLayout homeIndicator, @NonNull TextView myGoldCoinNumber,
      @NonNull TextView myGoldCoinNumberTv, @NonNull TextView signInDay,
      @NonNull ConstraintLayout signInInfoLayout, @NonNull TextView signInPeopleSize,
      @NonNull LinearLayout tipsLayout, @NonNull TextView tipsTv, @NonNull TitleBar titleBar,
      @NonNull ViewPager viewPager, @NonNull TextView yaoQingMoreFriend) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.banner = banner;
    this.dayRecyclerView = dayRecyclerView;
    this.homeIndicator = homeIndicator;
    this.myGoldCoinNumber = myGoldCoinNumber;
    this.myGoldCoinNumberTv = myGoldCoinNumberTv;
    this.signInDay = signInDay;
    this.signInInfoLayout = signInInfoLayout;
    this.signInPeopleSize = signInPeopleSize;
    this.tipsLayout = tipsLayout;
    this.tipsTv = tipsTv;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
    this.yaoQingMoreFriend = yaoQingMoreFriend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the root gets no layout params from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, because LayoutInflater would otherwise
    // return the parent instead of the inflated root, and bind needs the layout's own root; the
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_sign_in, parent, false);
    // Attaching is done by hand after inflation; if attachToParent is true while parent is null,
    // addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also bind a view tree inflated elsewhere, as long as its root is a ConstraintLayout that
   * holds every required id; otherwise the cast throws ClassCastException or a missing id throws
   * NullPointerException.
   */
  @NonNull
  public static ActivitySignInBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block straight to the error path below, with
    // id still set; a successful pass always returns from inside the block.
    missingId: {
      id = R.id.app_bar_layout;
      // ViewBindings.findChildViewById searches the views below the root for the id and returns
      // null when none matches.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.banner;
      ConvenientBanner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.day_recycler_view;
      RecyclerView dayRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dayRecyclerView == null) {
        break missingId;
      }

      id = R.id.home_indicator;
      SmartTabLayout homeIndicator = ViewBindings.findChildViewById(rootView, id);
      if (homeIndicator == null) {
        break missingId;
      }

      id = R.id.my_gold_coin_number;
      TextView myGoldCoinNumber = ViewBindings.findChildViewById(rootView, id);
      if (myGoldCoinNumber == null) {
        break missingId;
      }

      id = R.id.my_gold_coin_number_tv;
      TextView myGoldCoinNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (myGoldCoinNumberTv == null) {
        break missingId;
      }

      id = R.id.sign_in_day;
      TextView signInDay = ViewBindings.findChildViewById(rootView, id);
      if (signInDay == null) {
        break missingId;
      }

      id = R.id.sign_in_info_layout;
      ConstraintLayout signInInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (signInInfoLayout == null) {
        break missingId;
      }

      id = R.id.sign_in_people_size;
      TextView signInPeopleSize = ViewBindings.findChildViewById(rootView, id);
      if (signInPeopleSize == null) {
        break missingId;
      }

      id = R.id.tips_layout;
      LinearLayout tipsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tipsLayout == null) {
        break missingId;
      }

      id = R.id.tips_tv;
      TextView tipsTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsTv == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.yao_qing_more_friend;
      TextView yaoQingMoreFriend = ViewBindings.findChildViewById(rootView, id);
      if (yaoQingMoreFriend == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed. The order of the checks above decides
      // which id is reported when several are missing: if both banner and tips_tv are absent,
      // banner is reported because it is checked first.
      return new ActivitySignInBinding((ConstraintLayout) rootView, appBarLayout, banner,
          dayRecyclerView, homeIndicator, myGoldCoinNumber, myGoldCoinNumberTv, signInDay,
          signInInfoLayout, signInPeopleSize, tipsLayout, tipsTv, titleBar, viewPager,
          yaoQingMoreFriend);
    }
    // getResourceName turns the int id back into a "package:id/name" string, so a missing banner
    // reports a name ending in "id/banner" instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown when bind runs, so a wrong or edited layout fails at binding rather
    // than when a null field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
