/*
 * Binds the act_invite_friend_get_gold_coin layout. Its thirteen required child views are kept as
 * final fields beside a private ConstraintLayout root; they include an AppBarLayout, a
 * SmartTabLayout named indicator, a ViewPager and several TextViews and LinearLayouts. inflate
 * builds the view tree and hands it to bind. bind searches the root for each id in declaration
 * order and calls the private constructor only once all thirteen are non-null. A failed search
 * ends in a NullPointerException whose message carries the resource name of the missing id.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.sylavex.mbeauty.R;
import com.sylavex.mbeauty.view.TitleBar;
import com.sylavex.mbeauty.view.smarttablayout.SmartTabLayout;

/**
 * Every field is final and set once in the constructor, so a holder cannot be pointed at another
 * tree; a new root needs a new call to bind.
 */
public final class ActInviteFriendGetGoldCoinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView bgView;

  @NonNull
  public final LinearLayout hasGetGoldCoinLayout;

  @NonNull
  public final TextView hasGetGoldCoinValue;

  @NonNull
  public final LinearLayout hasInviteLayout;

  @NonNull
  public final TextView hasInviteValue;

  @NonNull
  public final SmartTabLayout indicator;

  @NonNull
  public final TextView inviteTv;

  @NonNull
  public final TextView seeInviteRecord;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View topBottomLine;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Required like the other fields. bind checks it last, so its absence is reported only when all
   * twelve earlier ids were found.
   */
  @NonNull
  public final TextView wodechengjiu;

  private ActInviteFriendGetGoldCoinBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView bgView,
      @NonNull LinearLayout hasGetGoldCoinLayout, @NonNull TextView hasGetGoldCoinValue,
      @NonNull LinearLayout hasInviteLayout, @NonNull TextView hasInviteValue,
      @NonNull SmartTabLayout indicator, @NonNull TextView inviteTv,
      @NonNull TextView seeInviteRecord, @NonNull TitleBar titleBar, @NonNull View topBottomLine,
      @NonNull ViewPager viewPager, @NonNull TextView wodechengjiu) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bgView = bgView;
    this.hasGetGoldCoinLayout = hasGetGoldCoinLayout;
    this.hasGetGoldCoinValue = hasGetGoldCoinValue;
    this.hasInviteLayout = hasInviteLayout;
    this.hasInviteValue = hasInviteValue;
    this.indicator = indicator;
    this.inviteTv = inviteTv;
    this.seeInviteRecord = seeInviteRecord;
    this.titleBar = titleBar;
    this.topBottomLine = topBottomLine;
    this.viewPager = viewPager;
    this.wodechengjiu = wodechengjiu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActInviteFriendGetGoldCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActInviteFriendGetGoldCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching. When attachToParent is true the following addView
    // attaches it, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.act_invite_friend_get_gold_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActInviteFriendGetGoldCoinBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if top_bottom_line is the only id absent, ten lookups succeed, the break leaves id
    // at top_bottom_line and the exception names that resource.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bgView;
      ImageView bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.hasGetGoldCoinLayout;
      LinearLayout hasGetGoldCoinLayout = ViewBindings.findChildViewById(rootView, id);
      if (hasGetGoldCoinLayout == null) {
        break missingId;
      }

      id = R.id.hasGetGoldCoinValue;
      TextView hasGetGoldCoinValue = ViewBindings.findChildViewById(rootView, id);
      if (hasGetGoldCoinValue == null) {
        break missingId;
      }

      id = R.id.hasInviteLayout;
      LinearLayout hasInviteLayout = ViewBindings.findChildViewById(rootView, id);
      if (hasInviteLayout == null) {
        break missingId;
      }

      id = R.id.hasInviteValue;
      TextView hasInviteValue = ViewBindings.findChildViewById(rootView, id);
      if (hasInviteValue == null) {
        break missingId;
      }

      id = R.id.indicator;
      SmartTabLayout indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.inviteTv;
      TextView inviteTv = ViewBindings.findChildViewById(rootView, id);
      if (inviteTv == null) {
        break missingId;
      }

      id = R.id.seeInviteRecord;
      TextView seeInviteRecord = ViewBindings.findChildViewById(rootView, id);
      if (seeInviteRecord == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The resource id uses underscores, top_bottom_line, while the field is topBottomLine.
      id = R.id.top_bottom_line;
      View topBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (topBottomLine == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.wodechengjiu;
      TextView wodechengjiu = ViewBindings.findChildViewById(rootView, id);
      if (wodechengjiu == null) {
        break missingId;
      }

      // Argument order matches the constructor parameters. Swapping two of the same type, such as
      // two TextViews, would still compile but wire the wrong view to a field.
      return new ActInviteFriendGetGoldCoinBinding((ConstraintLayout) rootView, appBarLayout, bgView,
          hasGetGoldCoinLayout, hasGetGoldCoinValue, hasInviteLayout, hasInviteValue, indicator,
          inviteTv, seeInviteRecord, titleBar, topBottomLine, viewPager, wodechengjiu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers receive either a full
    // binding or an exception, never a partial holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
