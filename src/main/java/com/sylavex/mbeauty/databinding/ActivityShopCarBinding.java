/*
 * Binds the views of the activity_shop_car layout to typed, final fields. The inflate methods
 * inflate the layout and pass its root to bind. bind looks up the nine views one by one and throws
 * a NullPointerException naming the first id it cannot find. Otherwise it returns an instance
 * whose fields are all non-null, with getRoot giving back the inflated ConstraintLayout.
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
import androidx.recyclerview.widget.RecyclerView;

import com.sylavex.mbeauty.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityShopCarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ConstraintLayout bottomOperationLayout;

  @NonNull
  public final TextView buyBtn;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Bound as a TextView: bind assigns the lookup result to this type, so the view with id right_iv
   * must be a TextView or bind throws ClassCastException.
   */
  @NonNull
  public final TextView rightIv;

  @NonNull
  public final TextView selectAll;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView totalPrice;

  private ActivityShopCarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIv,
      @NonNull ConstraintLayout bottomOperationLayout, @NonNull TextView buyBtn,
      @NonNull LinearLayout priceLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView rightIv, @NonNull TextView selectAll, @NonNull TextView title,
      @NonNull TextView totalPrice) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.bottomOperationLayout = bottomOperationLayout;
    this.buyBtn = buyBtn;
    this.priceLayout = priceLayout;
    this.recyclerView = recyclerView;
    this.rightIv = rightIv;
    this.selectAll = selectAll;
    this.title = title;
    this.totalPrice = totalPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no parent layout parameters; attaching it is up to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the result is always the inflated layout rather than parent.
    View root = inflater.inflate(R.layout.activity_shop_car, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopCarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Stops at the first missing id in this order. With back_iv present and
    // bottom_operation_layout absent, the message names bottom_operation_layout and buy_btn is
    // never searched.
    missingId: {
      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.bottom_operation_layout;
      ConstraintLayout bottomOperationLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomOperationLayout == null) {
        break missingId;
      }

      id = R.id.buy_btn;
      TextView buyBtn = ViewBindings.findChildViewById(rootView, id);
      if (buyBtn == null) {
        break missingId;
      }

      id = R.id.priceLayout;
      LinearLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.right_iv;
      TextView rightIv = ViewBindings.findChildViewById(rootView, id);
      if (rightIv == null) {
        break missingId;
      }

      id = R.id.selectAll;
      TextView selectAll = ViewBindings.findChildViewById(rootView, id);
      if (selectAll == null) {
        break missingId;
      }

      // The id for title comes from com.luck.picture.lib.R rather than this app's R, while the
      // search still runs under this layout's root.
      id = com.luck.picture.lib.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.total_price;
      TextView totalPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalPrice == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast requires the root to be a
      // ConstraintLayout.
      return new ActivityShopCarBinding((ConstraintLayout) rootView, backIv, bottomOperationLayout,
          buyBtn, priceLayout, recyclerView, rightIv, selectAll, title, totalPrice);
    }
    // The resource name, not the raw integer, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
