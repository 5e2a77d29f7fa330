/*
 * Binds the five children of a ConstraintLayout-rooted card layout: a description, a flag, an
 * image, a price and a title view. Both inflate overloads inflate the layout and hand the root to
 * bind. bind looks each id up in a fixed order and either returns a binding whose five fields are
 * all non-null or throws, naming the first absent view. Instances hold only final references, so
 * they keep the views that were found at bind time.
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

public final class RecyclerviewHomeCourseBottomCardBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView cardDec;

  public final TextView cardFlag;

  public final ImageView cardImage;

  public final TextView cardPrice;

  public final TextView cardTitle;

  private RecyclerviewHomeCourseBottomCardBinding(ConstraintLayout rootView,
      TextView cardDec, TextView cardFlag, ImageView cardImage,
      TextView cardPrice, TextView cardTitle) {
    this.rootView = rootView;
    this.cardDec = cardDec;
    this.cardFlag = cardFlag;
    this.cardImage = cardImage;
    this.cardPrice = cardPrice;
    this.cardTitle = cardTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static RecyclerviewHomeCourseBottomCardBinding inflate(
      LayoutInflater inflater) {
    // With no parent, the root receives no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  public static RecyclerviewHomeCourseBottomCardBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recyclerview_home_course_bottom_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RecyclerviewHomeCourseBottomCardBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookup order decides the error. If card_dec is found but card_flag is missing, the block is
    // left with id set to R.id.card_flag, so the message names card_flag even when later views are
    // also absent.
    missingId: {
      id = R.id.card_dec;
      TextView cardDec = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cardDec == null) {
        break missingId;
      }

      id = R.id.card_flag;
      TextView cardFlag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cardFlag == null) {
        break missingId;
      }

      id = R.id.card_image;
      ImageView cardImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.card_price;
      TextView cardPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cardPrice == null) {
        break missingId;
      }

      id = R.id.card_title;
      TextView cardTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the inflated root is not a ConstraintLayout.
      return new RecyclerviewHomeCourseBottomCardBinding((ConstraintLayout) rootView, cardDec,
          cardFlag, cardImage, cardPrice, cardTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
