/*
 * Binds the image, time text and title of one row, either by inflating the row layout or by
 * wrapping an existing root through bind. Every path ends in bind. It resolves the three children
 * in order (image, time, title) and returns the holder only when all of them exist. Otherwise it
 * throws a NullPointerException that carries the missing id's resource name.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.luck.picture.lib.R;

public final class RvSeeLogisticsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dontImg;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  private RvSeeLogisticsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView dontImg,
      @NonNull TextView time, @NonNull TextView title) {
    this.rootView = rootView;
    this.dontImg = dontImg;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvSeeLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvSeeLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false keeps the inflater from attaching the row, so parent only supplies layout params.
    // A null parent combined with attachToParent true fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(2131428105, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvSeeLogisticsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = com.sylavex.mbeauty.R.id.dont_img;
      ImageView dontImg = ViewBindings.findChildViewById(rootView, id);
      if (dontImg == null) {
        break missingId;
      }

      // time and title come from the imported R class, while dont_img uses the app's R class
      // written out in full.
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

      // Casting the root to ConstraintLayout throws ClassCastException if the layout's root is
      // some other view type.
      return new RvSeeLogisticsBinding((ConstraintLayout) rootView, dontImg, time, title);
    }
    // Example: if dont_img and time resolve but title does not, id equals the title id at the
    // break, and that name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
