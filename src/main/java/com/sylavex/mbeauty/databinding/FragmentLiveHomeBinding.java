/*
 * Binds fragment_live_home: a LinearLayout root with a ConvenientBanner, a SmartTabLayout named
 * homeIndicator, a SmartRefreshLayout and a ViewPager. inflate hands the inflated root to bind,
 * bind resolves the four children by id in a fixed order, and the private constructor stores them
 * only once all four are found. A missing child makes bind throw NullPointerException instead of
 * returning a partial binding.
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
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sylavex.mbeauty.R;
import com.sylavex.mbeauty.view.smarttablayout.SmartTabLayout;

/**
 * View binding for {@code fragment_live_home.xml}. Every field is required, and bind fails if one is missing.
 */
public final class FragmentLiveHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConvenientBanner banner;

  @NonNull
  public final SmartTabLayout homeIndicator;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Takes the views in the order bind finds them: banner, homeIndicator, refreshLayout, viewPager.
   */
  private FragmentLiveHomeBinding(@NonNull LinearLayout rootView, @NonNull ConvenientBanner banner,
      @NonNull SmartTabLayout homeIndicator, @NonNull SmartRefreshLayout refreshLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.banner = banner;
    this.homeIndicator = homeIndicator;
    this.refreshLayout = refreshLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root layout parameters
    // from parent while still returning the root itself.
    View root = inflater.inflate(R.layout.fragment_live_home, parent, false);
    // Only this flag decides attachment, and the root is added after inflation; a true flag needs
    // a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveHomeBinding bind(@NonNull View rootView) {
    // The lookups run in field order; the first one missing stops the rest and names its id.
    int id;
    missingId: {
      // banner is checked first, so whenever banner is among the missing children the exception
      // names banner, whatever else is absent.
      id = R.id.banner;
      ConvenientBanner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.homeIndicator;
      SmartTabLayout homeIndicator = ViewBindings.findChildViewById(rootView, id);
      if (homeIndicator == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all four lookups returned a view; the cast expects the layout's root to
      // be a LinearLayout.
      return new FragmentLiveHomeBinding((LinearLayout) rootView, banner, homeIndicator, refreshLayout, viewPager);
    }
    // With banner and homeIndicator found but refreshLayout absent, id is R.id.refreshLayout here
    // and the message ends in its id/refreshLayout resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
