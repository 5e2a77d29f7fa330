/*
 * Binds recyclerview_sets_course_item, a LinearLayout root with an ImageView named imageIv and
 * five TextViews: cardFlag, courseType, desc, price and title. inflate hands the inflated root to
 * bind, which resolves the children in the alphabetical order of their ids and passes them to the
 * private constructor in that same order. If any lookup fails, bind stops there and throws
 * NullPointerException naming that id.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.sylavex.mbeauty.R;

/**
 * View binding for {@code recyclerview_sets_course_item.xml}. Every field is required, and bind fails if one is missing.
 */
public final class RecyclerviewSetsCourseItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cardFlag;

  @NonNull
  public final TextView courseType;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView imageIv;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView title;

  /**
   * Private; every binding comes from bind with all six views present.
   */
  private RecyclerviewSetsCourseItemBinding(@NonNull LinearLayout rootView, @NonNull TextView cardFlag, @NonNull TextView courseType, @NonNull TextView desc, @NonNull ImageView imageIv, @NonNull TextView price, @NonNull TextView title) {
    this.rootView = rootView;
    this.cardFlag = cardFlag;
    this.courseType = courseType;
    this.desc = desc;
    this.imageIv = imageIv;
    this.price = price;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewSetsCourseItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's own layout parameters are not resolved against one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewSetsCourseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater does not attach, so the returned view is the item's root, which bind needs.
    View root = inflater.inflate(R.layout.recyclerview_sets_course_item, parent, false);
    // Attaching happens here instead, and only when asked; a true flag needs a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewSetsCourseItemBinding bind(@NonNull View rootView) {
    // The lookups run in field order; the first one missing stops the rest and names its id.
    int id;
    missingId: {
      // cardFlag is looked up first; when it is missing, none of the later lookups run.
      id = R.id.cardFlag;
      TextView cardFlag = ViewBindings.findChildViewById(rootView, id);
      if (cardFlag == null) {
        break missingId;
      }

      id = R.id.courseType;
      TextView courseType = ViewBindings.findChildViewById(rootView, id);
      if (courseType == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      // imageIv is the one ImageView among the six; the others are TextViews.
      id = R.id.imageIv;
      ImageView imageIv = ViewBindings.findChildViewById(rootView, id);
      if (imageIv == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all six lookups; the cast expects a LinearLayout root.
      return new RecyclerviewSetsCourseItemBinding((LinearLayout) rootView, cardFlag, courseType, desc, imageIv, price, title);
    }
    // With cardFlag through imageIv found but price absent, id is R.id.price and the message
    // carries its package:id/price name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
