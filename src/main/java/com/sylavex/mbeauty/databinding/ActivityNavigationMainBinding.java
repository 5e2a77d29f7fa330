/*
 * Binds the activity_navigation_main layout, a FrameLayout root that must contain one ViewPager,
 * so callers reach the pager through navigationVp instead of findViewById. inflate builds the tree
 * and hands it to bind, which either returns the binding or throws naming the missing pager id.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import com.sylavex.mbeauty.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityNavigationMainBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ViewPager navigationVp;

  private ActivityNavigationMainBinding(FrameLayout rootView, ViewPager navigationVp) {
    this.rootView = rootView;
    this.navigationVp = navigationVp;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivityNavigationMainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityNavigationMainBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_navigation_main, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws; the single-argument
    // inflate always passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityNavigationMainBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.navigation_vp;
      ViewPager navigationVp = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (navigationVp == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a FrameLayout, even when the
      // pager is found.
      return new ActivityNavigationMainBinding((FrameLayout) rootView, navigationVp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
