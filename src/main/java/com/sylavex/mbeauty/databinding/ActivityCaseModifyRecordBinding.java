/*
 * Holds the case modify record layout's SmartTabLayout, TitleBar and ViewPager under a
 * LinearLayout root. inflate always ends in bind, which finds the three children in a fixed order
 * and throws a NullPointerException naming the first absent id. As a result, a returned binding
 * has every field set.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.sylavex.mbeauty.R;
import com.sylavex.mbeauty.view.TitleBar;
import com.sylavex.mbeauty.view.smarttablayout.SmartTabLayout;

public final class ActivityCaseModifyRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's own SmartTabLayout, so the layout must use that class for home_indicator,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SmartTabLayout homeIndicator;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ViewPager viewPager;

  private ActivityCaseModifyRecordBinding(@NonNull LinearLayout rootView,
      @NonNull SmartTabLayout homeIndicator, @NonNull TitleBar titleBar,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.homeIndicator = homeIndicator;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCaseModifyRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaseModifyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; parent only shapes the layout params and, when
    // attachToParent is true, must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_case_modify_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCaseModifyRecordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The indicator is checked before titleBar and view_pager, so it is the one reported when
      // all three are missing.
      id = R.id.home_indicator;
      SmartTabLayout homeIndicator = ViewBindings.findChildViewById(rootView, id);
      if (homeIndicator == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout's root element is a
      // LinearLayout.
      return new ActivityCaseModifyRecordBinding((LinearLayout) rootView, homeIndicator, titleBar,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
