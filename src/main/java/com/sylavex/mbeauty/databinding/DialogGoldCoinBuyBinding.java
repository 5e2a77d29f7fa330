/*
 * Binds a dialog layout with a LinearLayout root holding six required children: a close image and
 * five text views (cancelTv, goldCoinDesc, goldCoinTitle, myGoldCoin, okTv). Callers go through
 * inflate or bind. inflate delegates to bind after optional attachment, and bind looks up each
 * child under the root in declaration order. The resulting object only hands out these references
 * and the root; it keeps no other state.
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

public final class DialogGoldCoinBuyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView goldCoinDesc;

  @NonNull
  public final TextView goldCoinTitle;

  @NonNull
  public final TextView myGoldCoin;

  @NonNull
  public final TextView okTv;

  private DialogGoldCoinBuyBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelTv,
      @NonNull ImageView close, @NonNull TextView goldCoinDesc, @NonNull TextView goldCoinTitle,
      @NonNull TextView myGoldCoin, @NonNull TextView okTv) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.close = close;
    this.goldCoinDesc = goldCoinDesc;
    this.goldCoinTitle = goldCoinTitle;
    this.myGoldCoin = myGoldCoin;
    this.okTv = okTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoldCoinBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoldCoinBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout parameters. Attachment is left to the explicit
    // addView call so that the returned binding wraps the inflated root.
    View root = inflater.inflate(2131427594, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoldCoinBuyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step overwrites id before its lookup, so at the break the variable holds exactly the id
    // that failed. For example, with cancelTv and close present but goldCoinDesc missing, the
    // message names goldCoinDesc.
    missingId: {
      id = 2131231050;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = 2131231135;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = 2131231561;
      TextView goldCoinDesc = ViewBindings.findChildViewById(rootView, id);
      if (goldCoinDesc == null) {
        break missingId;
      }

      id = 2131231568;
      TextView goldCoinTitle = ViewBindings.findChildViewById(rootView, id);
      if (goldCoinTitle == null) {
        break missingId;
      }

      id = 2131231999;
      TextView myGoldCoin = ViewBindings.findChildViewById(rootView, id);
      if (myGoldCoin == null) {
        break missingId;
      }

      // okTv is checked last, so it is reported missing only after all five earlier views were
      // found.
      id = 2131232078;
      TextView okTv = ViewBindings.findChildViewById(rootView, id);
      if (okTv == null) {
        break missingId;
      }

      return new DialogGoldCoinBuyBinding((LinearLayout) rootView, cancelTv, close, goldCoinDesc,
          goldCoinTitle, myGoldCoin, okTv);
    }
    // The name is resolved through the root's own resources. An id unknown to those resources
    // raises Resources.NotFoundException instead of this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
