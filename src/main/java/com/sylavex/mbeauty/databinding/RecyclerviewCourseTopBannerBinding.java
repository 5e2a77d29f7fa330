/*
 * Binds the recyclerview_course_top_banner layout, whose root is itself the ConvenientBanner, so
 * no child lookup is done. bind casts the given view once and stores it as both the root and the
 * banner field.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.sylavex.mbeauty.R;

import androidx.viewbinding.ViewBinding;

public final class RecyclerviewCourseTopBannerBinding implements ViewBinding {
  @NonNull
  private final ConvenientBanner rootView;

  /**
   * Refers to the same ConvenientBanner object that getRoot returns.
   */
  @NonNull
  public final ConvenientBanner banner;

  private RecyclerviewCourseTopBannerBinding(@NonNull ConvenientBanner rootView,
      @NonNull ConvenientBanner banner) {
    this.rootView = rootView;
    this.banner = banner;
  }

  @Override
  @NonNull
  public ConvenientBanner getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewCourseTopBannerBinding bind(@NonNull View rootView) {
    // A null root raises a NullPointerException whose message is just rootView. A non-null view
    // that is not a ConvenientBanner fails on the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ConvenientBanner banner = (ConvenientBanner) rootView;

    return new RecyclerviewCourseTopBannerBinding((ConvenientBanner) rootView, banner);
  }

  /**
   * 膨胀 RecyclerviewCourseTopBannerBinding 的新实例。
   *
   * @param inflater 充气机。
   * @return 一个新的 RecyclerviewCourseTopBannerBinding 实例。
   */
  @NonNull
  public static RecyclerviewCourseTopBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * 将 RecyclerviewCourseTopBannerBinding 的新实例膨胀到实例上 <code>parent</code>。
   *
   * @param inflater 充气机。
   * @param parent 可选的父视图。
   * @param attachToParent 是否附加到父级。
   * @return 一个新的 RecyclerviewCourseTopBannerBinding 实例。
   */
  @NonNull
  public static RecyclerviewCourseTopBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. The root is attached afterwards so that bind gets
    // the banner itself, and parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.recyclerview_course_top_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

}
