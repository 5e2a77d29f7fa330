/*
 * Binds the kl_buy_bar layout, a LinearLayout root holding a Button and a TextView, to typed
 * fields so callers skip repeated findViewById calls. Either inflate overload builds the view tree
 * and hands it to bind, and bind can also wrap a tree inflated elsewhere.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.mbeauty.R;

public final class KlBuyBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button klBuy;

  @NonNull
  public final TextView timeTv;

  private KlBuyBarBinding(@NonNull LinearLayout rootView, @NonNull Button klBuy,
      @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.klBuy = klBuy;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KlBuyBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KlBuyBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params; attaching happens
    // separately below, and attachToParent true needs a non-null parent because addView is called
    // on it.
    View root = inflater.inflate(R.layout.kl_buy_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KlBuyBarBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so a break leaves it naming the child that was null; for
    // example, if kl_buy is found but timeTv is not, the message ends with the timeTv resource
    // name.
    missingId: {
      id = R.id.kl_buy;
      Button klBuy = ViewBindings.findChildViewById(rootView, id);
      if (klBuy == null) {
        break missingId;
      }

      id = R.id.timeTv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new KlBuyBarBinding((LinearLayout) rootView, klBuy, timeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
