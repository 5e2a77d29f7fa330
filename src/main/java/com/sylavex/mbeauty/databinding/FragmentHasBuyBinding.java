/*
 * Holds typed references to the views of fragment_has_buy: a LinearLayout root holding a
 * SmartTabLayout under the indicator id and a ViewPager. inflate builds the layout and calls bind.
 * bind finds both views in order and throws a NullPointerException that names the first missing
 * id.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.sylavex.mbeauty.R;
import com.sylavex.mbeauty.view.smarttablayout.SmartTabLayout;

public final class FragmentHasBuyBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final SmartTabLayout indicator;

  public final ViewPager viewPager;

  private FragmentHasBuyBinding(LinearLayout rootView, SmartTabLayout indicator,
      ViewPager viewPager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.viewPager = viewPager;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentHasBuyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentHasBuyBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. The view is attached afterwards when attachToParent is
    // set, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_has_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentHasBuyBinding bind(View rootView) {
    int id;
    // The id is set before each search, so a break here reports the indicator before the pager is
    // ever checked.
    missingId: {
      id = R.id.indicator;
      SmartTabLayout indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentHasBuyBinding((LinearLayout) rootView, indicator, viewPager);
    }
    // The message holds the resource name of the id stored at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
