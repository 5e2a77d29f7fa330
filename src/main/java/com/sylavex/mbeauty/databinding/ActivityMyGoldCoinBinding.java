/*
 * Binds the activity_my_gold_coin layout to seven typed fields: three text views, a top background
 * image, a SmartTabLayout indicator, a ViewPager and a title bar. The inflate methods create the
 * views and delegate to bind. bind finds every child by ID, keeping them with the LinearLayout
 * root, and throws if any is absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.sylavex.mbeauty.R;
import com.sylavex.mbeauty.view.TitleBar;
import com.sylavex.mbeauty.view.smarttablayout.SmartTabLayout;

public final class ActivityMyGoldCoinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView goldCoinNum;

  @NonNull
  public final SmartTabLayout indicator;

  @NonNull
  public final TextView myGoldCoinTv;

  @NonNull
  public final TextView overTimeGoldCoin;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ImageView topBg;

  @NonNull
  public final ViewPager viewPager;

  private ActivityMyGoldCoinBinding(@NonNull LinearLayout rootView,
      @NonNull TextView goldCoinNum, @NonNull SmartTabLayout indicator,
      @NonNull TextView myGoldCoinTv, @NonNull TextView overTimeGoldCoin,
      @NonNull TitleBar titleBar, @NonNull ImageView topBg, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.goldCoinNum = goldCoinNum;
    this.indicator = indicator;
    this.myGoldCoinTv = myGoldCoinTv;
    this.overTimeGoldCoin = overTimeGoldCoin;
    this.titleBar = titleBar;
    this.topBg = topBg;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyGoldCoinBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyGoldCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps inflation from attaching, so a supplied parent contributes only layout
    // parameters; the explicit addView step follows when attaching is asked for.
    View root = inflater.inflate(R.layout.activity_my_gold_coin, parent, false);
    // Attaching requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyGoldCoinBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups run in a fixed order: gold_coin_num, indicator, my_gold_coin_tv,
    // overTimeGoldCoin, titleBar, top_bg, viewPager. The first null breaks out with id still set
    // to that view's ID. If only top_bg is missing, five views are found, the error names top_bg,
    // and viewPager is never searched.
    missingId: {
      id = R.id.gold_coin_num;
      TextView goldCoinNum = ViewBindings.findChildViewById(rootView, id);
      if (goldCoinNum == null) {
        break missingId;
      }

      id = R.id.indicator;
      SmartTabLayout indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // The three TextViews use distinct IDs, gold_coin_num, my_gold_coin_tv and overTimeGoldCoin,
      // so each is fetched and checked separately.
      id = R.id.my_gold_coin_tv;
      TextView myGoldCoinTv = ViewBindings.findChildViewById(rootView, id);
      if (myGoldCoinTv == null) {
        break missingId;
      }

      id = R.id.overTimeGoldCoin;
      TextView overTimeGoldCoin = ViewBindings.findChildViewById(rootView, id);
      if (overTimeGoldCoin == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.top_bg;
      ImageView topBg = ViewBindings.findChildViewById(rootView, id);
      if (topBg == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Every child was found; the root is cast to LinearLayout unchecked, so another root type
      // throws ClassCastException.
      return new ActivityMyGoldCoinBinding((LinearLayout) rootView, goldCoinNum, indicator,
          myGoldCoinTv, overTimeGoldCoin, titleBar, topBg, viewPager);
    }
    // Only a break reaches this point; the resource name of id makes the message point at the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
