/*
 * Binds a bottom bar layout rooted at a RelativeLayout with seventeen children found by id: twelve
 * TextViews, two LinearLayouts, two RelativeLayouts and one ImageView. Callers obtain it through
 * inflate or bind and then read the final fields to fill in text or change visibility. bind
 * resolves the children in the order the fields are declared and throws on the first one it cannot
 * find. BottomBuyBarBinding declares the same fields and lookups and differs only in the layout
 * resource it inflates.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.mbeauty.R;

public final class BottomBuyBar2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is final and set once by the constructor, so the binding keeps the view
   * found at bind time even if the hierarchy changes later.
   */
  @NonNull
  public final TextView askTv;

  @NonNull
  public final TextView bookTv;

  @NonNull
  public final RelativeLayout bugRl;

  @NonNull
  public final LinearLayout buyLL;

  @NonNull
  public final TextView buyTv;

  @NonNull
  public final TextView discountPriceTv;

  @NonNull
  public final TextView discountTv;

  @NonNull
  public final LinearLayout freeLL;

  @NonNull
  public final TextView originalPriceTv;

  @NonNull
  public final TextView pingTv;

  @NonNull
  public final TextView tipTv;

  /**
   * Unlike its neighbours, this one is an ImageView, so a view with this id of another type fails
   * at assignment inside bind.
   */
  @NonNull
  public final ImageView xsyh;

  @NonNull
  public final TextView xsyhBuyTv;

  @NonNull
  public final TextView xsyhContentTv;

  @NonNull
  public final TextView xsyhOriginPriceTv;

  @NonNull
  public final TextView xsyhPriceTv;

  @NonNull
  public final RelativeLayout xsyhRL;

  /**
   * The constructor is private, so instances come only from bind, which calls it only after all
   * seventeen lookups returned non-null views.
   */
  private BottomBuyBar2Binding(@NonNull RelativeLayout rootView, @NonNull TextView askTv,
      @NonNull TextView bookTv, @NonNull RelativeLayout bugRl, @NonNull LinearLayout buyLL,
      @NonNull TextView buyTv, @NonNull TextView discountPriceTv, @NonNull TextView discountTv,
      @NonNull LinearLayout freeLL, @NonNull TextView originalPriceTv, @NonNull TextView pingTv,
      @NonNull TextView tipTv, @NonNull ImageView xsyh, @NonNull TextView xsyhBuyTv,
      @NonNull TextView xsyhContentTv, @NonNull TextView xsyhOriginPriceTv,
      @NonNull TextView xsyhPriceTv, @NonNull RelativeLayout xsyhRL) {
    this.rootView = rootView;
    this.askTv = askTv;
    this.bookTv = bookTv;
    this.bugRl = bugRl;
    this.buyLL = buyLL;
    this.buyTv = buyTv;
    this.discountPriceTv = discountPriceTv;
    this.discountTv = discountTv;
    this.freeLL = freeLL;
    this.originalPriceTv = originalPriceTv;
    this.pingTv = pingTv;
    this.tipTv = tipTv;
    this.xsyh = xsyh;
    this.xsyhBuyTv = xsyhBuyTv;
    this.xsyhContentTv = xsyhContentTv;
    this.xsyhOriginPriceTv = xsyhOriginPriceTv;
    this.xsyhPriceTv = xsyhPriceTv;
    this.xsyhRL = xsyhRL;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomBuyBar2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomBuyBar2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the unattached RelativeLayout root for bind to search; addView attaches
    // it when asked and needs a non-null parent.
    View root = inflater.inflate(2131427514, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomBuyBar2Binding bind(@NonNull View rootView) {
    int id;
    // The labelled block holds all seventeen lookups; any break skips the constructor and falls
    // through to the throw with id still naming the failed lookup. For example, if ask_tv and
    // book_tv are found but bug_rl is not, id equals R.id.bug_rl when control reaches the
    // exception.
    missingId: {
      id = R.id.ask_tv;
      TextView askTv = ViewBindings.findChildViewById(rootView, id);
      if (askTv == null) {
        break missingId;
      }

      id = R.id.book_tv;
      TextView bookTv = ViewBindings.findChildViewById(rootView, id);
      if (bookTv == null) {
        break missingId;
      }

      id = R.id.bug_rl;
      RelativeLayout bugRl = ViewBindings.findChildViewById(rootView, id);
      if (bugRl == null) {
        break missingId;
      }

      id = R.id.buy_ll;
      LinearLayout buyLL = ViewBindings.findChildViewById(rootView, id);
      if (buyLL == null) {
        break missingId;
      }

      id = R.id.buy_tv;
      TextView buyTv = ViewBindings.findChildViewById(rootView, id);
      if (buyTv == null) {
        break missingId;
      }

      id = R.id.discount_price_tv;
      TextView discountPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (discountPriceTv == null) {
        break missingId;
      }

      id = R.id.discount_tv;
      TextView discountTv = ViewBindings.findChildViewById(rootView, id);
      if (discountTv == null) {
        break missingId;
      }

      id = R.id.free_ll;
      LinearLayout freeLL = ViewBindings.findChildViewById(rootView, id);
      if (freeLL == null) {
        break missingId;
      }

      id = R.id.original_price_tv;
      TextView originalPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (originalPriceTv == null) {
        break missingId;
      }

      id = R.id.ping_tv;
      TextView pingTv = ViewBindings.findChildViewById(rootView, id);
      if (pingTv == null) {
        break missingId;
      }

      id = R.id.tip_tv;
      TextView tipTv = ViewBindings.findChildViewById(rootView, id);
      if (tipTv == null) {
        break missingId;
      }

      id = R.id.xsyh;
      // findChildViewById is generic, so the ImageView type comes from this assignment; a
      // non-ImageView with this id throws ClassCastException here rather than returning null.
      ImageView xsyh = ViewBindings.findChildViewById(rootView, id);
      if (xsyh == null) {
        break missingId;
      }

      id = R.id.xsyh_buy_tv;
      TextView xsyhBuyTv = ViewBindings.findChildViewById(rootView, id);
      if (xsyhBuyTv == null) {
        break missingId;
      }

      id = R.id.xsyh_content_tv;
      TextView xsyhContentTv = ViewBindings.findChildViewById(rootView, id);
      if (xsyhContentTv == null) {
        break missingId;
      }

      id = R.id.xsyh_origin_price_tv;
      TextView xsyhOriginPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (xsyhOriginPriceTv == null) {
        break missingId;
      }

      id = R.id.xsyh_price_tv;
      TextView xsyhPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (xsyhPriceTv == null) {
        break missingId;
      }

      // This is the last lookup; a missing xsyh_rl is reported only after every earlier child has
      // been found.
      id = R.id.xsyh_rl;
      RelativeLayout xsyhRL = ViewBindings.findChildViewById(rootView, id);
      if (xsyhRL == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is still cast and must be a
      // RelativeLayout.
      return new BottomBuyBar2Binding((RelativeLayout) rootView, askTv, bookTv, bugRl, buyLL,
          buyTv, discountPriceTv, discountTv, freeLL, originalPriceTv, pingTv, tipTv, xsyh,
          xsyhBuyTv, xsyhContentTv, xsyhOriginPriceTv, xsyhPriceTv, xsyhRL);
    }
    // Converts the failing id to its resource name so the exception message identifies the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
