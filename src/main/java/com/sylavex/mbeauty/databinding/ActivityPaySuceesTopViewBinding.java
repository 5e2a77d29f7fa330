/*
 * Wraps R.layout.activity_pay_sucees_top_view, a layout inflated on its own and then placed by its
 * caller. It exposes 13 children, among them a ConvenientBanner, a ConstraintLayout Barrier and
 * two rows of actions. inflate builds the tree and bind resolves each child by ID in order. The
 * first absent ID aborts with a NullPointerException carrying its resource name, so a returned
 * instance has every field set.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.sylavex.mbeauty.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityPaySuceesTopViewBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final FrameLayout adLayout;

  public final TextView backToShoppMall;

  /**
   * ConvenientBanner comes from the bigkoo banner library. It is only found here; pages, holders
   * and turning are left to the caller.
   */
  public final ConvenientBanner banner;

  /**
   * A Barrier is a ConstraintLayout helper that is still a View, so it has an ID and is found like
   * any widget. It is exposed, so code can read or change it.
   */
  public final Barrier barrier;

  /**
   * Typed as plain View, so only View methods are available without a cast. The layout may declare
   * any View subclass at bg_view.
   */
  public final View bgView;

  public final TextView codeTips;

  public final TextView codeTv;

  /**
   * duihuanOperationLayout and operationLayout are two separate LinearLayouts; this class sets
   * neither's visibility, so the caller decides which of them shows.
   */
  public final LinearLayout duihuanOperationLayout;

  public final TextView duihuanSeeOrder;

  public final TextView goToDuihuan;

  public final LinearLayout operationLayout;

  public final TextView seeOrder;

  public final TextView tipsTv;

  /**
   * Private; bind passes the cast root and the 13 non-null children in declaration order.
   */
  private ActivityPaySuceesTopViewBinding(ConstraintLayout rootView, FrameLayout adLayout,
      TextView backToShoppMall, ConvenientBanner banner, Barrier barrier, View bgView,
      TextView codeTips, TextView codeTv, LinearLayout duihuanOperationLayout,
      TextView duihuanSeeOrder, TextView goToDuihuan, LinearLayout operationLayout,
      TextView seeOrder, TextView tipsTv) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.backToShoppMall = backToShoppMall;
    this.banner = banner;
    this.barrier = barrier;
    this.bgView = bgView;
    this.codeTips = codeTips;
    this.codeTv = codeTv;
    this.duihuanOperationLayout = duihuanOperationLayout;
    this.duihuanSeeOrder = duihuanSeeOrder;
    this.goToDuihuan = goToDuihuan;
    this.operationLayout = operationLayout;
    this.seeOrder = seeOrder;
    this.tipsTv = tipsTv;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityPaySuceesTopViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent with attachToParent false gives the root that parent's layout params without
   * adding it. This suits a header view that another container will add later.
   */
  public static ActivityPaySuceesTopViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so root is this layout's own top view and bind can cast it.
    View root = inflater.inflate(R.layout.activity_pay_sucees_top_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs 13 lookups from ad_layout to tips_tv. Because id is reassigned before each one, a break
   * always leaves the ID of the view that failed.
   */
  public static ActivityPaySuceesTopViewBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.ad_layout;
      FrameLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.back_to_shopp_mall;
      TextView backToShoppMall = ViewBindings.findChildViewById(rootView, id);
      if (backToShoppMall == null) {
        break missingId;
      }

      id = R.id.banner;
      ConvenientBanner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      // findChildViewById is generic, so the plain View here needs no cast, just as the typed
      // lookups around it need none.
      id = R.id.bg_view;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.code_tips;
      TextView codeTips = ViewBindings.findChildViewById(rootView, id);
      if (codeTips == null) {
        break missingId;
      }

      id = R.id.code_tv;
      TextView codeTv = ViewBindings.findChildViewById(rootView, id);
      if (codeTv == null) {
        break missingId;
      }

      id = R.id.duihuan_operation_layout;
      LinearLayout duihuanOperationLayout = ViewBindings.findChildViewById(rootView, id);
      if (duihuanOperationLayout == null) {
        break missingId;
      }

      id = R.id.duihuan_see_order;
      TextView duihuanSeeOrder = ViewBindings.findChildViewById(rootView, id);
      if (duihuanSeeOrder == null) {
        break missingId;
      }

      id = R.id.go_to_duihuan;
      TextView goToDuihuan = ViewBindings.findChildViewById(rootView, id);
      if (goToDuihuan == null) {
        break missingId;
      }

      id = R.id.operation_layout;
      LinearLayout operationLayout = ViewBindings.findChildViewById(rootView, id);
      if (operationLayout == null) {
        break missingId;
      }

      id = R.id.see_order;
      TextView seeOrder = ViewBindings.findChildViewById(rootView, id);
      if (seeOrder == null) {
        break missingId;
      }

      id = R.id.tips_tv;
      TextView tipsTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsTv == null) {
        break missingId;
      }

      // Only reached when every lookup succeeded. A root other than a ConstraintLayout would throw
      // ClassCastException here.
      return new ActivityPaySuceesTopViewBinding((ConstraintLayout) rootView, adLayout,
          backToShoppMall, banner, barrier, bgView, codeTips, codeTv, duihuanOperationLayout,
          duihuanSeeOrder, goToDuihuan, operationLayout, seeOrder, tipsTv);
    }
    // getResourceName resolves id through the root's Resources, giving a name such as one ending
    // in id/tips_tv when tips_tv is the first view absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
