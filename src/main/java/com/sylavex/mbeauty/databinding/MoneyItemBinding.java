/*
 * Gives typed access to the four TextViews of the money_item layout under a RelativeLayout root.
 * Callers either inflate a fresh tree, attached to a parent or not, or pass an existing root to
 * bind. Both paths meet in bind, which looks up each required child and builds the binding only
 * when all four exist. The fields are final and set once in the private constructor, so a binding
 * keeps the views found at bind time.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.mbeauty.R;

public final class MoneyItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView balanceTv;

  @NonNull
  public final TextView cashTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  private MoneyItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView balanceTv,
      @NonNull TextView cashTv, @NonNull TextView timeTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.balanceTv = balanceTv;
    this.cashTv = cashTv;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoneyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to inflate only so the root's layout params can be resolved. Attachment
   * happens afterwards through addView, and only when attachToParent is true, which needs a
   * non-null parent.
   */
  @NonNull
  public static MoneyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.money_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run balance_tv, cash_tv, time_tv, title_tv, and a miss stops the later ones from
   * being searched. The cast to RelativeLayout runs only once all four are found, so a wrong root
   * type surfaces as ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static MoneyItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.balance_tv;
      TextView balanceTv = ViewBindings.findChildViewById(rootView, id);
      if (balanceTv == null) {
        break missingId;
      }

      id = R.id.cash_tv;
      TextView cashTv = ViewBindings.findChildViewById(rootView, id);
      if (cashTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new MoneyItemBinding((RelativeLayout) rootView, balanceTv, cashTv, timeTv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
