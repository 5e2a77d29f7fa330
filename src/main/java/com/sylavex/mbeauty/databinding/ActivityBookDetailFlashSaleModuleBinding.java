/*
 * Holds typed references to the views of the flash-sale module layout, so callers can reach each
 * child without repeating id lookups. Both inflate methods end in bind, and a caller that already
 * has the inflated view can call bind directly. bind finds each child by id in a fixed order and
 * builds the instance only when every one is found. Otherwise it throws with the resource name of
 * the first missing id. The root must be a ConstraintLayout, and that same object is exposed both
 * by getRoot and as detailFlashSaleModelRootLayout.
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

import com.sylavex.mbeauty.R;

public final class ActivityBookDetailFlashSaleModuleBinding implements ViewBinding {
  /**
   * Top view of the inflated hierarchy, returned by getRoot; bind also stores it a second time in
   * detailFlashSaleModelRootLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView countDownTv;

  /**
   * Not found by a child lookup: bind fills it with rootView itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout detailFlashSaleModelRootLayout;

  @NonNull
  public final TextView discountPrice;

  @NonNull
  public final ImageView leftBg;

  @NonNull
  public final ImageView leftIconTv;

  @NonNull
  public final TextView originalPrice;

  @NonNull
  public final View rightBg;

  @NonNull
  public final TextView rightTipsTv;

  private ActivityBookDetailFlashSaleModuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView countDownTv, @NonNull ConstraintLayout detailFlashSaleModelRootLayout,
      @NonNull TextView discountPrice, @NonNull ImageView leftBg, @NonNull ImageView leftIconTv,
      @NonNull TextView originalPrice, @NonNull View rightBg, @NonNull TextView rightTipsTv) {
    this.rootView = rootView;
    this.countDownTv = countDownTv;
    this.detailFlashSaleModelRootLayout = detailFlashSaleModelRootLayout;
    this.discountPrice = discountPrice;
    this.leftBg = leftBg;
    this.leftIconTv = leftIconTv;
    this.originalPrice = originalPrice;
    this.rightBg = rightBg;
    this.rightTipsTv = rightTipsTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookDetailFlashSaleModuleBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookDetailFlashSaleModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the layout's root params are built for it; attaching is left to
    // the next step, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_book_detail_flash_sale_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookDetailFlashSaleModuleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.countDown_tv;
      // The lookup searches the views below rootView; a null result means the layout has no view
      // with this id.
      TextView countDownTv = ViewBindings.findChildViewById(rootView, id);
      if (countDownTv == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the inflated root is not a ConstraintLayout.
      ConstraintLayout detailFlashSaleModelRootLayout = (ConstraintLayout) rootView;

      id = R.id.discount_price;
      TextView discountPrice = ViewBindings.findChildViewById(rootView, id);
      if (discountPrice == null) {
        break missingId;
      }

      id = R.id.left_bg;
      ImageView leftBg = ViewBindings.findChildViewById(rootView, id);
      if (leftBg == null) {
        break missingId;
      }

      id = R.id.left_icon_tv;
      ImageView leftIconTv = ViewBindings.findChildViewById(rootView, id);
      if (leftIconTv == null) {
        break missingId;
      }

      id = R.id.original_price;
      TextView originalPrice = ViewBindings.findChildViewById(rootView, id);
      if (originalPrice == null) {
        break missingId;
      }

      id = R.id.right_bg;
      View rightBg = ViewBindings.findChildViewById(rootView, id);
      if (rightBg == null) {
        break missingId;
      }

      id = R.id.right_tips_tv;
      TextView rightTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (rightTipsTv == null) {
        break missingId;
      }

      return new ActivityBookDetailFlashSaleModuleBinding((ConstraintLayout) rootView, countDownTv,
          detailFlashSaleModelRootLayout, discountPrice, leftBg, leftIconTv, originalPrice,
          rightBg, rightTipsTv);
    }
    // id still holds the value set just before the failed lookup; for example, it is right_bg when
    // every earlier view was found. That id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
