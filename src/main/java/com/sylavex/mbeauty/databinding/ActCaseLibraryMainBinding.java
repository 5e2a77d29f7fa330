/*
 * Binds eight required child views of one inflated layout to typed fields, under a
 * ConstraintLayout root. They include an AppBarLayout, a CollapsingToolbarLayout, a
 * ConvenientBanner, a SmartTabLayout and a ViewPager. inflate creates the layout and passes it to
 * bind, which searches for each child by id in field order. bind returns the completed object or
 * throws for the first absent view, so no field of a built instance is null.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.sylavex.mbeauty.view.TitleBar;
import com.sylavex.mbeauty.view.smarttablayout.SmartTabLayout;

public final class ActCaseLibraryMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * Uses the same ConvenientBanner type whose page holders, such as BannerImageHolder, implement
   * the library's Holder interface.
   */
  @NonNull
  public final ConvenientBanner banner;

  @NonNull
  public final FrameLayout bottomOperationLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Typed as the project's SmartTabLayout, so the view under this id must be that class.
   */
  @NonNull
  public final SmartTabLayout indicator;

  @NonNull
  public final LinearLayout publishCaseLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ViewPager viewPager;

  private ActCaseLibraryMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ConvenientBanner banner,
      @NonNull FrameLayout bottomOperationLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull SmartTabLayout indicator,
      @NonNull LinearLayout publishCaseLayout, @NonNull TitleBar titleBar,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.banner = banner;
    this.bottomOperationLayout = bottomOperationLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.indicator = indicator;
    this.publishCaseLayout = publishCaseLayout;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCaseLibraryMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCaseLibraryMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then attaching by hand keeps the returned view the
    // layout's own root, which bind needs in order to cast it.
    View root = inflater.inflate(2131427359, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCaseLibraryMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each assignment to id comes before its lookup, so when a lookup returns null and breaks out,
    // id identifies that view.
    missingId: {
      id = 2131230883;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = 2131230920;
      ConvenientBanner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = 2131230984;
      FrameLayout bottomOperationLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomOperationLayout == null) {
        break missingId;
      }

      id = 2131231147;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = 2131231681;
      SmartTabLayout indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = 2131232266;
      LinearLayout publishCaseLayout = ViewBindings.findChildViewById(rootView, id);
      if (publishCaseLayout == null) {
        break missingId;
      }

      id = 2131232837;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = 2131233065;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Only reached after all eight lookups have returned non-null views.
      return new ActCaseLibraryMainBinding((ConstraintLayout) rootView, appbar, banner,
          bottomOperationLayout, collapsingToolbar, indicator, publishCaseLayout, titleBar,
          viewPager);
    }
    // For example, if viewPager, the last lookup, is missing, the first seven succeeded and the
    // message names viewPager's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
