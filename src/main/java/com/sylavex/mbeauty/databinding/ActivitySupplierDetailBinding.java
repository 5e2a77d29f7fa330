/*
 * Inflates activity_supplier_detail and binds ten required child views under a ConstraintLayout
 * root. These include two SmartTabLayout indicators, a CoordinatorLayout, a banner, a pager and a
 * list. The inflate overloads delegate to bind, which checks the ids one at a time in declaration
 * order. It builds the binding through the private constructor only when all ten are found; any
 * missing id stops the checks and raises a NullPointerException naming that id.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.google.android.material.appbar.AppBarLayout;
import com.sylavex.mbeauty.R;
import com.sylavex.mbeauty.view.TitleBar;
import com.sylavex.mbeauty.view.smarttablayout.SmartTabLayout;

public final class ActivitySupplierDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ConvenientBanner banner;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * floatIndicator and indicator share the SmartTabLayout type but are found by separate ids, so
   * swapping those ids in the layout would bind each field to the other view without any error.
   */
  @NonNull
  public final SmartTabLayout floatIndicator;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final SmartTabLayout indicator;

  @NonNull
  public final RecyclerView labelRecyclerView;

  @NonNull
  public final TextView supplierName;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Only bind calls this, after it has confirmed that each argument is non-null.
   */
  private ActivitySupplierDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ConvenientBanner banner,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull SmartTabLayout floatIndicator,
      @NonNull ImageView headImg, @NonNull SmartTabLayout indicator,
      @NonNull RecyclerView labelRecyclerView, @NonNull TextView supplierName,
      @NonNull TitleBar titleBar, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.banner = banner;
    this.coordinatorLayout = coordinatorLayout;
    this.floatIndicator = floatIndicator;
    this.headImg = headImg;
    this.indicator = indicator;
    this.labelRecyclerView = labelRecyclerView;
    this.supplierName = supplierName;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySupplierDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySupplierDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes LayoutInflater return the layout root rather than parent; parent only provides
    // layout params here.
    View root = inflater.inflate(R.layout.activity_supplier_detail, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout; the cast at the return throws ClassCastException
   * otherwise, and that cast runs only after all ten lookups pass.
   */
  @NonNull
  public static ActivitySupplierDetailBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // A failed lookup breaks out of this block with id still holding the view it was looking for.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.banner;
      ConvenientBanner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.float_indicator;
      SmartTabLayout floatIndicator = ViewBindings.findChildViewById(rootView, id);
      if (floatIndicator == null) {
        break missingId;
      }

      id = R.id.head_img;
      ImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.indicator;
      SmartTabLayout indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.label_recycler_view;
      RecyclerView labelRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (labelRecyclerView == null) {
        break missingId;
      }

      id = R.id.supplier_name;
      TextView supplierName = ViewBindings.findChildViewById(rootView, id);
      if (supplierName == null) {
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

      // Reached only once every lookup has returned non-null.
      return new ActivitySupplierDetailBinding((ConstraintLayout) rootView, appbar, banner,
          coordinatorLayout, floatIndicator, headImg, indicator, labelRecyclerView, supplierName,
          titleBar, viewPager);
    }
    // Turns the failing int id into its "package:id/name" resource name for the message; for a
    // missing head_img, the message ends in "id/head_img".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
