/*
 * Wraps a row layout whose root is a LinearLayout holding three TextViews: count, time and title.
 * Callers either inflate a fresh copy through one of the inflate overloads or wrap an already
 * inflated view with bind. Either way, bind looks up each child by id once, so later code reads
 * the fields instead of searching the view tree again.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.luck.picture.lib.R;

public final class BannerSearchItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  private BannerSearchItemBinding(@NonNull LinearLayout rootView, @NonNull TextView count,
      @NonNull TextView time, @NonNull TextView title) {
    this.rootView = rootView;
    this.count = count;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that suit it, and the inflater is
    // told not to attach, so bind receives the layout's own root rather than the parent; when
    // attachToParent is true with a null parent, addView throws NullPointerException.
    View root = inflater.inflate(2131427507, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerSearchItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, and the lookups run count, time, title. A
    // break out of this block therefore leaves id naming the first child that was not found.
    missingId: {
      id = com.sylavex.mbeauty.R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new BannerSearchItemBinding((LinearLayout) rootView, count, time, title);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a layout lacking
    // the title view fails with a message that names title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
