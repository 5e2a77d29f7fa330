/*
 * Binds a ConstraintLayout list item with eight required children: two plain shadow views, four
 * text views and two image views. inflate creates the tree and delegates to bind, which resolves
 * every child by id and builds the binding only when all are present. The first missing one ends
 * the search with a NullPointerException naming its resource. Ids here mix snake_case such as
 * bg_shadow_1 with camelCase such as courseTime and unLockBtn, and every field uses the camelCase
 * form.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.mbeauty.R;

public final class RecyclerviewHundredDoctorListBinding implements ViewBinding {

  private final ConstraintLayout rootView;

  /**
   * bgShadow and bgShadow1 are plain View references found by separate ids, bg_shadow and
   * bg_shadow_1.
   */
  public final View bgShadow;

  public final View bgShadow1;

  public final TextView courseTime;

  public final TextView desc;

  public final ImageView img;

  public final TextView title;

  public final TextView unLockBtn;

  public final ImageView unLockImg;

  private RecyclerviewHundredDoctorListBinding(ConstraintLayout rootView, View bgShadow,
      View bgShadow1, TextView courseTime, TextView desc, ImageView img, TextView title,
      TextView unLockBtn, ImageView unLockImg) {
    this.rootView = rootView;
    this.bgShadow = bgShadow;
    this.bgShadow1 = bgShadow1;
    this.courseTime = courseTime;
    this.desc = desc;
    this.img = img;
    this.title = title;
    this.unLockBtn = unLockBtn;
    this.unLockImg = unLockImg;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static RecyclerviewHundredDoctorListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RecyclerviewHundredDoctorListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching is done below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.recyclerview_hundred_doctor_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RecyclerviewHundredDoctorListBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The eight lookups run in the order the fields are declared; a layout lacking courseTime and
    // unLockImg reports courseTime, since the block exits on the first null.
    missingId: {
      id = R.id.bg_shadow;
      View bgShadow = ViewBindings.findChildViewById(rootView, id);
      if (bgShadow == null) {
        break missingId;
      }

      id = R.id.bg_shadow_1;
      View bgShadow1 = ViewBindings.findChildViewById(rootView, id);
      if (bgShadow1 == null) {
        break missingId;
      }

      id = R.id.courseTime;
      TextView courseTime = ViewBindings.findChildViewById(rootView, id);
      if (courseTime == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.unLockBtn;
      TextView unLockBtn = ViewBindings.findChildViewById(rootView, id);
      if (unLockBtn == null) {
        break missingId;
      }

      // unLockImg is the last lookup, so it is reported only when all seven earlier children are
      // present.
      id = R.id.unLockImg;
      ImageView unLockImg = ViewBindings.findChildViewById(rootView, id);
      if (unLockImg == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; a different root type throws
      // ClassCastException.
      return new RecyclerviewHundredDoctorListBinding((ConstraintLayout) rootView, bgShadow,
          bgShadow1, courseTime, desc, img, title, unLockBtn, unLockImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
