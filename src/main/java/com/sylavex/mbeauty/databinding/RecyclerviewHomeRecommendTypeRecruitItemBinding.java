/*
 * Binds a list item whose root is a LinearLayout that is itself the content layout, so
 * recruitContentLayout and getRoot return the same view. bind does no id lookup and cannot report
 * a missing view; it only checks for a null root and casts.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.sylavex.mbeauty.R;

public final class RecyclerviewHomeRecommendTypeRecruitItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout recruitContentLayout;

  private RecyclerviewHomeRecommendTypeRecruitItemBinding(LinearLayout rootView,
      LinearLayout recruitContentLayout) {
    this.rootView = rootView;
    this.recruitContentLayout = recruitContentLayout;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static RecyclerviewHomeRecommendTypeRecruitItemBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RecyclerviewHomeRecommendTypeRecruitItemBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflation goes through bind like the other bindings, so the cast below applies to inflate
    // too.
    View root = inflater.inflate(R.layout.recyclerview_home_recommend_type_recruit_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RecyclerviewHomeRecommendTypeRecruitItemBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than LinearLayout throws ClassCastException here.
    LinearLayout recruitContentLayout = (LinearLayout) rootView;

    return new RecyclerviewHomeRecommendTypeRecruitItemBinding((LinearLayout) rootView,
        recruitContentLayout);
  }
}
