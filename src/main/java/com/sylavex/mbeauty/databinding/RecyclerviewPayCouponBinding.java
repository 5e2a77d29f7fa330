/*
 * Wraps one coupon row from the recyclerview_pay_coupon layout. bind resolves eight child views by
 * id and passes them with the ConstraintLayout root to a private constructor. The constructor
 * stores each one as a public final field for callers to read. Both inflate overloads end in bind.
 * The first id not found stops the lookups and raises a NullPointerException carrying that id's
 * resource name.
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

public final class RecyclerviewPayCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * A plain View found by the line id; any view type in the layout satisfies it.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView price;

  @NonNull
  public final LinearLayout priceLayout;

  /**
   * Also a plain View, resolved from right_bg.
   */
  @NonNull
  public final View rightBg;

  /**
   * The ImageView with id select_iv; this binding only holds the reference and does not change its
   * state.
   */
  @NonNull
  public final ImageView selectIv;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView validTime;

  private RecyclerviewPayCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull View line, @NonNull TextView price,
      @NonNull LinearLayout priceLayout, @NonNull View rightBg, @NonNull ImageView selectIv,
      @NonNull TextView title, @NonNull TextView validTime) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.line = line;
    this.price = price;
    this.priceLayout = priceLayout;
    this.rightBg = rightBg;
    this.selectIv = selectIv;
    this.title = title;
    this.validTime = validTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewPayCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewPayCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated without attaching, so the returned view is the row itself; attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.recyclerview_pay_coupon, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewPayCouponBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it pointing at the view that was not
      // found.
      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price_layout;
      LinearLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.right_bg;
      View rightBg = ViewBindings.findChildViewById(rootView, id);
      if (rightBg == null) {
        break missingId;
      }

      id = R.id.select_iv;
      ImageView selectIv = ViewBindings.findChildViewById(rootView, id);
      if (selectIv == null) {
        break missingId;
      }

      // The title id constant is read from com.luck.picture.lib.R. The lookup succeeds only when
      // that value matches the id this layout gives the TextView.
      id = com.luck.picture.lib.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.valid_time;
      TextView validTime = ViewBindings.findChildViewById(rootView, id);
      if (validTime == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root throws
      // ClassCastException here.
      return new RecyclerviewPayCouponBinding((ConstraintLayout) rootView, contentLayout, line,
          price, priceLayout, rightBg, selectIv, title, validTime);
    }
    // Converts the failing numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
