/*
 * Binds the main tab item layout under a RelativeLayout root. inflate creates it, and bind fetches
 * five children by id into public fields: an icon frame and image, a name, a hint and a text
 * frame. The lookups run in order, and the first absent one aborts with a NullPointerException
 * naming its id.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.mbeauty.R;

public final class MainTabItemBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final FrameLayout ivIconLayout;

  public final ImageView tabIvIcon;

  public final TextView tabTvName;

  public final TextView tvHint;

  public final FrameLayout tvTextLayout;

  private MainTabItemBinding(RelativeLayout rootView, FrameLayout ivIconLayout, ImageView tabIvIcon,
      TextView tabTvName, TextView tvHint, FrameLayout tvTextLayout) {
    this.rootView = rootView;
    this.ivIconLayout = ivIconLayout;
    this.tabIvIcon = tabIvIcon;
    this.tabTvName = tabTvName;
    this.tvHint = tvHint;
    this.tvTextLayout = tvTextLayout;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static MainTabItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MainTabItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false gives the item the parent's layout params without
    // adding it. addView below does the adding and needs parent to be non-null.
    View root = inflater.inflate(R.layout.main_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MainTabItemBinding bind(View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // id keeps the last id tried. So if tv_hint is absent, the block is left at that point,
    // tv_text_layout is never looked up, and the exception names tv_hint.
    missingId: {
      id = R.id.iv_icon_layout;
      FrameLayout ivIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (ivIconLayout == null) {
        break missingId;
      }

      id = R.id.tab_iv_icon;
      ImageView tabIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (tabIvIcon == null) {
        break missingId;
      }

      id = R.id.tab_tv_name;
      TextView tabTvName = ViewBindings.findChildViewById(rootView, id);
      if (tabTvName == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_text_layout;
      FrameLayout tvTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvTextLayout == null) {
        break missingId;
      }

      // Reached only when all five views were found. The root is cast to RelativeLayout, the type
      // getRoot returns.
      return new MainTabItemBinding((RelativeLayout) rootView, ivIconLayout, tabIvIcon, tabTvName,
          tvHint, tvTextLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
