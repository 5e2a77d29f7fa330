/*
 * Holds typed references to the views of the activity_project_classification layout, so callers
 * reach each view through a field instead of repeated lookups. A caller either inflates the layout
 * with one of the inflate overloads, which pass the new tree to bind, or calls bind on a tree that
 * already exists. bind looks up each of the seventeen child views by id and throws a
 * NullPointerException naming the first id it cannot find. If every view is found, bind passes
 * them all to the private constructor. After that the object only hands out the stored references
 * and never searches the tree again.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.mbeauty.R;
import com.sylavex.mbeauty.view.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityProjectClassificationBinding implements ViewBinding {
  /**
   * The top view of the layout, kept private and reached through getRoot. bind casts the view it
   * is given to ConstraintLayout, so a root of any other type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout brandContentLayout;

  @NonNull
  public final RecyclerView brandRv;

  @NonNull
  public final RecyclerView cateRv;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final TextView pinpai;

  @NonNull
  public final ConstraintLayout pinpaiLayout;

  @NonNull
  public final ConstraintLayout priceLayout;

  @NonNull
  public final ImageView priceShang;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final ImageView priceXia;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ImageView xiaolaingShang;

  @NonNull
  public final ImageView xiaolaingXia;

  @NonNull
  public final TextView xiaoliang;

  @NonNull
  public final ConstraintLayout xiaoliangLayout;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so each public field is
   * non-null once the object exists.
   */
  private ActivityProjectClassificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout brandContentLayout, @NonNull RecyclerView brandRv,
      @NonNull RecyclerView cateRv, @NonNull LinearLayout llEmpty, @NonNull TextView pinpai,
      @NonNull ConstraintLayout pinpaiLayout, @NonNull ConstraintLayout priceLayout,
      @NonNull ImageView priceShang, @NonNull TextView priceTv, @NonNull ImageView priceXia,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TitleBar titleBar, @NonNull ImageView xiaolaingShang,
      @NonNull ImageView xiaolaingXia, @NonNull TextView xiaoliang,
      @NonNull ConstraintLayout xiaoliangLayout) {
    this.rootView = rootView;
    this.brandContentLayout = brandContentLayout;
    this.brandRv = brandRv;
    this.cateRv = cateRv;
    this.llEmpty = llEmpty;
    this.pinpai = pinpai;
    this.pinpaiLayout = pinpaiLayout;
    this.priceLayout = priceLayout;
    this.priceShang = priceShang;
    this.priceTv = priceTv;
    this.priceXia = priceXia;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    this.xiaolaingShang = xiaolaingShang;
    this.xiaolaingXia = xiaolaingXia;
    this.xiaoliang = xiaoliang;
    this.xiaoliangLayout = xiaoliangLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view that bind was given, which is the root of the tree the public fields point
    // into.
    return rootView;
  }

  @NonNull
  public static ActivityProjectClassificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProjectClassificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, even when a parent is given, so the call returns the inflated
    // root and not the parent, which is what bind needs. A non-null parent is still used to build
    // the root's layout params.
    View root = inflater.inflate(R.layout.activity_project_classification, parent, false);
    // Attaching is done by hand, so parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProjectClassificationBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // id is assigned before each lookup, so when a lookup returns null and the block is left, id
    // still holds that view's id. The checks run in field order and stop at the first failure. For
    // example, if brand_content_layout and brand_rv resolve but cate_rv does not, the block exits
    // with id equal to R.id.cate_rv, and none of the later fourteen views are searched.
    missingId: {
      id = R.id.brand_content_layout;
      // findChildViewById searches the children of rootView, not rootView itself. It returns null
      // when nothing matches or when rootView is not a ViewGroup.
      FrameLayout brandContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (brandContentLayout == null) {
        break missingId;
      }

      id = R.id.brand_rv;
      RecyclerView brandRv = ViewBindings.findChildViewById(rootView, id);
      if (brandRv == null) {
        break missingId;
      }

      id = R.id.cate_rv;
      RecyclerView cateRv = ViewBindings.findChildViewById(rootView, id);
      if (cateRv == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.pinpai;
      TextView pinpai = ViewBindings.findChildViewById(rootView, id);
      if (pinpai == null) {
        break missingId;
      }

      id = R.id.pinpai_layout;
      ConstraintLayout pinpaiLayout = ViewBindings.findChildViewById(rootView, id);
      if (pinpaiLayout == null) {
        break missingId;
      }

      id = R.id.price_layout;
      ConstraintLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.price_shang;
      ImageView priceShang = ViewBindings.findChildViewById(rootView, id);
      if (priceShang == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.price_xia;
      ImageView priceXia = ViewBindings.findChildViewById(rootView, id);
      if (priceXia == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.xiaolaing_shang;
      ImageView xiaolaingShang = ViewBindings.findChildViewById(rootView, id);
      if (xiaolaingShang == null) {
        break missingId;
      }

      id = R.id.xiaolaing_xia;
      ImageView xiaolaingXia = ViewBindings.findChildViewById(rootView, id);
      if (xiaolaingXia == null) {
        break missingId;
      }

      id = R.id.xiaoliang;
      TextView xiaoliang = ViewBindings.findChildViewById(rootView, id);
      if (xiaoliang == null) {
        break missingId;
      }

      id = R.id.xiaoliang_layout;
      ConstraintLayout xiaoliangLayout = ViewBindings.findChildViewById(rootView, id);
      if (xiaoliangLayout == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups have succeeded.
      return new ActivityProjectClassificationBinding((ConstraintLayout) rootView,
          brandContentLayout, brandRv, cateRv, llEmpty, pinpai, pinpaiLayout, priceLayout,
          priceShang, priceTv, priceXia, recyclerView, refreshLayout, titleBar, xiaolaingShang,
          xiaolaingXia, xiaoliang, xiaoliangLayout);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, so the exception message names the missing view rather than giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
