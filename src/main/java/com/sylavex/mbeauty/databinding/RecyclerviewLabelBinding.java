/*
 * Binds a layout whose root element is itself an ImageView, so no child lookup is needed. inflate
 * builds that view and passes it to bind, which rejects null and casts it.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.sylavex.mbeauty.R;

public final class RecyclerviewLabelBinding implements ViewBinding {

  private final ImageView rootView;

  public final ImageView labelImage;

  private RecyclerviewLabelBinding(ImageView rootView, ImageView labelImage) {
    this.rootView = rootView;
    this.labelImage = labelImage;
  }

  @Override
  public ImageView getRoot() {
    return rootView;
  }

  public static RecyclerviewLabelBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RecyclerviewLabelBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.recyclerview_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RecyclerviewLabelBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // labelImage and rootView are the same object: the root view serves as the bound image, so a
    // root of any other type throws ClassCastException.
    ImageView labelImage = (ImageView) rootView;

    return new RecyclerviewLabelBinding((ImageView) rootView, labelImage);
  }
}
