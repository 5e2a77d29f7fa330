/*
 * Binds a coupon record row: a ConstraintLayout root with an ImageView and TextViews for price,
 * time and title. Both inflate overloads end in bind, which looks up the four children in order.
 * bind then returns a fully populated binding or throws a NullPointerException naming the first
 * missing ID. The price ID is the same literal used by the other bindings shown, while time and
 * title come from R.id of the imported com.luck.picture.lib package.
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

import com.luck.picture.lib.R;

public final class RvCouponRecordItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * hasUsed holds an ImageView rather than a boolean, so any state it stands for has to be shown
   * through that view.
   */
  public final ImageView hasUsed;

  public final TextView price;

  public final TextView time;

  public final TextView title;

  private RvCouponRecordItemBinding(ConstraintLayout rootView,
      ImageView hasUsed, TextView price, TextView time,
      TextView title) {
    this.rootView = rootView;
    this.hasUsed = hasUsed;
    this.price = price;
    this.time = time;
    this.title = title;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static RvCouponRecordItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RvCouponRecordItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The literal is used as the layout to inflate, and attachment is left to the addView call
    // below.
    View root = inflater.inflate(2131428082, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RvCouponRecordItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = 2131231604;
      ImageView hasUsed = ViewBindings.findChildViewById(rootView, id);
      if (hasUsed == null) {
        break missingId;
      }

      id = 2131232213;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new RvCouponRecordItemBinding((ConstraintLayout) rootView, hasUsed, price, time,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
