/*
 * Maps the activity_my_qa layout onto final fields for its LinearLayout root, tab strip, title bar
 * and ViewPager. inflate creates the tree and delegates to bind. bind succeeds only when all three
 * children are found and the root is a LinearLayout; otherwise it throws before any binding
 * exists, so a returned binding never holds a null field.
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

public final class ActivityMyQaBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final SmartTabLayout homeIndicator;

  public final TitleBar titleBar;

  public final ViewPager viewPager;

  private ActivityMyQaBinding(LinearLayout rootView, SmartTabLayout homeIndicator,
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

  public static ActivityMyQaBinding inflate(LayoutInflater inflater) {
    // Without a parent the inflater has no container to build layout params from, so the root's
    // layout params are left unset.
    return inflate(inflater, null, false);
  }

  public static ActivityMyQaBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_qa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMyQaBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Leaving this labeled block by break skips the return and lands on the error path with id set
    // to the lookup that failed.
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

      return new ActivityMyQaBinding((LinearLayout) rootView, homeIndicator, titleBar, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // When only the pager is absent, the message is the fixed prefix followed by the resource name
    // of view_pager.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
