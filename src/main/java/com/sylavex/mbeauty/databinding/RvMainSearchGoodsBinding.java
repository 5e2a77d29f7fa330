/*
 * Binds the goods search result row, a ConstraintLayout with a product image, a flag image and
 * three text views for title, price and original price. inflate loads the layout and defers to
 * bind, which finds the five children by ID in a fixed order. The holder is built only if all five
 * are present; otherwise a NullPointerException carries the resource name of the first gap.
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

import com.sylavex.mbeauty.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RvMainSearchGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView miaoshaFlag;

  @NonNull
  public final TextView originPrice;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView title;

  private RvMainSearchGoodsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull ImageView miaoshaFlag, @NonNull TextView originPrice, @NonNull TextView price,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.image = image;
    this.miaoshaFlag = miaoshaFlag;
    this.originPrice = originPrice;
    this.price = price;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvMainSearchGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvMainSearchGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the inflated row as the return value that bind receives; attachment
    // follows separately through addView.
    View root = inflater.inflate(R.layout.rv_main_search_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvMainSearchGoodsBinding bind(@NonNull View rootView) {
    int id;
    // Shared exit: a break from any of the five checks skips construction and falls through to the
    // exception below.
    missingId: {
      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.miaosha_flag;
      ImageView miaoshaFlag = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (miaoshaFlag == null) {
        break missingId;
      }

      // Searched third, after image and miaosha_flag, so a layout lacking both origin_price and
      // price reports origin_price.
      id = R.id.origin_price;
      TextView originPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (originPrice == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // even when every child was found.
      return new RvMainSearchGoodsBinding((ConstraintLayout) rootView, image, miaoshaFlag,
          originPrice, price, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
