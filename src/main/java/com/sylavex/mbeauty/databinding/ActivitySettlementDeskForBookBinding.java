/*
 * Binds the views of the activity_settlement_desk_for_book layout to typed, final fields, so
 * callers reach them without repeated id lookups. Callers can inflate the layout through either
 * inflate method, or pass an already inflated root to bind. Both paths end in bind, which resolves
 * every id in a fixed order and only then calls the private constructor. A missing id stops
 * binding with a NullPointerException that names it, so a returned instance holds every view. The
 * nested FapiaoLayoutBinding for the included layout is also built inside bind, and its fields are
 * reached through includedLayout.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.sylavex.mbeauty.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding so that code written against that interface can reach the root through
 * getRoot. Instances come only from bind, because the constructor is private.
 */
public final class ActivitySettlementDeskForBookBinding implements ViewBinding {
  /**
   * The inflated root itself, cast to ConstraintLayout in bind; it is kept private and exposed
   * only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addressContent;

  @NonNull
  public final TextView addressFlag;

  @NonNull
  public final ImageView addressGotoRight;

  @NonNull
  public final TextView addressMain;

  @NonNull
  public final LinearLayout addressMainLayout;

  @NonNull
  public final TextView addressUserInfo;

  @NonNull
  public final LinearLayout addressWrapperLayout;

  @NonNull
  public final LinearLayout advertLayout;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final View balanceBottomLine;

  @NonNull
  public final ConstraintLayout balanceLayout;

  @NonNull
  public final ImageView balanceSelect;

  @NonNull
  public final ConvenientBanner banner;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView goldCoinDesc;

  @NonNull
  public final TextView goldCoinTitle;

  @NonNull
  public final RecyclerView goodsRecyclerView;

  /**
   * Holds a binding of its own rather than a view: bind finds included_layout and wraps it with
   * FapiaoLayoutBinding.bind, so that layout's children are reached through this field.
   */
  @NonNull
  public final FapiaoLayoutBinding includedLayout;

  @NonNull
  public final TextView okTv;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout selectPayWayLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView totalPrice;

