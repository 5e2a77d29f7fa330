/*
 * Binds a layout rooted in a ConstraintLayout to eight descendant views: images, text views, a
 * RecyclerView, a SmartRefreshLayout and an inner ConstraintLayout. The inflate overloads feed the
 * inflated root to bind, which looks each view up by id in field order. It builds the binding only
 * when all eight are found. A null lookup jumps past the constructor to an exception naming that
 * view's resource.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentShoppingMallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView kefuTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView search;

  @NonNull
  public final TextView shopCarSize;

  @NonNull
  public final ImageView shoppingCar;

  @NonNull
  public final TextView shoppingMallTitle;

  @NonNull
  public final ConstraintLayout shoppingMallTopLayout;

  private FragmentShoppingMallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView kefuTv, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ImageView search,
      @NonNull TextView shopCarSize, @NonNull ImageView shoppingCar,
      @NonNull TextView shoppingMallTitle, @NonNull ConstraintLayout shoppingMallTopLayout) {
    this.rootView = rootView;
    this.kefuTv = kefuTv;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.search = search;
    this.shopCarSize = shopCarSize;
    this.shoppingCar = shoppingCar;
    this.shoppingMallTitle = shoppingMallTitle;
    this.shoppingMallTopLayout = shoppingMallTopLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShoppingMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShoppingMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params but attachment is deferred, so the inflater returns
    // the layout root that bind expects.
    View root = inflater.inflate(2131427705, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShoppingMallBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id and report it.
    int id;
    // Lookups run in field order and stop at the first miss. If search and shoppingCar were both
    // absent, id would hold search's id when the break fires, and the message would name search
    // only.
    missingId: {
      id = 2131231769;
      // findChildViewById returns a typed view, so a view that exists under this id but has
      // another type throws ClassCastException here instead of taking the missing path.
      ImageView kefuTv = ViewBindings.findChildViewById(rootView, id);
      if (kefuTv == null) {
        break missingId;
      }

      id = 2131232331;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131232343;
      // Unlike the layouts rooted in a SmartRefreshLayout, here the refresh layout is a descendant
      // and must be found by id.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = 2131232448;
      ImageView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = 2131232533;
      TextView shopCarSize = ViewBindings.findChildViewById(rootView, id);
      if (shopCarSize == null) {
        break missingId;
      }

      id = 2131232537;
      ImageView shoppingCar = ViewBindings.findChildViewById(rootView, id);
      if (shoppingCar == null) {
        break missingId;
      }

      id = 2131232538;
      TextView shoppingMallTitle = ViewBindings.findChildViewById(rootView, id);
      if (shoppingMallTitle == null) {
        break missingId;
      }

      id = 2131232539;
      ConstraintLayout shoppingMallTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (shoppingMallTopLayout == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds; a root that is not a ConstraintLayout
      // throws ClassCastException at this point.
      return new FragmentShoppingMallBinding((ConstraintLayout) rootView, kefuTv, recyclerView,
          refreshLayout, search, shopCarSize, shoppingCar, shoppingMallTitle,
          shoppingMallTopLayout);
    }
    // id still holds the failed lookup; getResourceName throws Resources.NotFoundException instead
    // if these resources do not know that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
