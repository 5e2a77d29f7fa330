/*
 * Binds the info_flipper layout, which is inflated straight into a parent the caller supplies
 * rather than into a root of its own. The parent therefore becomes the binding's root, and bind
 * finds the three required children beneath it.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.mbeauty.R;

public final class InfoFlipperBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout adLL;

  @NonNull
  public final ImageView bhMoreIv;

  @NonNull
  public final ViewFlipper viewflipper;

  private InfoFlipperBinding(@NonNull View rootView, @NonNull LinearLayout adLL,
      @NonNull ImageView bhMoreIv, @NonNull ViewFlipper viewflipper) {
    this.rootView = rootView;
    this.adLL = adLL;
    this.bhMoreIv = bhMoreIv;
    this.viewflipper = viewflipper;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no detached variant here. parent is required and checked explicitly, and the layout's
   * views are added to it before bind searches it.
   */
  @NonNull
  public static InfoFlipperBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a parent and no attach flag adds the views to parent. That is why bind
    // receives parent and not a separate layout root.
    inflater.inflate(R.layout.info_flipper, parent);
    return bind(parent);
  }

  @NonNull
  public static InfoFlipperBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its resource name.
    int id;
    missingId: {
      id = R.id.ad_LL;
      LinearLayout adLL = ViewBindings.findChildViewById(rootView, id);
      if (adLL == null) {
        break missingId;
      }

      id = R.id.bh_more_iv;
      ImageView bhMoreIv = ViewBindings.findChildViewById(rootView, id);
      if (bhMoreIv == null) {
        break missingId;
      }

      id = R.id.viewflipper;
      ViewFlipper viewflipper = ViewBindings.findChildViewById(rootView, id);
      if (viewflipper == null) {
        break missingId;
      }

      return new InfoFlipperBinding(rootView, adLL, bhMoreIv, viewflipper);
    }
    // If ad_LL is missing, id is still R.id.ad_LL when the block is left, and the message names
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
