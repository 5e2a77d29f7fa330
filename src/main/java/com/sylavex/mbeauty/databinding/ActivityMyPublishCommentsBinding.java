/*
 * Gives typed access to the activity_my_publish_comments layout, whose LinearLayout root must
 * contain a SmartTabLayout, a TitleBar and a ViewPager. Callers either inflate the layout through
 * one of the inflate overloads or pass an existing root to bind. Every path ends in bind, which
 * checks the children in a fixed order and fails fast with the first missing id.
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

public final class ActivityMyPublishCommentsBinding implements ViewBinding {
  /**
   * getRoot returns this as a LinearLayout, narrowing the ViewBinding return type.
   */
  private final LinearLayout rootView;

  public final SmartTabLayout homeIndicator;

  public final TitleBar titleBar;

  public final ViewPager viewPager;

  private ActivityMyPublishCommentsBinding(LinearLayout rootView, SmartTabLayout homeIndicator,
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

  public static ActivityMyPublishCommentsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMyPublishCommentsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_publish_comments, parent, false);
    // Adding the root here, after inflating without attaching, keeps root pointing at the layout
    // itself rather than at the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMyPublishCommentsBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.home_indicator;
      // This is a cast, not a search by type: if a view with this id exists but is another class,
      // a ClassCastException is thrown instead of the missing-view error.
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

      return new ActivityMyPublishCommentsBinding((LinearLayout) rootView, homeIndicator, titleBar,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
