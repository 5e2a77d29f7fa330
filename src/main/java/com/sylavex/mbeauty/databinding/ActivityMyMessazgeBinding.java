/*
 * Ties the activity_my_messazge layout to typed fields: a LinearLayout root holding a
 * SmartTabLayout, a TitleBar and a ViewPager. Both inflate overloads build the view tree and pass
 * it to bind. bind looks up each child in a fixed order, then either returns a binding holding all
 * three or throws naming the first absent id.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.sylavex.mbeauty.R;
import com.sylavex.mbeauty.view.TitleBar;
import com.sylavex.mbeauty.view.smarttablayout.SmartTabLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMyMessazgeBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final SmartTabLayout homeIndicator;

  public final TitleBar titleBar;

  public final ViewPager viewPager;

  private ActivityMyMessazgeBinding(LinearLayout rootView, SmartTabLayout homeIndicator,
      TitleBar titleBar, ViewPager viewPager) {
    this.rootView = rootView;
    this.homeIndicator = homeIndicator;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityMyMessazgeBinding inflate(LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container; the flag must stay false
    // here, since true would reach addView on null.
    return inflate(inflater, null, false);
  }

  public static ActivityMyMessazgeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater can still use the parent for
    // layout params while returning the layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.activity_my_messazge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMyMessazgeBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.home_indicator;
      SmartTabLayout homeIndicator = (SmartTabLayout) ViewBindings.findChildViewById(rootView, id);
      if (homeIndicator == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityMyMessazgeBinding((LinearLayout) rootView, homeIndicator, titleBar,
          viewPager);
    }
    // Reached only through a break; id then holds the failed lookup, so a missing title bar leaves
    // R.id.title_bar, shown in package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
