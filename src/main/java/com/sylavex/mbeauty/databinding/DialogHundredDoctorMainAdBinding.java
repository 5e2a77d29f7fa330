/*
 * Holds the two ImageView children of a LinearLayout-rooted dialog layout, one with id ad_image
 * and one with id close. inflate and bind work as a pair: the tree is built first, then both
 * children are looked up once and stored in final fields.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.mbeauty.R;

public final class DialogHundredDoctorMainAdBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView adImage;

  public final ImageView close;

  private DialogHundredDoctorMainAdBinding(LinearLayout rootView, ImageView adImage,
      ImageView close) {
    this.rootView = rootView;
    this.adImage = adImage;
    this.close = close;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogHundredDoctorMainAdBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogHundredDoctorMainAdBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_hundred_doctor_main_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogHundredDoctorMainAdBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.ad_image;
      // ad_image is checked first, so when both children are missing the error names ad_image.
      ImageView adImage = ViewBindings.findChildViewById(rootView, id);
      if (adImage == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // The root cast happens only after both lookups succeed, so a layout with a wrong root type
      // and a missing child still reports the missing id.
      return new DialogHundredDoctorMainAdBinding((LinearLayout) rootView, adImage, close);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
