/*
 * Binds a purchase bar layout rooted at a RelativeLayout, exposing seventeen child views as final
 * fields: twelve TextViews, two LinearLayouts, two RelativeLayouts and one ImageView. inflate
 * creates the hierarchy and hands its root to bind, which finds each child by id in declaration
 * order and throws NullPointerException naming the first id it cannot find. The fields and lookup
 * order match BottomBuyBar2Binding exactly; the layout resource inflated is the only difference.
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

public final class BottomBuyBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * All child fields are assigned only in the constructor and are final, so code holding the
   * binding sees the same view objects for its whole lifetime.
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
   * The one ImageView among the children; the assignment in bind casts to ImageView, so a view
   * with this id of a different type throws ClassCastException.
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
   * The constructor is private, so bind is the only entry point, and it calls the constructor only
   * once every lookup has produced a non-null view.
   */
  private BottomBuyBarBinding(@NonNull RelativeLayout rootView, @NonNull TextView askTv,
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
  public static BottomBuyBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomBuyBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and the inflater does not attach, so bind gets the
    // RelativeLayout root; attaching follows through addView when requested.
    View root = inflater.inflate(2131427513, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomBuyBarBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before its search, so a break leaves id set to the first absent child.
    // For example, if buy_ll exists but buy_tv does not, the exception names buy_tv, and later
    // children such as tip_tv are never searched.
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

      // The final lookup runs only when the sixteen before it succeeded.
      id = R.id.xsyh_rl;
      RelativeLayout xsyhRL = ViewBindings.findChildViewById(rootView, id);
      if (xsyhRL == null) {
        break missingId;
      }

      // Only reachable once all seventeen children are found; the root cast can still throw
      // ClassCastException if the root is not a RelativeLayout.
      return new BottomBuyBarBinding((RelativeLayout) rootView, askTv, bookTv, bugRl, buyLL, buyTv,
          discountPriceTv, discountTv, freeLL, originalPriceTv, pingTv, tipTv, xsyh, xsyhBuyTv,
          xsyhContentTv, xsyhOriginPriceTv, xsyhPriceTv, xsyhRL);
    }
    // The numeric id is turned into its resource name so that the exception message identifies
    // which required view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
