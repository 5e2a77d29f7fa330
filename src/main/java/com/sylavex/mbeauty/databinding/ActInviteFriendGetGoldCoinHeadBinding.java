/*
 * Wraps the views of the act_invite_friend_get_gold_coin_head layout in typed fields so callers
 * can reach them without looking each one up. Both inflate overloads end in bind. bind finds ten
 * child views by ID in a fixed order and builds the binding only when every one of them exists.
 * The private constructor sets the root and each view once in final fields, so each binding
 * belongs to the single view tree it was built from. If a required view is missing, binding stops
 * with a NullPointerException that names the missing resource.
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

import com.sylavex.mbeauty.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActInviteFriendGetGoldCoinHeadBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind casts the given view to ConstraintLayout, so
   * the layout's top element has to be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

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
  public final TextView inviteTv;

  @NonNull
  public final TextView jinbiduihuanTv;

  @NonNull
  public final TextView seeInviteRecord;

  /**
   * Declared as a plain View, so the element with this ID can be any view class in the layout.
   */
  @NonNull
  public final View topBottomLine;

  @NonNull
  public final TextView wodechengjiu;

  private ActInviteFriendGetGoldCoinHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgView, @NonNull LinearLayout hasGetGoldCoinLayout,
      @NonNull TextView hasGetGoldCoinValue, @NonNull LinearLayout hasInviteLayout,
      @NonNull TextView hasInviteValue, @NonNull TextView inviteTv, @NonNull TextView jinbiduihuanTv,
      @NonNull TextView seeInviteRecord, @NonNull View topBottomLine,
      @NonNull TextView wodechengjiu) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.hasGetGoldCoinLayout = hasGetGoldCoinLayout;
    this.hasGetGoldCoinValue = hasGetGoldCoinValue;
    this.hasInviteLayout = hasInviteLayout;
    this.hasInviteValue = hasInviteValue;
    this.inviteTv = inviteTv;
    this.jinbiduihuanTv = jinbiduihuanTv;
    this.seeInviteRecord = seeInviteRecord;
    this.topBottomLine = topBottomLine;
    this.wodechengjiu = wodechengjiu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false. The root therefore gets no layout params from a parent and is
   * not attached to anything.
   */
  @NonNull
  public static ActInviteFriendGetGoldCoinHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActInviteFriendGetGoldCoinHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, then adds the view by hand. This way root is the
    // layout's own top view, not the parent that LayoutInflater returns when it attaches. When
    // attachToParent is true, parent must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.act_invite_friend_get_gold_coin_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a tree that has already been inflated. The checks run in declaration order, and the
   * first null result decides which ID the error reports.
   */
  @NonNull
  public static ActInviteFriendGetGoldCoinHeadBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    // id always holds the last ID tried, so after a break it names the view that was missing. For
    // example, if bg_view is found but has_get_gold_coin_layout is not, id is
    // R.id.has_get_gold_coin_layout when the block exits.
    missingId: {
      id = R.id.bg_view;
      ImageView bgView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.has_get_gold_coin_layout;
      LinearLayout hasGetGoldCoinLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (hasGetGoldCoinLayout == null) {
        break missingId;
      }

      id = R.id.has_get_gold_coin_value;
      TextView hasGetGoldCoinValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hasGetGoldCoinValue == null) {
        break missingId;
      }

      id = R.id.has_invite_layout;
      LinearLayout hasInviteLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (hasInviteLayout == null) {
        break missingId;
      }

      id = R.id.has_invite_value;
      TextView hasInviteValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hasInviteValue == null) {
        break missingId;
      }

      id = R.id.invite_tv;
      TextView inviteTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (inviteTv == null) {
        break missingId;
      }

      id = R.id.jinbiduihuan_tv;
      TextView jinbiduihuanTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (jinbiduihuanTv == null) {
        break missingId;
      }

      id = R.id.see_invite_record;
      TextView seeInviteRecord = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (seeInviteRecord == null) {
        break missingId;
      }

      id = R.id.top_bottom_line;
      View topBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (topBottomLine == null) {
        break missingId;
      }

      id = R.id.wodechengjiu;
      TextView wodechengjiu = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (wodechengjiu == null) {
        break missingId;
      }

      // Only reached after all ten lookups succeed. The cast throws ClassCastException if rootView
      // is not a ConstraintLayout.
      return new ActInviteFriendGetGoldCoinHeadBinding((ConstraintLayout) rootView, bgView,
          hasGetGoldCoinLayout, hasGetGoldCoinValue, hasInviteLayout, hasInviteValue, inviteTv,
          jinbiduihuanTv, seeInviteRecord, topBottomLine, wodechengjiu);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the message can be
    // read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
