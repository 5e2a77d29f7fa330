/*
 * Binds the flash-sale list item: inflate builds the view tree from
 * R.layout.recyclerview_common_list_flash_sale, and bind looks up eleven child views by id in a
 * fixed order, then passes them with the root to the private constructor. The first id that cannot
 * be found stops the lookup and is reported by its resource name in a NullPointerException.
 * Because of that, a binding that is returned has every field set. Callers then read the public
 * final fields to fill in the row.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.mbeauty.R;

/**
 * Holds typed references to the views of one inflated item. Instances come only from bind, called
 * directly or through inflate, because the constructor is private.
 */
public final class RecyclerviewCommonListFlashSaleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buyBtn;

  @NonNull
  public final LinearLayout buyBtnLayout;

  @NonNull
  public final ImageView buyIv;

  @NonNull
  public final TextView courseType;

  @NonNull
  public final TextView haveNumber;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView originalPrice;

  @NonNull
  public final TextView overTime;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView saleOver;

  @NonNull
  public final TextView title;

  private RecyclerviewCommonListFlashSaleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buyBtn, @NonNull LinearLayout buyBtnLayout, @NonNull ImageView buyIv,
      @NonNull TextView courseType, @NonNull TextView haveNumber, @NonNull ImageView image,
      @NonNull TextView originalPrice, @NonNull TextView overTime, @NonNull TextView price,
      @NonNull TextView saleOver, @NonNull TextView title) {
    this.rootView = rootView;
    this.buyBtn = buyBtn;
    this.buyBtnLayout = buyBtnLayout;
    this.buyIv = buyIv;
    this.courseType = courseType;
    this.haveNumber = haveNumber;
    this.image = image;
    this.originalPrice = originalPrice;
    this.overTime = overTime;
    this.price = price;
    this.saleOver = saleOver;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewCommonListFlashSaleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no parent to build layout params from,
    // and the new view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewCommonListFlashSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so that the inflater only uses parent to build layout params; the next step
    // attaches the view when asked. When attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.recyclerview_common_list_flash_sale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs whether or not the view was attached, and it throws if the layout lacks any of
    // the required ids.
    return bind(root);
  }

  @NonNull
  public static RecyclerviewCommonListFlashSaleBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    // Example: if buy_btn and buy_btn_layout are found but buy_iv is not, id still holds
    // R.id.buy_iv when the block is left. The later lookups are skipped, and the message names
    // buy_iv.
    missingId: {
      id = R.id.buy_btn;
      TextView buyBtn = ViewBindings.findChildViewById(rootView, id);
      if (buyBtn == null) {
        break missingId;
      }

      id = R.id.buy_btn_layout;
      LinearLayout buyBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (buyBtnLayout == null) {
        break missingId;
      }

      id = R.id.buy_iv;
      ImageView buyIv = ViewBindings.findChildViewById(rootView, id);
      if (buyIv == null) {
        break missingId;
      }

      id = R.id.courseType;
      TextView courseType = ViewBindings.findChildViewById(rootView, id);
      if (courseType == null) {
        break missingId;
      }

      id = R.id.have_number;
      TextView haveNumber = ViewBindings.findChildViewById(rootView, id);
      if (haveNumber == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.original_price;
      TextView originalPrice = ViewBindings.findChildViewById(rootView, id);
      if (originalPrice == null) {
        break missingId;
      }

      id = R.id.over_time;
      TextView overTime = ViewBindings.findChildViewById(rootView, id);
      if (overTime == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.sale_over;
      TextView saleOver = ViewBindings.findChildViewById(rootView, id);
      if (saleOver == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, so bind accepts
      // only the root of this layout.
      return new RecyclerviewCommonListFlashSaleBinding((ConstraintLayout) rootView, buyBtn,
          buyBtnLayout, buyIv, courseType, haveNumber, image, originalPrice, overTime, price,
          saleOver, title);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
