/*
 * Gives typed access to the views of the fragment_home_qa layout: a FrameLayout root holding a
 * SmartTabLayout, an ImageView, a RecyclerView and a ViewPager. Both inflate overloads end in
 * bind, which looks up each child by id and builds the binding only when all four are found, so a
 * returned binding never holds a null field.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.sylavex.mbeauty.R;
import com.sylavex.mbeauty.view.smarttablayout.SmartTabLayout;

public final class FragmentHomeQaBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which narrows the ViewBinding return type from View to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SmartTabLayout indicator;

  @NonNull
  public final ImageView qaCardBuyTips;

  @NonNull
  public final RecyclerView tagRecyclerView;

  @NonNull
  public final ViewPager viewPager;

  private FragmentHomeQaBinding(@NonNull FrameLayout rootView,
      @NonNull SmartTabLayout indicator, @NonNull ImageView qaCardBuyTips,
      @NonNull RecyclerView tagRecyclerView, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.qaCardBuyTips = qaCardBuyTips;
    this.tagRecyclerView = tagRecyclerView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeQaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeQaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attach stays false, so the returned view is the
    // layout root; attaching inside inflate would return the parent instead. With attachToParent
    // true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_home_qa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeQaBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in a fixed order, so if both indicator and view_pager are absent only
      // indicator is reported, in a message ending with a name such as id/indicator.
      id = R.id.indicator;
      SmartTabLayout indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.qa_card_buy_tips;
      ImageView qaCardBuyTips = ViewBindings.findChildViewById(rootView, id);
      if (qaCardBuyTips == null) {
        break missingId;
      }

      id = R.id.tag_recyclerView;
      RecyclerView tagRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tagRecyclerView == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new FragmentHomeQaBinding((FrameLayout) rootView, indicator, qaCardBuyTips,
          tagRecyclerView, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
