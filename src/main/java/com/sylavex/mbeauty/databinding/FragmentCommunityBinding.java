/*
 * Binds a ConstraintLayout-rooted layout holding a plain View, a SmartTabLayout and a ViewPager.
 * Both inflate overloads end in bind, which resolves the three children in a fixed order and stops
 * at the first one missing, throwing an exception that names it. Otherwise it returns a binding
 * whose fields are all non-null; linking the tab layout to the pager is left to the caller.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.sylavex.mbeauty.view.smarttablayout.SmartTabLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** Binding for layout `2131427664`. */
public final class FragmentCommunityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so bind applies no cast to what the lookup returns for it.
   */
  @NonNull
  public final View communityLine;

  @NonNull
  public final SmartTabLayout indicatorLayout;

  @NonNull
  public final ViewPager viewPager;

  private FragmentCommunityBinding(@NonNull ConstraintLayout rootView,
      @NonNull View communityLine, @NonNull SmartTabLayout indicatorLayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.communityLine = communityLine;
    this.indicatorLayout = indicatorLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(2131427664, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still set.
    int id;
    // Lookups run in field order: if communityLine is found but no view carries the tab layout's
    // id, the break leaves id at that value and the exception names that resource.
    missingId: {
      id = 2131231184;
      View communityLine = ViewBindings.findChildViewById(rootView, id);
      if (communityLine == null) {
        break missingId;
      }

      id = 2131231682;
      // A view of another type carrying this id would make the cast throw ClassCastException
      // rather than reach the null check.
      SmartTabLayout indicatorLayout = (SmartTabLayout) ViewBindings.findChildViewById(rootView, id);
      if (indicatorLayout == null) {
        break missingId;
      }

      id = 2131233065;
      ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so bind only accepts a root of that type.
      return new FragmentCommunityBinding((ConstraintLayout) rootView, communityLine,
          indicatorLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
