/*
 * Wraps a layout whose root is itself a single ImageView and exposes that view both as the root
 * and as topImage; both inflate methods end in bind, which does no child lookup.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.sylavex.mbeauty.R;

public final class RecyclerviewLiveZqTopBinding implements ViewBinding {
  private final ImageView rootView;

  public final ImageView topImage;

  private RecyclerviewLiveZqTopBinding(ImageView rootView, ImageView topImage) {
    this.rootView = rootView;
    this.topImage = topImage;
  }

  @Override
  public ImageView getRoot() {
    return rootView;
  }

  public static RecyclerviewLiveZqTopBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RecyclerviewLiveZqTopBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.recyclerview_live_zq_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RecyclerviewLiveZqTopBinding bind(View rootView) {
    // A null root is rejected up front, since there is no id lookup that could name a missing
    // view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // topImage is the root view itself, so both fields refer to the same object; a root of any
    // other type fails this cast with ClassCastException.
    ImageView topImage = (ImageView) rootView;

    return new RecyclerviewLiveZqTopBinding((ImageView) rootView, topImage);
  }
}