  @NonNull
  public final TextView usedGoldCoin;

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
   * Only stores references; bind, its sole caller, has already checked every argument against
   * null.
   */
  private ActivitySettlementDeskForBookBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addressContent, @NonNull TextView addressFlag, @NonNull ImageView addressGotoRight,
      @NonNull TextView addressMain, @NonNull LinearLayout addressMainLayout,
      @NonNull TextView addressUserInfo, @NonNull LinearLayout addressWrapperLayout,
      @NonNull LinearLayout advertLayout, @NonNull ImageView backIv, @NonNull View balanceBottomLine,
      @NonNull ConstraintLayout balanceLayout, @NonNull ImageView balanceSelect,
      @NonNull ConvenientBanner banner, @NonNull View bottomLine, @NonNull TextView goldCoinDesc,
      @NonNull TextView goldCoinTitle, @NonNull RecyclerView goodsRecyclerView,
      @NonNull FapiaoLayoutBinding includedLayout, @NonNull TextView okTv,
      @NonNull ScrollView scrollView, @NonNull LinearLayout selectPayWayLayout,
      @NonNull TextView title, @NonNull TextView totalPrice, @NonNull TextView usedGoldCoin,
      @NonNull ConstraintLayout wxPayLayout, @NonNull ImageView wxSelect, @NonNull TextView wxTitle,
      @NonNull ConstraintLayout zfbPayLayout, @NonNull ImageView zfbSelect,
      @NonNull TextView zfbTitle) {
    this.rootView = rootView;
    this.addressContent = addressContent;
    this.addressFlag = addressFlag;
    this.addressGotoRight = addressGotoRight;
    this.addressMain = addressMain;
    this.addressMainLayout = addressMainLayout;
    this.addressUserInfo = addressUserInfo;
    this.addressWrapperLayout = addressWrapperLayout;
    this.advertLayout = advertLayout;
    this.backIv = backIv;
    this.balanceBottomLine = balanceBottomLine;
    this.balanceLayout = balanceLayout;
    this.balanceSelect = balanceSelect;
    this.banner = banner;
    this.bottomLine = bottomLine;
    this.goldCoinDesc = goldCoinDesc;
    this.goldCoinTitle = goldCoinTitle;
    this.goodsRecyclerView = goodsRecyclerView;
    this.includedLayout = includedLayout;
    this.okTv = okTv;
    this.scrollView = scrollView;
    this.selectPayWayLayout = selectPayWayLayout;
    this.title = title;
    this.totalPrice = totalPrice;
    this.usedGoldCoin = usedGoldCoin;
    this.wxPayLayout = wxPayLayout;
    this.wxSelect = wxSelect;
    this.wxTitle = wxTitle;
    this.zfbPayLayout = zfbPayLayout;
    this.zfbSelect = zfbSelect;
    this.zfbTitle = zfbTitle;
  }

  /**
   * Returns the same ConstraintLayout that bind received, so the whole layout can be shown by
   * handing this single view to the caller's container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettlementDeskForBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no layout parameters from a parent and
    // stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettlementDeskForBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching. Layout parameters can then come from parent,
    // while attachment is decided below, and the result stays the inflated layout itself rather
    // than parent.
    View root = inflater.inflate(R.layout.activity_settlement_desk_for_book, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettlementDeskForBookBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Views are checked in the order written, and only the first missing one is reported. For
    // example, with address_content present and address_flag absent, id still holds
    // R.id.address_flag when the block is left, and no later view is searched.
    missingId: {
      id = R.id.address_content;
      // The generic result is cast to the declared type on assignment, so a view with this id but
      // another class throws ClassCastException here rather than yielding null.
      TextView addressContent = ViewBindings.findChildViewById(rootView, id);
      if (addressContent == null) {
        break missingId;
      }

      id = R.id.address_flag;
      TextView addressFlag = ViewBindings.findChildViewById(rootView, id);
      if (addressFlag == null) {
        break missingId;
      }

      id = R.id.address_goto_right;
      ImageView addressGotoRight = ViewBindings.findChildViewById(rootView, id);
      if (addressGotoRight == null) {
        break missingId;
      }

      id = R.id.address_main;
      TextView addressMain = ViewBindings.findChildViewById(rootView, id);
      if (addressMain == null) {
        break missingId;
      }

      id = R.id.address_main_layout;
      LinearLayout addressMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressMainLayout == null) {
        break missingId;
      }

      id = R.id.address_user_info;
      TextView addressUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (addressUserInfo == null) {
        break missingId;
      }

      id = R.id.address_wrapper_layout;
      LinearLayout addressWrapperLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressWrapperLayout == null) {
        break missingId;
      }

      id = R.id.advert_layout;
      LinearLayout advertLayout = ViewBindings.findChildViewById(rootView, id);
      if (advertLayout == null) {
        break missingId;
      }

      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.balance_bottom_line;
      View balanceBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (balanceBottomLine == null) {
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

      id = R.id.banner;
      ConvenientBanner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.gold_coin_desc;
      TextView goldCoinDesc = ViewBindings.findChildViewById(rootView, id);
      if (goldCoinDesc == null) {
        break missingId;
      }

      id = R.id.gold_coin_title;
      TextView goldCoinTitle = ViewBindings.findChildViewById(rootView, id);
      if (goldCoinTitle == null) {
        break missingId;
      }

      id = R.id.goods_recyclerView;
      RecyclerView goodsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (goodsRecyclerView == null) {
        break missingId;
      }

      id = R.id.included_layout;
      // Looked up as a plain View, because only the included layout's root is needed; it is passed
      // straight to the nested binding.
      View includedLayout = ViewBindings.findChildViewById(rootView, id);
      if (includedLayout == null) {
        break missingId;
      }
      // Built before the remaining ids are checked, so any exception from FapiaoLayoutBinding.bind
      // surfaces ahead of a missing view further down.
      FapiaoLayoutBinding binding_includedLayout = FapiaoLayoutBinding.bind(includedLayout);

      id = R.id.ok_tv;
      TextView okTv = ViewBindings.findChildViewById(rootView, id);
      if (okTv == null) {
        break missingId;
      }

      // This id, and the one for title, come from com.luck.picture.lib.R rather than this app's R.
      // The search still runs under this layout's root, so a view carrying that id must exist in
      // it.
      id = com.luck.picture.lib.R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.select_pay_way_layout;
      LinearLayout selectPayWayLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectPayWayLayout == null) {
        break missingId;
      }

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

      id = R.id.used_gold_coin;
      TextView usedGoldCoin = ViewBindings.findChildViewById(rootView, id);
      if (usedGoldCoin == null) {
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

      // Reached only once every lookup above has succeeded. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ActivitySettlementDeskForBookBinding((ConstraintLayout) rootView, addressContent,
          addressFlag, addressGotoRight, addressMain, addressMainLayout, addressUserInfo,
          addressWrapperLayout, advertLayout, backIv, balanceBottomLine, balanceLayout, balanceSelect,
          banner, bottomLine, goldCoinDesc, goldCoinTitle, goodsRecyclerView,
          binding_includedLayout, okTv, scrollView, selectPayWayLayout, title, totalPrice,
          usedGoldCoin, wxPayLayout, wxSelect, wxTitle, zfbPayLayout, zfbSelect, zfbTitle);
    }
    // Turns the numeric id into its package-qualified resource name so the message names the
    // missing view. getResourceName throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, in line with the non-null contract of the field that could
    // not be filled.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
