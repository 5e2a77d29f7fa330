/*
 * Holds typed references to the views of fragment_gold_coin_exchange_course: a FrameLayout root
 * holding a SmartTabLayout and a ViewPager. inflate builds the layout and passes the root to bind.
 * bind finds the tab layout first and then the pager, throwing a NullPointerException that names
 * the first id it cannot find.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.sylavex.mbeauty.R;
import com.sylavex.mbeauty.view.smarttablayout.SmartTabLayout;

public final class FragmentGoldCoinExchangeCourseBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final SmartTabLayout tabLayout;

  public final ViewPager viewPager;

  private FragmentGoldCoinExchangeCourseBinding(FrameLayout rootView,
      SmartTabLayout tabLayout, ViewPager viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentGoldCoinExchangeCourseBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentGoldCoinExchangeCourseBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as this layout's root. attachToParent is
    // then handled by addView on a parent that must be non-null.
    View root = inflater.inflate(R.layout.fragment_gold_coin_exchange_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentGoldCoinExchangeCourseBinding bind(View rootView) {
    int id;
    // On any break, id still holds the id that failed, so a missing tabLayout is reported even if
    // viewPager is present too.
    missingId: {
      id = R.id.tabLayout;
      SmartTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, which assumes that is the layout's top element.
      return new FragmentGoldCoinExchangeCourseBinding((FrameLayout) rootView, tabLayout, viewPager);
    }
    // The message carries the view's resource name rather than its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
